/*
 * Extends BaseProtocol with two text values, back_url and share_history_id. Each one has a plain
 * getter and setter that store and return it unchecked.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

public class BaseShareCardB extends BaseProtocol {

    private String back_url;
    private String share_history_id;

    public String getBack_url() {
        return back_url;
    }

    public void setBack_url(String back_url) {
        this.back_url = back_url;
    }

    public String getShare_history_id() {
        return share_history_id;
    }

    public void setShare_history_id(String share_history_id) {
        this.share_history_id = share_history_id;
    }
}
