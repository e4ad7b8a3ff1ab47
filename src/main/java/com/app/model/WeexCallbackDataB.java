/*
 * A fastjson object whose "status" entry mirrors the status field: the constructor stores 0, and
 * setStatus rewrites both the field and the entry.
 */
package com.app.model;

import com.alibaba.fastjson.JSONObject;

public class WeexCallbackDataB extends JSONObject {
    public final int STATUS_SUCCESS = 0;
    public final int STATUS_ERROR = -1;
    private int status = STATUS_SUCCESS;

    public WeexCallbackDataB() {
        put("status", status);
    }

    public void setStatus(int status) {
        this.status = status;
        put("status", status);
    }
}
