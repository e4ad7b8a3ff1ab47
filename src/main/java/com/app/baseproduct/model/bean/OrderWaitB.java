/*
 * Holds one pending order as four plain String fields. Each field is read and written only through
 * its getter and setter pair, with no checks, so a null or empty value passes through unchanged.
 */
package com.app.baseproduct.model.bean;

/**
 * An order that waits for payment.
 */
public class OrderWaitB {
    private String order_no;
    private String product_name;
    /**
     * The amount is kept as text. Nothing here parses it, so any arithmetic on it must convert it
     * first.
     */
    private String amount;
    private String created_at_text;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }
}
