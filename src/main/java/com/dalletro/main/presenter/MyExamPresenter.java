/*
 * Presenter that switches the user's current examination. homeChangeExamination sends the chosen
 * position through the shared user controller, with an empty string as the second argument.
 * Loading is started before the call and finished first in the reply. An error-free checked reply
 * triggers homeChangeSuccess; any other checked reply shows its error reason as a toast.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IMyExamView;

public class MyExamPresenter extends BasePresenter {
    private IMyExamView iMyExamView;
    private IUserController iUserController;

    public MyExamPresenter(IMyExamView iView) {
        super(iView);
        this.iMyExamView = iView;
        iUserController = ControllerFactory.getUserController();
    }



    public void homeChangeExamination(String position) {
        iMyExamView.startRequestData();
        iUserController.homeChangeExamination(position, "", new RequestDataCallback<CurrentExaminationP>() {
            @Override
            public void dataCallback(CurrentExaminationP p) {
                // The base callback behaviour runs before the view is touched.
                super.dataCallback(p);
                iMyExamView.requestDataFinish();
                if (checkCallbackData(p, false)) {
                    if (p.isErrorNone()){
                        iMyExamView.homeChangeSuccess();
                    }else {
                        iMyExamView.showToast(p.getError_reason());
                    }
                }
            }
        });
    }


}
