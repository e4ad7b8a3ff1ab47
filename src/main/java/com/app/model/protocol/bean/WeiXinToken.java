/*
 * A serializable bean for WeChat's token answer with five fields. Each field has a getter and a
 * setter that pass the value through unchanged.
 */
package com.app.model.protocol.bean;

import java.io.Serializable;

/**
 * WeChat's answer to the access token request; errcode is 0 when it holds a token.
 */
public class WeiXinToken implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An int that defaults to 0, so a bean that was never filled also reads 0 here, the same as an
     * answer that holds a token.
     */
    private int errcode;
    private String errmsg;
    private String access_token;
    private String openid;
    /**
     * A long that stays 0 until set; the unit is not fixed by this class.
     */
    private long expires_in;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }
}
