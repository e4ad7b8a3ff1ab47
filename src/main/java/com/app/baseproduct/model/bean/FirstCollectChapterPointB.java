/*
 * Data for one collected chapter point, extending Form and holding an id, a name, a total count as
 * text, a link and an int ui_type.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class FirstCollectChapterPointB extends Form {
    public FirstCollectChapterPointB() {
    }

    private String id;
    private String name;
    private String total_num;
    private String url;
    /**
     * Left at 0 by the no-argument constructor; the int constructor is the only constructor that
     * sets it, and setUi_type() can change it later.
     */
    private int ui_type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTotal_num() {
        return total_num;
    }

    public int getUi_type() {
        return ui_type;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public void setUi_type(int ui_type) {
        this.ui_type = ui_type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public FirstCollectChapterPointB(int ui_type) {
        this.ui_type = ui_type;
    }
}
