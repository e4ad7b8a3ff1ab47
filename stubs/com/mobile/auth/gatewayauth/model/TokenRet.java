// Stand-in for the one-click login SDK (com.mobile.auth.gatewayauth): a result as the SDK sends it, in JSON.
package com.mobile.auth.gatewayauth.model;

/**
 * code (600000 token got, 600001 page shown, 600024 environment ready, others failures), msg and
 * token.
 */
public class TokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
