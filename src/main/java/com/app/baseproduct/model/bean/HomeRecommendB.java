/*
 * Data for one recommended product card: a name, a cover image link, prices, sales and question
 * counts, accuracy, button text, a link, a VIP flag and a discount time value. Every field has a
 * plain getter and setter with no checks or conversion. A new object starts with null strings and
 * zero ints.
 */
package com.app.baseproduct.model.bean;

public class HomeRecommendB {

    private String accuracy;
    /**
     * amount and market_amount are Strings, so a price such as "9.90" is stored as text, and
     * comparing the two needs parsing first.
     */
    private String amount;
    private String bnt_txt;
    private String buy_num;
    private String cover_image_small_url;
    /**
     * Held as int, so only values from -2147483648 to 2147483647 fit; any wider number must be
     * narrowed by the caller before setDiscount_micro_second().
     */
    private int discount_micro_second;
    private String do_all_num;
    /**
     * An int here, unlike the String is_vip in EBookPointB, so code reading both must handle the
     * two types apart.
     */
    private int is_vip;
    private String market_amount;
    private String name;
    private String question_num;
    private String url;
    public String getAccuracy() {
        return accuracy;
    }

    public String getAmount() {
        return amount;
    }

    public String getBnt_txt() {
        return bnt_txt;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public String getCover_image_small_url() {
        return cover_image_small_url;
    }

    public int getDiscount_micro_second() {
        return discount_micro_second;
    }

    public String getDo_all_num() {
        return do_all_num;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getMarket_amount() {
        return market_amount;
    }

    public String getName() {
        return name;
    }

    public String getQuestion_num() {
        return question_num;
    }

    public String getUrl() {
        return url;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBnt_txt(String bnt_txt) {
        this.bnt_txt = bnt_txt;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public void setCover_image_small_url(String cover_image_small_url) {
        this.cover_image_small_url = cover_image_small_url;
    }

    public void setDiscount_micro_second(int discount_micro_second) {
        this.discount_micro_second = discount_micro_second;
    }

    public void setDo_all_num(String do_all_num) {
        this.do_all_num = do_all_num;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setMarket_amount(String market_amount) {
        this.market_amount = market_amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestion_num(String question_num) {
        this.question_num = question_num;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
