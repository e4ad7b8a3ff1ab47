package com.app.model.protocol;

import com.app.model.form.Form;

import java.io.Serializable;

/**
 * What every answer of the server holds: the error code (0 is none), its reason and the url to open for it,
 * the session id and a tip. Subclasses add the fields of each answer; fastjson fills them by their names.
 */
public class BaseProtocol extends Form implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The error code of an answer without error. */
    public final int ERROR_NONE = 0;
    /**
     * Both equal ERROR_NONE; like it they are instance fields, so they are reached through an
     * answer object.
     */
    public final int NONE = 0;
    public final int SUCCESS = 0;

    /**
     * Starts at 0, so an answer without an error field counts as no error.
     */
    private int error = 0;
    private String error_reason = "";
    private String error_url = "";
    private String sid = "";
    private String tip_content = "";
    private String tip_url = "";
    private long now_at = 0;

    public boolean isErrorNone() {
        return error == ERROR_NONE;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    /** The same code as {@link #getError()}; some callers name it so. */
    public int getError_code() {
        return error;
    }

    /**
     * error and error_code write the same field; if a body carries both, whichever setter runs
     * last wins.
     */
    public void setError_code(int error_code) {
        this.error = error_code;
    }

    public String getError_reason() {
        return error_reason;
    }

    public void setError_reason(String error_reason) {
        this.error_reason = error_reason;
    }

    public String getError_url() {
        return error_url;
    }

    public void setError_url(String error_url) {
        this.error_url = error_url;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTip_content() {
        return tip_content;
    }

    public void setTip_content(String tip_content) {
        this.tip_content = tip_content;
    }

    public String getTip_url() {
        return tip_url;
    }

    public void setTip_url(String tip_url) {
        this.tip_url = tip_url;
    }

    public long getNow_at() {
        return now_at;
    }

    public void setNow_at(long now_at) {
        this.now_at = now_at;
    }
}
