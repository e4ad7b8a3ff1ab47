/*
 * Adds the fields of a mini program share card to BaseShareCardB: title, description, picture,
 * page path and the mini program's original app id. All five are Strings with plain accessors.
 */
package com.app.baseproduct.model.bean;

/**
 * A mini program card to share.
 */
public class ShareAppLetCardB extends BaseShareCardB {
    private String title;
    private String description;
    private String image_url;
    /**
     * Unlike ShareCardB, this class has no url field of its own. The target is described by path
     * together with xcx_original_appid.
     */
    private String path;
    private String xcx_original_appid;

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getXcx_original_appid() {
        return xcx_original_appid;
    }

    public void setXcx_original_appid(String xcx_original_appid) {
        this.xcx_original_appid = xcx_original_appid;
    }
}
