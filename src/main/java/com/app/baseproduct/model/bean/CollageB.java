/*
 * Holds one group buy's display data: the leader's avatar and name, the joined and total counts,
 * the time left and a url. Each field has a plain getter and setter that store values as given,
 * and nothing is derived or validated here.
 */
package com.app.baseproduct.model.bean;

/**
 * A group buy: its leader, how many have joined and how long it still runs, in seconds.
 */
public class CollageB {
    private String avatar;
    private String user_name;
    /**
     * user_num and total_num are Strings, so a progress check such as "3" of "5" needs both parsed
     * first, and a null or non-numeric value has to be handled by the caller.
     */
    private String user_num;
    private String total_num;
    /**
     * This is the only camelCase field and the only number, a primitive long that is 0 until set,
     * so an unset group buy reads as having no time left.
     */
    private long surplusTime;
    private String url;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
