/*
 * Submits a completed question set for a plan and passes the server's result to an
 * IPlanAndExaminationView. The QuestionsForm must first be supplied through setQuestionsForm.
 * userPlansNodeFinish then shows loading and sends the form through the user controller from
 * ControllerFactory. On reply it ends loading and either delivers the PlansNodeP or toasts the
 * error reason.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IPlanAndExaminationView;

/**
 * @description 套题
 */

public class PlanAndExaminationPresenter extends BasePresenter {

    private IUserController iUserController;
    private IPlanAndExaminationView iView;

    public void setQuestionsForm(QuestionsForm questionsForm) {
        this.questionsForm = questionsForm;
    }

    QuestionsForm questionsForm;
    public PlanAndExaminationPresenter(IPlanAndExaminationView iView) {
        super(iView);
        this.iView=iView;
        iUserController=ControllerFactory.getUserController();
    }
    public void userPlansNodeFinish(){
        // Without a form the call does nothing: no loading state is started and no request is
        // sent.
        if(questionsForm==null){
            return;
        }
        iView.startRequestData();
        iUserController.questionsCompleteResult(questionsForm,new RequestDataCallback<PlansNodeP>(){
            @Override
            public void dataCallback(PlansNodeP result) {
                super.dataCallback(result);
                // Loading is cleared before any check, so it ends on every reply, even one that
                // checkCallbackData rejects.
                iView.requestDataFinish();
                if(checkCallbackData(result,true)){
                    if(result.isErrorNone()) {
                        iView.questionsCompleteResultSuccess(result);
                    }else{
                        iView.showToast(result.getError_reason());
                    }
                }
            }
        });
    }
}
