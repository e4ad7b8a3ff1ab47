package app.mvp.view;

import com.app.baseproduct.model.bean.VerifyCodeB;
import com.app.model.protocol.GeneralResultP;

import com.app.iview.IView;

/**
 * The phone verification screen as RegisterPresenter calls it.
 */
public interface RegisterView extends IView {

    /**
     * Delivers the sent SMS code's token.
     */
    void onVerifyCodeSent(VerifyCodeB verifyCodeB);

    /**
     * Delivers the answer of the login or bind.
     */
    void onRegisterSuccess(GeneralResultP generalResultP);
}
