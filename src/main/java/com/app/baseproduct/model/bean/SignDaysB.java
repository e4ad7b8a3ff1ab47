/*
 * Holds one sign-in day as mutable fields. The coin count is a primitive int, the doubling mark is
 * an int flag and the signed state is a boolean, alongside three Strings.
 */
package com.app.baseproduct.model.bean;

/**
 * A day of the coin sign-in: its coins, whether they double, and whether it is signed.
 */
public class SignDaysB {
    private String date;
    /**
     * amount is an int, so an unset value reads as 0. The doubled total is not computed here.
     */
    private int amount;
    /**
     * is_double is an int that defaults to 0, while is_sign is a boolean read through isIs_sign.
     */
    private int is_double;
    private boolean is_sign;
    private String video_url;
    private String toast_url;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getIs_double() {
        return is_double;
    }

    public void setIs_double(int is_double) {
        this.is_double = is_double;
    }

    public boolean isIs_sign() {
        return is_sign;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getToast_url() {
        return toast_url;
    }

    public void setToast_url(String toast_url) {
        this.toast_url = toast_url;
    }
}
