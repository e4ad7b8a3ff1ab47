package com.app.baseproduct.model.bean;

/**
 * The advertisement shown under an answered question: its type, title and link.
 */
public class AdLocationB {
    /**
     * The type is kept as text, so compare it as a string, not a number.
     */
    private String type;
    private String title;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
