/*
 * Loads a study plan for editing or creation and sends the user's selection back to the server for
 * a PlanView. submitSelection turns the selected items of a PlanListB into either course ids or
 * course types, depending on the plan type. It passes them to createPlan, which saves the plan and
 * reports the outcome to the view. The loading state starts in submitSelection and ends in
 * createPlan's callback.
 */
package com.dalletro.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.PlanListB;
import com.app.baseproduct.model.protocol.PlanListP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.PlanView;

import java.util.ArrayList;
import java.util.List;

public class PlanPresenter extends ProtocolPresenter {
    private BaseProductApi controller;
    private PlanView planView = null;

    public PlanPresenter(PlanView view) {
        super(view);
        planView = view;
        controller = ControllerFactory.getPresenter();
    }

    /**
     * When a reply passes checkResponse, an error code of 0 triggers onPlanCreated; the server's
     * error_reason is shown as a toast in both outcomes.
     */
    private void createPlan(String planId, int type, String date, List<String> chapter, List<String> chapter_type, String remark, int minute) {
        controller.savePlan(planId, type, date, chapter, chapter_type, remark, minute, new DataCallback<PlanListP>() {
            @Override
            public void dataCallback(PlanListP planlistP) {
                planView.requestDataFinish();
                if (checkResponse(planlistP, true)) {
                    if (planlistP.getError() == 0) {
                        planView.onPlanCreated();
                    }
                    planView.showToast(planlistP.getError_reason());
                }
            }
        });
    }

    public void loadPlans(String planId) {
        planView.startRequestData();
        controller.editOrCreatePlan(planId, new DataCallback<PlanListP>() {
            @Override
            public void dataCallback(PlanListP planlistP) {
                planView.requestDataFinish();
                if (checkResponse(planlistP, true)) {
                    if (planlistP.getError() == 0) {
                        planView.showPlans(planlistP);
                    } else {
                        planView.showToast(planlistP.getError_reason());
                    }
                }
            }
        });
    }

    public void submitSelection(String planId, int type, String date, String remind_time, int minute, PlanListB planList) {
        planView.startRequestData();

        List<String> chapter = new ArrayList<>();
        List<String> chapter_type = new ArrayList<>();

        // With a planId, only the id, type, date, remind time and minutes are sent, and both
        // chapter lists are null. Without one, planList must be non-null.
        if (!TextUtils.isEmpty(planId)) {
            createPlan(planId, type, date,null, null, remind_time, minute);
        } else {
            // Type 1 sends the course ids of items whose selected flag is 1; any other type sends
            // their course types. For example, three items flagged 1, 0, 1 send two values.
            // remind_time is passed in createPlan's remark position.
            if (type == 1) {
                // 如果type=1，发送chapter
                for (int i = 0; i < planList.getList().size(); i++) {
                    if (planList.getList().get(i).getSelected() == 1) {
                        chapter.add(planList.getList().get(i).getCourse_id());
                    }
                }
                createPlan("", type, date, chapter, null, remind_time, minute);
            } else {
                for (int i = 0; i < planList.getList().size(); i++) {
                    if (planList.getList().get(i).getSelected() == 1) {
                        chapter_type.add(planList.getList().get(i).getCourse_type());
                    }
                }
                createPlan("", type, date, null, chapter_type, remind_time, minute);
            }
        }
    }
}
