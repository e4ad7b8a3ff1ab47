/*
 * Holds the values for one alert as plain fields: texts, image and icon links, colors, a link, an
 * action, a numeric discount value and two optional buttons. Each getter returns exactly what its
 * setter stored, with no checks, defaults or derived values. Arrays and button objects are kept by
 * reference, so the caller and this bean share them.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class AlertDataB extends Form {
    private String action;
    private String alert_no;
    private String button_name;
    private String click_form;
    private String desc;
    /**
     * Kept as text, so any arithmetic on the amount needs parsing by the caller, and a null or
     * non-numeric value reaches them unchanged.
     */
    private String discount_amount;
    /**
     * Unlike discount_amount, this is a primitive long, so it reads 0 until
     * setDiscount_micro_second is called and can never be null.
     */
    private long discount_micro_second;
    /**
     * Holds the array reference handed to setHighlight. Changing an element of that array
     * afterwards changes what getHighlight returns.
     */
    private String[] highlight;
    private String highlight_color;
    private String icon_url;
    private String image_url;
    /**
     * The button is null until setLeft_button is called. The DialogButtonB instance is shared with
     * the caller, not copied.
     */
    private DialogButtonB left_button;
    private String tips_title;
    private String title;
    /**
     * Shares its array reference with the caller, in the same way as highlight.
     */
    private String[] title_highlight;
    private String title_highlight_color;
    private String url;
    /**
     * Shares its reference with the caller in the same way as left_button, and stays null when
     * never set.
     */
    private DialogButtonB right_button;

    public String getAction() {
        return this.action;
    }

    public String getAlert_no() {
        return this.alert_no;
    }

    public String getButton_name() {
        return this.button_name;
    }

    public String getClick_form() {
        return this.click_form;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getDiscount_amount() {
        return this.discount_amount;
    }

    public long getDiscount_micro_second() {
        return this.discount_micro_second;
    }

    /**
     * Returns the stored array itself. It is null if never set, and writes into it alter this
     * bean.
     */
    public String[] getHighlight() {
        return this.highlight;
    }

    public String getHighlight_color() {
        return this.highlight_color;
    }

    public String getIcon_url() {
        return this.icon_url;
    }

    public String getImage_url() {
        return this.image_url;
    }

    public DialogButtonB getLeft_button() {
        return this.left_button;
    }

    public DialogButtonB getRight_button() {
        return right_button;
    }

    public String getTips_title() {
        return this.tips_title;
    }

    public String getTitle() {
        return this.title;
    }

    public String[] getTitle_highlight() {
        return this.title_highlight;
    }

    public String getTitle_highlight_color() {
        return this.title_highlight_color;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAlert_no(String alert_no) {
        this.alert_no = alert_no;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public void setClick_form(String click_form) {
        this.click_form = click_form;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setDiscount_micro_second(long discount_micro_second) {
        this.discount_micro_second = discount_micro_second;
    }

    /**
     * Stores the argument as given. A null argument clears the value, and no defensive copy is
     * made.
     */
    public void setHighlight(String[] highlight) {
        this.highlight = highlight;
    }

    public void setHighlight_color(String highlight_color) {
        this.highlight_color = highlight_color;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * No check is made. Passing the same DialogButtonB instance to both button setters makes the
     * left and right buttons one shared object.
     */
    public void setLeft_button(DialogButtonB left_button) {
        this.left_button = left_button;
    }

    public void setRight_button(DialogButtonB right_button) {
        this.right_button = right_button;
    }

    public void setTips_title(String tips_title) {
        this.tips_title = tips_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the reference with no copy. Later edits to the caller's array show up through
     * getTitle_highlight.
     */
    public void setTitle_highlight(String[] title_highlight) {
        this.title_highlight = title_highlight;
    }

    public void setTitle_highlight_color(String title_highlight_color) {
        this.title_highlight_color = title_highlight_color;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
