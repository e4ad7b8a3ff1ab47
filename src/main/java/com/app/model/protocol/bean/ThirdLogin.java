/*
 * A plain serializable bean for a third-party login result. Each of its seven fields has a getter
 * and a setter that read or write the field unchanged, so a value set is the value read back. No
 * method here checks, converts or combines the values.
 */
package com.app.model.protocol.bean;

import java.io.Serializable;

/**
 * A third-party login (WeChat): the token and openid it gives, the app id and the third party's name;
 * errcode/errmsg are the third party's error.
 */
public class ThirdLogin implements Serializable {

    /**
     * Fixed at 1, so data serialized by one build stays readable by another while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String access_token;
    private String openid;
    private String appid;
    private String third_type_name;
    /**
     * A long that stays 0 until set; no method here gives it a unit or compares it with a clock.
     */
    private long token_expire_at;
    /**
     * An int that defaults to 0, so an instance whose errcode was never set reads 0.
     */
    private int errcode;
    private String errmsg;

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

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getThird_type_name() {
        return third_type_name;
    }

    public void setThird_type_name(String third_type_name) {
        this.third_type_name = third_type_name;
    }

    public long getToken_expire_at() {
        return token_expire_at;
    }

    public void setToken_expire_at(long token_expire_at) {
        this.token_expire_at = token_expire_at;
    }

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
}
