/*
 * Describes one coin task as mutable fields: display texts and addresses, two flags and a nested
 * WXDataB value. Each field has a getter and setter that store and return the value as given.
 */
package com.app.baseproduct.model.bean;

/**
 * A coin task: what it is, what it earns, and what the button does.
 */
public class ProjectConfigsB {
    private String id;
    private String name;
    private String describe;
    private String text;
    private String url;
    private String icon_small_url;
    /**
     * coin_type is free text; this class does not limit it to a set of values.
     */
    private String coin_type;
    /**
     * is_redirect is an int flag that defaults to 0 when unset. This class does not restrict it to
     * 0 or 1.
     */
    private int is_redirect;
    /**
     * is_sign is a boolean, so its getter is named isIs_sign: the JavaBean "is" prefix followed by
     * the field name.
     */
    private boolean is_sign;
    /**
     * data holds a WXDataB object by reference and stays null unless setData is called.
     */
    private WXDataB data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon_small_url() {
        return icon_small_url;
    }

    public void setIcon_small_url(String icon_small_url) {
        this.icon_small_url = icon_small_url;
    }

    public String getCoin_type() {
        return coin_type;
    }

    public void setCoin_type(String coin_type) {
        this.coin_type = coin_type;
    }

    public int getIs_redirect() {
        return is_redirect;
    }

    public void setIs_redirect(int is_redirect) {
        this.is_redirect = is_redirect;
    }

    public boolean isIs_sign() {
        return is_sign;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }

    public WXDataB getData() {
        return data;
    }

    public void setData(WXDataB data) {
        this.data = data;
    }
}
