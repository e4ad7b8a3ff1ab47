/*
 * Reports that a user finished a plan task and hands the resulting PlansNodeP to an
 * IPlanFinishView. The task id and chapter question id are set through setters before
 * userPlansTaskFinish is called. Both are sent together with a recitation-mode flag fixed at
 * construction. On success the view's userPlansTaskFinishSuccess is called; on a server error its
 * reason is toasted.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.util.PreferenceUtils;
import com.dalletro.main.iview.IPlanFinishView;

public class PlanFinishPresenter extends BasePresenter {


    IPlanFinishView iView;
    IUserController iUserController;
    private String user_plan_task_id;
    private String chapter_question_id;
    /**
     * String form of the recitation_mode preference, "1" when on and "0" otherwise.
     */
    private String is_recitation_mode;

    public String getChapter_question_id() {
        return chapter_question_id;
    }

    public void setChapter_question_id(String chapter_question_id) {
        this.chapter_question_id = chapter_question_id;
    }

    public void setUser_plan_task_id(String user_plan_task_id) {
        this.user_plan_task_id = user_plan_task_id;
    }

    public String getUser_plan_task_id() {
        return user_plan_task_id;
    }

    public PlanFinishPresenter(IPlanFinishView iView) {
        super(iView);
        this.iView = iView;
        iUserController = ControllerFactory.getUserController();
        // The preference is read once here, so changing recitation mode later does not affect an
        // existing presenter. A missing key counts as false, giving "0".
        is_recitation_mode =PreferenceUtils.getInstance().getBoolean("recitation_mode",false)?"1":"0";
    }

    public void userPlansTaskFinish() {
        iView.startRequestData();
        // Ids that were never set are sent as null; loading is cleared on every reply before
        // checks.
        iUserController.userPlansTaskFinish(is_recitation_mode,chapter_question_id, user_plan_task_id, new RequestDataCallback<PlansNodeP>() {
            @Override
            public void dataCallback(PlansNodeP result) {
                super.dataCallback(result);
                iView.requestDataFinish();
                if (checkCallbackData(result, false)) {
                    if (result.isErrorNone()) {
                        iView.userPlansTaskFinishSuccess(result);
                    } else {
                        iView.showToast(result.getError_reason());
                    }
                }
            }
        });
    }
}
