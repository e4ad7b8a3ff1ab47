/*
 * Wraps a single AlertDataB under BaseProtocol; getAlert returns null until setAlert has stored
 * one.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AlertDataB;
import com.app.model.protocol.BaseProtocol;

public class AlertDataP extends BaseProtocol {
    private AlertDataB alert;

    public AlertDataB getAlert() {
        return alert;
    }

    public void setAlert(AlertDataB alert) {
        this.alert = alert;
    }
}
