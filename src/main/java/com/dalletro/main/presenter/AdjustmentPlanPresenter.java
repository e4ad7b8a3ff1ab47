/*
 * Loads and saves an exam plan for a view through the user controller. getData fetches the plan
 * list for a plan id and hands an error-free reply to the view. savePlan sends only the ids of
 * menu entries flagged as selected, together with the exam date and time. Both calls show the
 * view's loading state first and clear it as soon as the reply arrives, before the reply is
 * checked.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.bean.PlanMenuB;
import com.app.baseproduct.model.protocol.PlanListP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IAdjustmentPlanView;

import java.util.ArrayList;
import java.util.List;

public class AdjustmentPlanPresenter extends BasePresenter {
    private IUserController controller;
    private IAdjustmentPlanView iView = null;

    public AdjustmentPlanPresenter(IAdjustmentPlanView adjustmentPlanView) {
        super(adjustmentPlanView);
        iView = adjustmentPlanView;
        controller = ControllerFactory.getUserController();
    }

    public void getData(String plan_id) {
        iView.startRequestData();
        controller.getPlanList(plan_id, new RequestDataCallback<PlanListP>() {
            @Override
            public void dataCallback(PlanListP planListP) {
                iView.requestDataFinish();
                // checkCallbackData gates the reply, and a rejected reply stops here with nothing
                // more sent to the view.
                boolean code = checkCallbackData(planListP, true);
                if (!code) {
                    return;
                }
                // The error code is compared with the NONE constant read through the reply
                // instance; any other code shows the reply's error reason.
                if (planListP.getError() == planListP.NONE) {
                    iView.getDataSucceed(planListP);
                } else {
                    iView.showToast(planListP.getError_reason());
                }
            }
        });
    }

    public void savePlan(String plan_id, String exam_data, String exam_time,
                         List<PlanMenuB> examListB) {
        iView.startRequestData();
        // Only entries whose is_selected equals 1 are sent, so flags 1, 0, 1 send the first and
        // third ids, and an empty input list sends an empty id list.
        List<String> exams = new ArrayList<String>();
        for (int i = 0; i < examListB.size(); i++) {
            PlanMenuB b = examListB.get(i);
            if (b.getIs_selected() == 1) {
                exams.add(b.getId());
            }
        }
        controller.savePlan(plan_id, exam_data, exam_time, exams, new RequestDataCallback<PlanListP>() {
            @Override
            public void dataCallback(PlanListP planListP) {
                iView.requestDataFinish();
                boolean code = checkCallbackData(planListP, true);
                if (!code) {
                    return;
                }
                if (planListP.getError() == planListP.NONE) {
                    iView.savePlanSucess();
                }
                // The error reason is shown after every reply that passes the check, so a
                // successful save reports savePlanSucess and then still shows the reply's message.
                iView.showToast(planListP.getError_reason());
            }
        });
    }
}
