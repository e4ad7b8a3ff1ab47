/*
 * Presenter that loads the wrong-question collection through the user controller. It hands a
 * successful result to IWrongQuestionView, or shows the server's error reason as a toast. The
 * loading indicator started before the request is finished in the callback before the response is
 * checked, so it clears whatever the outcome.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.WrongCollectP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IWrongQuestionView;

public class WrongQuestionPresenter extends BasePresenter {
    private IWrongQuestionView iView;
    private IUserController iUserController;

    public WrongQuestionPresenter(IWrongQuestionView iView) {
        super(iView);
        this.iView = iView;
        iUserController = ControllerFactory.getUserController();
    }

    /**
     * 错题集合
     */
    public void userQuestionsWrongCollect() {
        iView.startRequestData();
        // The first argument is fixed to "2" and the other two are null, so every call sends the
        // same request parameters.
        iUserController.userQuestionsWrongCollect("2", null, null, new RequestDataCallback<WrongCollectP>() {
            @Override
            public void dataCallback(WrongCollectP registerP) {
                super.dataCallback(registerP);
                iView.requestDataFinish();
                if (checkCallbackData(registerP, false)) {
                    if (registerP.isErrorNone())
                        iView.userQuestionsWrongCollect(registerP);
                    else iView.showToast(registerP.getError_reason());
                }
            }
        });
    }
}
