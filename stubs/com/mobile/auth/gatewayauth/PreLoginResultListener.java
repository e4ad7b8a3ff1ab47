// Stand-in for the one-click login SDK (com.mobile.auth.gatewayauth): the result of pre-fetching the number.
package com.mobile.auth.gatewayauth;

/**
 * vendor names the carrier; ret is a TokenRet as JSON.
 */
public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
