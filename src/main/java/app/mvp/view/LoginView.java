package app.mvp.view;

import com.app.baseproduct.model.protocol.VerifyVersionP;
import com.app.model.protocol.GeneralResultP;

import com.app.iview.IView;

/**
 * The login screen as LoginPresenter calls it: the verify-version answer and the third-party login result.
 */
public interface LoginView extends IView {

    /**
     * Delivers the verify-version flag that decides whether phone login is offered.
     */
    void onVerifyVersion(VerifyVersionP verifyVersion);

    /**
     * Starts the one-click login environment check.
     */
    void startLogin();

    /**
     * Delivers a successful third-party login (its sid and error_url).
     */
    void onLoginResult(GeneralResultP generalResultP);

    /**
     * Tells the screen that the third-party login failed and it should close.
     */
    void onLoginExit();
}
