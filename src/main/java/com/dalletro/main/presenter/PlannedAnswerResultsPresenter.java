/*
 * Sends the answers for a plan node and passes the server's PlansNodeP to an
 * IPlannedAnswerResultsView. setNodeForm supplies the form, and userPlansNodeFinish shows loading
 * and calls questionsNodeResult through the ControllerFactory user controller. On reply it ends
 * loading and either delivers the result or toasts the error reason.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IPlannedAnswerResultsView;

public class PlannedAnswerResultsPresenter extends BasePresenter {


    private IUserController iUserController;
    private IPlannedAnswerResultsView iView;

    public void setNodeForm(QuestionsForm nodeForm) {
        this.nodeForm = nodeForm;
    }

    private QuestionsForm nodeForm;
    public PlannedAnswerResultsPresenter(IPlannedAnswerResultsView iView) {
        super(iView);
        this.iView=iView;
        iUserController= ControllerFactory.getUserController();
    }
    public void userPlansNodeFinish(){
        // There is no null check on nodeForm here, so if setNodeForm was never called, null is
        // passed to the controller as it is.
        iView.startRequestData();
        iUserController.questionsNodeResult(nodeForm,new RequestDataCallback<PlansNodeP>(){
            @Override
            public void dataCallback(PlansNodeP result) {
                super.dataCallback(result);
                // Loading ends before the checks, so it clears even when checkCallbackData rejects
                // the result.
                iView.requestDataFinish();
                if(checkCallbackData(result,true)){
                    if(result.isErrorNone()) {
                        iView.userPlansNodeFinisSuccess(result);
                    }else{
                        iView.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

}
