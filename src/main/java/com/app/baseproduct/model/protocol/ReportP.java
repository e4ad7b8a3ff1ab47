/*
 * Holds three strings, callback_fun, callback_url and toast_url, each set and read on its own
 * through its accessor pair; all are null until set.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * 功能:上报
 */
public class ReportP extends BaseProtocol {

    /**
     * No check ties callback_fun to callback_url, so either may be set without the other.
     */
    private String callback_fun;
    private String callback_url;
    private String toast_url;

    public String getCallback_fun() {
        return callback_fun;
    }

    public void setCallback_fun(String callback_fun) {
        this.callback_fun = callback_fun;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }

    public String getToast_url() {
        return toast_url;
    }

    public void setToast_url(String toast_url) {
        this.toast_url = toast_url;
    }
}
