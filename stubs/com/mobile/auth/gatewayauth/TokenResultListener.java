// Stand-in for the one-click login SDK (com.mobile.auth.gatewayauth): the result of an environment check or a token request.
package com.mobile.auth.gatewayauth;

/**
 * Both get a TokenRet as JSON.
 */
public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
