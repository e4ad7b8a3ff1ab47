/*
 * Holds one banner's data as five String fields, each with a plain getter and setter that store
 * and return the value as given, with no checks. Every field is null until its setter runs.
 * Because all fields are Strings, the whole object can be written and read back with Java
 * serialization.
 */
package com.app.baseproduct.model.bean;

import java.io.Serializable;

/**
 * A banner: its picture and the page it opens.
 */
public class BannerB implements Serializable {
    private String id;
    private String img;
    /**
     * img and image_url are separate fields, and nothing here fills one from the other, so either
     * may be null while the other is set.
     */
    private String image_url;
    private String url;
    private String click_form;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClick_form() {
        return click_form;
    }

    public void setClick_form(String click_form) {
        this.click_form = click_form;
    }
}
