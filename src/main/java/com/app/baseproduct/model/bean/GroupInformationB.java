/*
 * Holds what is needed to show and open one linked item: a path, an icon link, a title and two
 * appid strings, each with a plain getter and setter. It extends Form.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class GroupInformationB extends Form {

    private String path;
    private String icon_url;
    private String xcx_title;
    /**
     * The two appid fields are separate values; neither setter fills the other, so each must be
     * set on its own.
     */
    private String xcx_android_appid;
    private String xcx_original_appid;

    public String getIcon_url() {
        return icon_url;
    }

    public String getPath() {
        return path;
    }

    public String getXcx_android_appid() {
        return xcx_android_appid;
    }

    public String getXcx_original_appid() {
        return xcx_original_appid;
    }

    public String getXcx_title() {
        return xcx_title;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setXcx_android_appid(String xcx_android_appid) {
        this.xcx_android_appid = xcx_android_appid;
    }

    public void setXcx_original_appid(String xcx_original_appid) {
        this.xcx_original_appid = xcx_original_appid;
    }

    public void setXcx_title(String xcx_title) {
        this.xcx_title = xcx_title;
    }
}
