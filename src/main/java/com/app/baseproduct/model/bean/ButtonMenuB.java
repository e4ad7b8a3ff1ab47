/*
 * Carries one order button's data in seven private fields with plain getters and setters that do
 * no checking. A button either opens a url or, when its flag is set, carries a tip plus an
 * examination id and a province id for a switch. Nothing in the class ties those fields together,
 * so callers must read the flag before trusting the ids.
 */
package com.app.baseproduct.model.bean;

/**
 * A button of an order: its text and label, the page it opens, or the exam it switches to.
 */
public class ButtonMenuB {
    private String text;
    private String label;
    private String url;
    /**
     * This is a primitive boolean, so it is false until set. A button built without a value
     * therefore reads as not switching exam, and its getter is get-prefixed rather than
     * is-prefixed.
     */
    private boolean is_change_exam;
    private String change_tip;
    /**
     * This and change_province_id are kept as Strings and are not checked against is_change_exam,
     * so they may be null even when the flag is true.
     */
    private String change_examination_id;
    private String change_province_id;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getIs_change_exam() {
        return is_change_exam;
    }

    public void setIs_change_exam(boolean is_change_exam) {
        this.is_change_exam = is_change_exam;
    }

    public String getChange_tip() {
        return change_tip;
    }

    public void setChange_tip(String change_tip) {
        this.change_tip = change_tip;
    }

    public String getChange_examination_id() {
        return change_examination_id;
    }

    public void setChange_examination_id(String change_examination_id) {
        this.change_examination_id = change_examination_id;
    }

    public String getChange_province_id() {
        return change_province_id;
    }

    public void setChange_province_id(String change_province_id) {
        this.change_province_id = change_province_id;
    }
}
