/*
 * Receives the login result as GeneralResultP, and the outcome of sending a verification code as
 * VerifyCodeB.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.bean.VerifyCodeB;
import com.app.model.protocol.GeneralResultP;

public interface ILoginWithPhoneView extends IBaseView {

    void loginSuccess(GeneralResultP generalResultP);

    void sendAuthCode(VerifyCodeB verifyCodeB);
}
