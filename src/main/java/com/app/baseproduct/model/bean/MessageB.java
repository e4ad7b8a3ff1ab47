/*
 * Holds either one message or a message menu entry: title, two description fields, extra text,
 * icon and image urls, a creation text, a pin flag, an unread count and a url. Every field is
 * stored and returned unchanged, so which fields matter for a given row is up to the caller.
 * Primitive fields default to 0, and the others to null.
 */
package com.app.baseproduct.model.bean;

/**
 * A message, or a message menu with its unread count.
 */
public class MessageB {
    private String title;
    /**
     * desc and describe are two independent Strings. Neither falls back to the other, so a reader
     * must pick one and handle null.
     */
    private String desc;
    private String describe;
    private String extra_text;
    private String icon_url;
    private String image_small_url;
    /**
     * created_at_text is already text, so no time arithmetic can be done on it without parsing.
     */
    private String created_at_text;
    /**
     * is_top is an int flag that defaults to 0, so an unset message is not pinned.
     */
    private int is_top;
    /**
     * unread_num is a primitive int that defaults to 0, and nothing stops a negative value from
     * being set.
     */
    private int unread_num;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getExtra_text() {
        return extra_text;
    }

    public void setExtra_text(String extra_text) {
        this.extra_text = extra_text;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getImage_small_url() {
        return image_small_url;
    }

    public void setImage_small_url(String image_small_url) {
        this.image_small_url = image_small_url;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(int unread_num) {
        this.unread_num = unread_num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
