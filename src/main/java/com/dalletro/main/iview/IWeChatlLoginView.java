/*
 * Login callbacks: the general result of a third-party auth call, and a VerifyVersionP payload for
 * the phone-login path.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.VerifyVersionP;
import com.app.model.protocol.GeneralResultP;

public interface IWeChatlLoginView extends IBaseView {
    public void usersThirdAuth(GeneralResultP generalResultP);
    public void hasPhoneLogin(VerifyVersionP verifyVersionP);
}
