/*
 * Holds one pushed notification: numeric id, title, body, icon url, target url, an int creation
 * value and a push type. Each field has a plain getter and setter with no checks. The two ints
 * default to 0, and the Strings to null.
 */
package com.app.baseproduct.model.bean;

/**
 * A pushed notification: what it says, its icon and the page it opens.
 */
public class NotifiesItemB {
    /**
     * id is a primitive int, so 0 cannot be told apart from a missing id.
     */
    private int id;
    private String title;
    private String body;
    private String icon_url;
    /**
     * client_url is a plain String, and opening it is left to the caller.
     */
    private String client_url;
    /**
     * created_at is a 32-bit int, so it cannot hold values above 2147483647 and has no separate
     * unset state.
     */
    private int created_at;
    private String push_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public String getPush_type() {
        return push_type;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }
}
