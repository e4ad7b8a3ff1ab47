/*
 * Pairs a cover picture address with the address to open. Both are Strings that their accessors
 * store and return unchanged, and both are null until set.
 */
package com.app.baseproduct.model.bean;

/**
 * The course recommended on the home page.
 */
public class RecommendCourseB {
    private String cover_image_url;
    private String url;

    public String getCover_image_url() {
        return cover_image_url;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
