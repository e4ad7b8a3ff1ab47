/*
 * Carries an order result on top of BaseProtocol: the order number and two page addresses as
 * Strings, and the amount as a double.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * Answer to placing an order: its number and amount, and the pages to open after it.
 */
public class SimpleResultP extends BaseProtocol {
    private String order_no;
    /**
     * amount is a double, unlike the String amounts elsewhere, so sums such as 0.1 + 0.2 give
     * 0.30000000000000004. Format or round it before showing it.
     */
    private double amount;
    private String result_url;
    private String confirm_url;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getResult_url() {
        return result_url;
    }

    public void setResult_url(String result_url) {
        this.result_url = result_url;
    }

    public String getConfirm_url() {
        return confirm_url;
    }

    public void setConfirm_url(String confirm_url) {
        this.confirm_url = confirm_url;
    }
}
