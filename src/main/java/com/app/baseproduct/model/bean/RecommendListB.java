/*
 * Holds one recommended product card: identity, prices, selling text, purchase count, labels,
 * cover image and links. Every scalar is a String, including prices, counts and is_vip, so callers
 * must parse before comparing or doing arithmetic. label is the only collection. The class is a
 * plain bean: setters store values unchecked and getters hand them back unchanged.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

/*
我的收藏实体
 */
public class RecommendListB extends Form {
    private String id;
    private String type;
    /**
     * market_amount and amount are separate price strings. No relation between them is enforced
     * here.
     */
    private String market_amount;//": 1299,
    /**
     * more_url and url are distinct link strings, and each is set on its own.
     */
    private String more_url;//": "?moudule=exam.practice.totalManual&subject_id=",
    /**
     * The field name bnt_text is used as it stands. Renaming the field or its accessors would
     * change the bean property name.
     */
    private String bnt_text;//": "立即抢购",
    private String amount;//": "888",
    private String introduce;//": "根据当前课程章节的配套随堂练习题，最新考试真题、必会记忆",
    private String lesson_time;//": "",
    /**
     * buy_num is text, so sorting by it as a string compares characters: "644" sorts after "1000"
     * because '6' is greater than '1'.
     */
    private String buy_num;//": "644",
    private String type_text;//": "模拟题",
    /**
     * null until set, and returned by reference rather than copied.
     */
    private List<String> label;
    private String describe;//": "-完全模拟2019年真考试题环境",
    private String show_amount_name;//": "全科名老师分析",
    private String name;//": "最新考试真题",
    private String sock_puppet_label;
    private String click_form;
    /**
     * is_vip is a String here, unlike the int and boolean forms in other beans of this package, so
     * checks must compare text.
     */
    private String is_vip;
    private String cover_image_small_url;
    private String url;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getMarket_amount() {
        return market_amount;
    }

    public String getMore_url() {
        return more_url;
    }

    public String getBnt_text() {
        return bnt_text;
    }

    public String getAmount() {
        return amount;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLesson_time() {
        return lesson_time;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public String getType_text() {
        return type_text;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getDescribe() {
        return describe;
    }

    public String getShow_amount_name() {
        return show_amount_name;
    }

    public String getName() {
        return name;
    }

    public String getSock_puppet_label() {
        return sock_puppet_label;
    }

    public String getClick_form() {
        return click_form;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getCover_image_small_url() {
        return cover_image_small_url;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMarket_amount(String market_amount) {
        this.market_amount = market_amount;
    }

    public void setMore_url(String more_url) {
        this.more_url = more_url;
    }

    public void setBnt_text(String bnt_text) {
        this.bnt_text = bnt_text;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLesson_time(String lesson_time) {
        this.lesson_time = lesson_time;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getLabel.
     */
    public void setLabel(List<String> label) {
        this.label = label;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setShow_amount_name(String show_amount_name) {
        this.show_amount_name = show_amount_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSock_puppet_label(String sock_puppet_label) {
        this.sock_puppet_label = sock_puppet_label;
    }

    public void setClick_form(String click_form) {
        this.click_form = click_form;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setCover_image_small_url(String cover_image_small_url) {
        this.cover_image_small_url = cover_image_small_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
