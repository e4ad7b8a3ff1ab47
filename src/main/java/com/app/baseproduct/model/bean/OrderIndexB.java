/*
 * Describes one product line of an order: name, attribute text, unit amount, quantity and icon
 * url. Values pass through plain getters and setters unchanged.
 */
package com.app.baseproduct.model.bean;

/**
 * A product line of an order.
 */
public class OrderIndexB {
    private String product_name;
    private String attribute;
    /**
     * Unlike the String amounts of the other beans, this is a binary double, so decimal values are
     * not exact. For example, a caller that multiplies 0.1 by a num of 3 gets 0.30000000000000004
     * and should round before display.
     */
    private double amount;
    /**
     * num is a primitive int that defaults to 0, so an unset line reads as quantity zero.
     */
    private int num;
    private String icon_url;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }
}
