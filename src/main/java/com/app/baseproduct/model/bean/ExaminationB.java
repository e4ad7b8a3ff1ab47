/*
 * Describes one examination as offered for sale: its ids and names, several price figures, coin
 * figures, a discount flag with its duration, VIP state, a selection flag, rule lines and a tip.
 * It extends BaseProtocol and adds only private fields with plain getters and setters, so every
 * value arrives from outside and nothing is computed or validated here.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * An examination (question bank) as offered and bought: price, coins, discount and VIP state.
 */
public class ExaminationB extends BaseProtocol {
    private String id;
    private String name;
    /**
     * amount, market_amount and pay_amount are three separate Strings, so no ordering between
     * them, such as pay_amount not exceeding amount, is enforced, and comparing them needs
     * parsing.
     */
    private String amount;
    private String market_amount;
    private String pay_amount;
    /**
     * coin and discount_coin are Strings like the prices, so a null or non-numeric value passes
     * through unchanged.
     */
    private String coin;
    private String discount_coin;
    /**
     * is_discount is a primitive int flag, 0 until set, while is_vip below is a String, so the two
     * flags need different checks.
     */
    private int is_discount;
    /**
     * This is a primitive long that is 0 when unset. A discount flag of 1 with a 0 duration is not
     * rejected here.
     */
    private long discount_micro_second;
    private String is_vip;
    private String show_amount_name;
    private String cover_image_small_url;
    private String question_num;
    /**
     * checked is an int and defaults to 0, so a freshly built object reads as unchecked.
     */
    private int checked;
    /**
     * The getter returns this array itself, not a copy, so changing its elements through the
     * getter changes this object, and the array may be null.
     */
    private String[] rules;
    /**
     * tip_status is an int that defaults to 0, and tip_image is stored independently of it, so
     * neither is checked against the other.
     */
    private int tip_status;
    private String tip_image;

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

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getDiscount_coin() {
        return discount_coin;
    }

    public void setDiscount_coin(String discount_coin) {
        this.discount_coin = discount_coin;
    }

    public int getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(int is_discount) {
        this.is_discount = is_discount;
    }

    public long getDiscount_micro_second() {
        return discount_micro_second;
    }

    public void setDiscount_micro_second(long discount_micro_second) {
        this.discount_micro_second = discount_micro_second;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getShow_amount_name() {
        return show_amount_name;
    }

    public void setShow_amount_name(String show_amount_name) {
        this.show_amount_name = show_amount_name;
    }

    public String getCover_image_small_url() {
        return cover_image_small_url;
    }

    public void setCover_image_small_url(String cover_image_small_url) {
        this.cover_image_small_url = cover_image_small_url;
    }

    public String getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(String question_num) {
        this.question_num = question_num;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String[] getRules() {
        return rules;
    }

    public void setRules(String[] rules) {
        this.rules = rules;
    }

    public int getTip_status() {
        return tip_status;
    }

    public void setTip_status(int tip_status) {
        this.tip_status = tip_status;
    }

    public String getTip_image() {
        return tip_image;
    }

    public void setTip_image(String tip_image) {
        this.tip_image = tip_image;
    }
}
