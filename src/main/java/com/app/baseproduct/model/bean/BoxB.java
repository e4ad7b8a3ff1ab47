/*
 * Holds one box entry's display texts, links, action, coin values and a nested DataB. Every field
 * except data is a String, each with an unchecked getter and setter. Values that look numeric,
 * such as coin, coin_prob, coin_range and discount_amount, stay as text. Callers must parse them
 * and deal with null or malformed values themselves. No method here depends on another or on call
 * order.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class BoxB extends Form {

    private String icon_url;
    private String discount_amount;
    private String name;
    private String id;
    private String image_url;
    /**
     * Stored as text, with no parsing or range check. An empty or non-numeric value is kept as
     * given.
     */
    private String coin;
    private String url;
    private String action;
    private String text;
    /**
     * Held as text like coin. Nothing here converts it or checks that it lies in any range.
     */
    private String coin_prob;
    private String coin_type;
    private String coin_range;
    private String title;
    /**
     * desc and des are two independent fields with their own accessors. Setting one never fills in
     * or clears the other.
     */
    private String desc;
    private String des;
    /**
     * Separate from icon_url. Each has its own accessors, and neither falls back to the other when
     * null.
     */
    private String icon_small_url;
    private String click_form;

    public String getClick_form() {
        return click_form;
    }

    public void setClick_form(String click_form) {
        this.click_form = click_form;
    }

    public String getIcon_small_url() {
        return icon_small_url;
    }

    public void setIcon_small_url(String icon_small_url) {
        this.icon_small_url = icon_small_url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoin_prob() {
        return coin_prob;
    }

    public void setCoin_prob(String coin_prob) {
        this.coin_prob = coin_prob;
    }

    public String getCoin_type() {
        return coin_type;
    }

    public void setCoin_type(String coin_type) {
        this.coin_type = coin_type;
    }

    public String getCoin_range() {
        return coin_range;
    }

    public void setCoin_range(String coin_range) {
        this.coin_range = coin_range;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the DataB reference exactly as stored. It is null until setData runs, and changes
     * made through it alter the object this bean holds.
     */
    public DataB getData() {
        return data;
    }

    public void setData(DataB data) {
        this.data = data;
    }

    /**
     * Declared below its accessors. Field order in the class body does not change how the getters
     * and setters behave.
     */
    private DataB data;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
