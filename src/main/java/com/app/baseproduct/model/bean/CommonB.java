package com.app.baseproduct.model.bean;

/**
 * A menu entry of the home page: name, description, icon, a count and the page it opens.
 */
public class CommonB {
    private String name;
    private String desc;
    private String icon_url;
    /**
     * The count is an int, so an entry without one reads 0.
     */
    private int num;
    /**
     * The url is kept as given, and nothing here checks its form.
     */
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
