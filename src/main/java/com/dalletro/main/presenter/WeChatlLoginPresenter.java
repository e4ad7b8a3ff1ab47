/*
 * Drives a login screen with two independent requests to the user controller. One asks
 * homeIsVerifyVersion for a VerifyVersionP, and the other sends third-party login data to
 * usersThirdAuth. Both show loading, end it in the callback, then pass an accepted successful
 * response to the view or toast its error reason. The two calls share no state, so they may be
 * made in any order.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.VerifyVersionP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.ThirdLogin;
import com.dalletro.main.iview.IWeChatlLoginView;

public class WeChatlLoginPresenter extends BasePresenter {
    private IUserController iUserController;
    private IWeChatlLoginView iWeChatlLoginView;

    public WeChatlLoginPresenter(IWeChatlLoginView iBindPhoneView) {
        super(iBindPhoneView);
        this.iWeChatlLoginView = iBindPhoneView;
        iUserController = ControllerFactory.getUserController();
    }

    public void getHasPhoneWechatLog(){
        iWeChatlLoginView.startRequestData();
        // The whole VerifyVersionP goes to hasPhoneLogin, so the view reads whatever it needs from
        // that response.
        iUserController.homeIsVerifyVersion(new RequestDataCallback<VerifyVersionP>() {
            @Override
            public void dataCallback(VerifyVersionP verifyVersionP) {
                super.dataCallback(verifyVersionP);
                iWeChatlLoginView.requestDataFinish();
                if (checkCallbackData(verifyVersionP, false)) {
                    if (verifyVersionP.isErrorNone()) {
                        iWeChatlLoginView.hasPhoneLogin(verifyVersionP);
                    }else {
                        iWeChatlLoginView.showToast(verifyVersionP.getError_reason());
                    }
                }
            }
        });
    }

    public void usersThirdAuth(ThirdLogin thirdLogin){
        iWeChatlLoginView.startRequestData();
        // The ThirdLogin is passed to the controller as given; the presenter neither builds nor
        // checks it. On success the GeneralResultP returns to the view's usersThirdAuth.
        iUserController.usersThirdAuth(thirdLogin, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                iWeChatlLoginView.requestDataFinish();
                if (checkCallbackData(generalResultP, false)) {
                    if (generalResultP.isErrorNone()) {
                        iWeChatlLoginView.usersThirdAuth(generalResultP);
                    }else {
                        iWeChatlLoginView.showToast(generalResultP.getError_reason());
                    }
                }
            }
        });
    }
}
