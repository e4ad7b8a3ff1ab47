/*
 * Handles phone login: sendAuthCode requests an SMS code of the current sms_type, and
 * loginWithPhone binds a mobile number and code to wx_open_id. Both start the view's loading state
 * and end it when the reply arrives. A successful reply goes to the matching view method; any
 * other reply that passes checkCallbackData is toasted with its error reason.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.controller.impl.UserControllerImpl;
import com.app.baseproduct.model.bean.VerifyCodeB;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.ILoginWithPhoneView;

public class LoginWithPhonePresenter extends BasePresenter {
    private IUserController controller;
    private ILoginWithPhoneView iView;
    /**
     * SMS type sent with sendAuthCode; "register" unless setSms_type changes it before sending.
     */
    private String sms_type = "register";// 发送短信类型
    public LoginWithPhonePresenter(ILoginWithPhoneView iView) {
        super(iView);
        this.iView = iView;
        controller = UserControllerImpl.getInstance();
    }

    public void setSms_type(String sms_type) {
        this.sms_type = sms_type;
    }

    public void loginWithPhone(String mobile,String Code,String wx_open_id){
        iView.startRequestData();
        // The raw result goes to loginSuccess only when isErrorNone holds.
        controller.usersBindMobile(mobile, Code, wx_open_id, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                iView.requestDataFinish();
                if (!checkCallbackData(generalResultP, false)){
                    return;
                }
                if (generalResultP.isErrorNone()){
                    iView.loginSuccess(generalResultP);
                    return;
                }
                iView.showToast(generalResultP.getError_reason());
            }
        });
    }


    public void sendAuthCode(String mobile){
        iView.startRequestData();
        // The verify-code bean goes to the view's sendAuthCode only when isErrorNone holds.
        controller.userSendAuth(mobile, sms_type, new RequestDataCallback<VerifyCodeB>() {
            @Override
            public void dataCallback(VerifyCodeB verifyCodeB) {
                super.dataCallback(verifyCodeB);
                iView.requestDataFinish();
                if (!checkCallbackData(verifyCodeB, false)){
                    return;
                }
                if (verifyCodeB.isErrorNone()){
                    iView.sendAuthCode(verifyCodeB);
                    return;
                }
                iView.showToast(verifyCodeB.getError_reason());
            }
        });
    }
}
