package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Answer to sending a verification code: the token that goes with the code.
 */
public class VerifyCodeB extends BaseProtocol {
    /**
     * sms_token is null until set; check it before sending it with the code.
     */
    private String sms_token;

    public String getSms_token() {
        return sms_token;
    }

    public void setSms_token(String sms_token) {
        this.sms_token = sms_token;
    }
}
