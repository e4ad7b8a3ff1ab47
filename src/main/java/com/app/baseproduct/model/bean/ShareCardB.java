/*
 * Adds a web share's address, title, description and picture address to BaseShareCardB as four
 * Strings. Each is set and read through a plain accessor pair without checks, so an unset field
 * reads as null.
 */
package com.app.baseproduct.model.bean;

/**
 * A web page to share: address, title, description and picture.
 */
public class ShareCardB extends BaseShareCardB {
    /**
     * url is the only field that names the page itself; the other three only describe it.
     */
    private String url;
    private String title;
    private String description;
    private String image_url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
