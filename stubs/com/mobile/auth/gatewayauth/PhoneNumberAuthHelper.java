// Stand-in for the one-click login SDK (com.mobile.auth.gatewayauth): answers that the environment is unavailable, so the app falls back to phone verification.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * There is no SIM card or carrier here: the environment check, the number pre-fetch and the token
 * request all fail with code 600008 ("移动网络未开启"), and no login page is shown.
 */
public class PhoneNumberAuthHelper {

    static final String CODE_ERROR_NO_MOBILE_NETWORK = "600008";

    private static PhoneNumberAuthHelper instance;
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    private static String unavailable() {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_ERROR_NO_MOBILE_NETWORK);
        ret.setMsg("移动网络未开启");
        return JSON.toJSONString(ret);
    }

    /**
     * The secret is ignored. The SDK needs it before an environment check or a token request can
     * succeed.
     */
    public void setAuthSDKInfo(String secret) {
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int type) {
        if (listener != null) {
            listener.onTokenFailed(unavailable());
        }
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        preLoginListener.onTokenFailed("", unavailable());
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) {
            listener.onTokenFailed(unavailable());
        }
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }
}
