package com.app.baseproduct.model.bean;

/**
 * One step of a shipment: what happened and when.
 */
public class LogisticsInfoB {
    private String text;
    /**
     * The time is text and is returned as given, without parsing.
     */
    private String time;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
