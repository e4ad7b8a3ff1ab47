/*
 * Data for one weak chapter point, extending Form, with a name, a link, total and mastered counts
 * as text, and an int type.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class FirstWeakChapterPointB extends Form {

    private String is_master_num;
    private String name;
    private String total_num;
    private String url;
    /**
     * Starts at 1 rather than 0 on every new object, since only the default constructor exists;
     * setType() is the only way to change it.
     */
    private int type=1;

    public String getIs_master_num() {
        return is_master_num;
    }

    public String getName() {
        return name;
    }

    public String getTotal_num() {
        return total_num;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setIs_master_num(String is_master_num) {
        this.is_master_num = is_master_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
