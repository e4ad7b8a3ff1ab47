/*
 * Serializable pair of Strings, a name and a description, for one coupon, with plain getters and
 * setters and null defaults.
 */
package com.app.baseproduct.model.bean;

import java.io.Serializable;

/**
 * A coupon applied to an order.
 */
public class CouponB implements Serializable {
    private String name;
    private String des;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
