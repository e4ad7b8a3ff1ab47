/*
 * Describes one piece of examination material with its texts, prices, coin figures, flags, sharing
 * settings, several target urls, rule and label arrays, the user's coins, a read count, a
 * countdown and a plan-task value. It extends Form and adds only private fields with plain getters
 * and setters, so all values come from outside and are stored as given. The many urls are
 * independent fields: which one applies is chosen by the caller, not here. Primitive fields
 * default to 0 or false, while Strings and arrays default to null.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

/**
 * Examination material (e-book, paper, course): price, coins, sharing and the pages it opens.
 */
public class ExaminationMaterialsB extends Form {
    private String id;
    private String name;
    private String title;
    private String type;
    private String content;
    private String url;
    /**
     * amount, market_amount and discount_amount_coin are Strings with no relation enforced among
     * them, so any price or coin comparison must parse them first.
     */
    private String amount;
    private String market_amount;
    private String discount_amount_coin;
    /**
     * is_market_coin is kept as a String, while the neighbouring flags are ints or a boolean, so
     * each flag needs its own kind of test.
     */
    private String is_market_coin;
    /**
     * is_discount and is_vip are ints and default to 0, while is_free below is a boolean that
     * defaults to false.
     */
    private int is_discount;
    private int is_vip;
    private boolean is_free;
    /**
     * sharing_methods and click_form are opaque Strings, passed through unchanged.
     */
    private String sharing_methods;
    private String click_form;
    /**
     * confirm_url, print_url and answer_question_url sit alongside url as separate Strings, and
     * any of them may be null.
     */
    private String confirm_url;
    private String print_url;
    private String answer_question_url;
    /**
     * rules and label arrays are returned by reference, not copied, so edits through a getter
     * reach this object, and either may be null.
     */
    private String[] rules;
    private String[] label;
    /**
     * user_coin is a String, so comparing it with a coin price means parsing both values.
     */
    private String user_coin;
    private String read_num;
    /**
     * countdown_time is a primitive long, so 0 stands for both unset and expired.
     */
    private long countdown_time;
    /**
     * done_plan_task is an int that is 0 until set.
     */
    private int done_plan_task;
    private String cover_image_small_url;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getDiscount_amount_coin() {
        return discount_amount_coin;
    }

    public void setDiscount_amount_coin(String discount_amount_coin) {
        this.discount_amount_coin = discount_amount_coin;
    }

    public String getIs_market_coin() {
        return is_market_coin;
    }

    public void setIs_market_coin(String is_market_coin) {
        this.is_market_coin = is_market_coin;
    }

    public int getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(int is_discount) {
        this.is_discount = is_discount;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * The boolean getter is named isIs_free, while the int flags use get-prefixed getters such as
     * getIs_vip, so tools that map by getter name see different property names for them.
     */
    public boolean isIs_free() {
        return is_free;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public String getSharing_methods() {
        return sharing_methods;
    }

    public void setSharing_methods(String sharing_methods) {
        this.sharing_methods = sharing_methods;
    }

    public String getClick_form() {
        return click_form;
    }

    public void setClick_form(String click_form) {
        this.click_form = click_form;
    }

    public String getConfirm_url() {
        return confirm_url;
    }

    public void setConfirm_url(String confirm_url) {
        this.confirm_url = confirm_url;
    }

    public String getPrint_url() {
        return print_url;
    }

    public void setPrint_url(String print_url) {
        this.print_url = print_url;
    }

    public String getAnswer_question_url() {
        return answer_question_url;
    }

    public void setAnswer_question_url(String answer_question_url) {
        this.answer_question_url = answer_question_url;
    }

    public String[] getRules() {
        return rules;
    }

    public void setRules(String[] rules) {
        this.rules = rules;
    }

    public String[] getLabel() {
        return label;
    }

    public void setLabel(String[] label) {
        this.label = label;
    }

    public String getUser_coin() {
        return user_coin;
    }

    public void setUser_coin(String user_coin) {
        this.user_coin = user_coin;
    }

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    public long getCountdown_time() {
        return countdown_time;
    }

    public void setCountdown_time(long countdown_time) {
        this.countdown_time = countdown_time;
    }

    public int getDone_plan_task() {
        return done_plan_task;
    }

    public void setDone_plan_task(int done_plan_task) {
        this.done_plan_task = done_plan_task;
    }

    public String getCover_image_small_url() {
        return cover_image_small_url;
    }

    public void setCover_image_small_url(String cover_image_small_url) {
        this.cover_image_small_url = cover_image_small_url;
    }
}
