/*
 * Holds only an order's payment status text, behind one plain getter and setter, and it is null
 * until set.
 */
package com.app.baseproduct.model.bean;

/**
 * An order on its details page.
 */
public class OrderDetailB {
    private String pay_status_text;

    public String getPay_status_text() {
        return pay_status_text;
    }

    public void setPay_status_text(String pay_status_text) {
        this.pay_status_text = pay_status_text;
    }
}
