/*
 * Extends Form with three private Strings: a third-party name, a third-party union id and a token
 * key. Each is reached through a getter and setter and is null until set.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

public class SelectAccountForm extends Form {

    private String third_name;
    private String third_unionid;
    private String token_key;

    public String getThird_name() {
        return third_name;
    }

    public void setThird_name(String third_name) {
        this.third_name = third_name;
    }

    public String getThird_unionid() {
        return third_unionid;
    }

    public void setThird_unionid(String third_unionid) {
        this.third_unionid = third_unionid;
    }

    public String getToken_key() {
        return token_key;
    }

    public void setToken_key(String token_key) {
        this.token_key = token_key;
    }
}
