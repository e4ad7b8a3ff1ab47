/*
 * Holds one coupon as eight String fields with plain getters and setters. It keeps raw and display
 * forms of some values side by side.
 */
package com.app.baseproduct.model.bean;

/**
 * A coupon of the user.
 */
public class UserCouponsB {
    private String coupon_name;
    /**
     * coupon_type is free text, not limited to a fixed set here.
     */
    private String coupon_type;
    /**
     * amount holds one value and amount_text holds a separate text. Setting one does not update
     * the other, so a caller that changes one has to set the other to keep them consistent.
     */
    private String amount;
    private String amount_text;
    /**
     * expired_at_text and status_text are texts only. This class does not work out expiry or
     * status from a date.
     */
    private String expired_at_text;
    private String limit_name;
    private String status_text;
    private String url;

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_text() {
        return amount_text;
    }

    public void setAmount_text(String amount_text) {
        this.amount_text = amount_text;
    }

    public String getExpired_at_text() {
        return expired_at_text;
    }

    public void setExpired_at_text(String expired_at_text) {
        this.expired_at_text = expired_at_text;
    }

    public String getLimit_name() {
        return limit_name;
    }

    public void setLimit_name(String limit_name) {
        this.limit_name = limit_name;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
