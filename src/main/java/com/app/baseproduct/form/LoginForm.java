/*
 * Holds a phone number and an SMS token as private Strings behind getter and setter pairs,
 * extending Form; both are null until set.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

public class LoginForm extends Form {
    private String phone;
    private String sms_token;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSms_token() {
        return sms_token;
    }

    public void setSms_token(String sms_token) {
        this.sms_token = sms_token;
    }
}
