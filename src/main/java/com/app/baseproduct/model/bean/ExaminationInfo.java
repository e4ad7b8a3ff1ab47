/*
 * Serializable details of one product for its page: id, name, two prices, a buyer count, a
 * countdown, a description, an icon and arrays of images and tags. Getters and setters pass values
 * through unchanged, so the object is only as complete as what was set into it.
 */
package com.app.baseproduct.model.bean;

import java.io.Serializable;

/**
 * A product (question bank, course or video) on its details page.
 */
public class ExaminationInfo implements Serializable {
    private String id;
    private String name;
    /**
     * amount and market_amount are separate Strings with no rule between them, so any
     * strike-through comparison must parse both and handle null.
     */
    private String amount;
    private String market_amount;
    /**
     * buy_num is a String, so it shows as given and must be parsed before any counting.
     */
    private String buy_num;
    /**
     * countdown_time is a primitive long that is 0 until set, so a product that never got a value
     * shows no remaining time.
     */
    private long countdown_time;
    private String des_text;
    private String icon_url;
    /**
     * Both arrays are stored and returned by reference, with no copy, and may be null. A caller
     * that edits the returned array edits this object, and one that loops over it must check for
     * null first.
     */
    private String[] product_images;
    private String[] tags;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMarket_amount() {
        return market_amount;
    }

    public void setMarket_amount(String market_amount) {
        this.market_amount = market_amount;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public long getCountdown_time() {
        return countdown_time;
    }

    public void setCountdown_time(long countdown_time) {
        this.countdown_time = countdown_time;
    }

    public String getDes_text() {
        return des_text;
    }

    public void setDes_text(String des_text) {
        this.des_text = des_text;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String[] getProduct_images() {
        return product_images;
    }

    public void setProduct_images(String[] product_images) {
        this.product_images = product_images;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }
}
