/*
 * Carries one product's details as mutable fields, including its list of question entries. It is
 * Serializable, so an instance can go through standard Java serialization as far as the list's
 * elements allow. Getters and setters pass values straight through, without copying or checks.
 */
package com.app.baseproduct.model.bean;

import com.app.baseproduct.model.bean.EasyIndexFirstB;
import java.io.Serializable;
import java.util.List;

/**
 * A product or course: price, sales and its question list.
 */
public class ProductB implements Serializable {
    private String id;
    private String name;
    private String desc;
    private String url;
    /**
     * amount and market_amount are both Strings. Comparing them, for example to show a discount,
     * needs parsing outside this class.
     */
    private String amount;
    private String market_amount;
    private String buy_num;
    /**
     * countdown_time is a primitive long, so it reads 0 when unset. Its unit is not fixed by this
     * class.
     */
    private long countdown_time;
    private String all_num;
    private String button_text;
    /**
     * The list is stored by reference: setList keeps the caller's list, and getList hands back
     * that same object. Changes made through either side show in both, and the field is null until
     * set.
     */
    private List<EasyIndexFirstB> list;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getAll_num() {
        return all_num;
    }

    public void setAll_num(String all_num) {
        this.all_num = all_num;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public List<EasyIndexFirstB> getList() {
        return list;
    }

    public void setList(List<EasyIndexFirstB> list) {
        this.list = list;
    }
}
