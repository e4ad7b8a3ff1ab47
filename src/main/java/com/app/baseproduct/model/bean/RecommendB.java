/*
 * Carries one recommended product as mutable fields and is Serializable, so an instance can go
 * through standard Java serialization. Its labels are a List of Strings held by reference.
 */
package com.app.baseproduct.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A recommended product.
 */
public class RecommendB implements Serializable {
    private String id;
    /**
     * type is kept as free text; this class does not limit it to any set of values.
     */
    private String type;
    private String name;
    /**
     * The price and the market price are both Strings, so any comparison between them needs
     * parsing first.
     */
    private String amount;
    private String market_amount;
    private String buy_num;
    private String cover_image_small_url;
    /**
     * setLabel stores the given list itself and getLabel returns that same list. Changes to it
     * show through this object, and it is null until set.
     */
    private List<String> label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getCover_image_small_url() {
        return cover_image_small_url;
    }

    public void setCover_image_small_url(String cover_image_small_url) {
        this.cover_image_small_url = cover_image_small_url;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }
}
