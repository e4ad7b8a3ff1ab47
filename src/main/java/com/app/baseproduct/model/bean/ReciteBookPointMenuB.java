/*
 * Describes one entry of the memorisation top menu: a label, a link, an int purchase flag and a
 * boolean next flag.
 */
package com.app.baseproduct.model.bean;

/**
 * 记忆顶部目录
 */
public class ReciteBookPointMenuB {
    private String url;
    private String name;//": "第一部分",
    /**
     * need_buy is an int flag that reads as 0 when unset.
     */
    private int need_buy;//": 1,
    private boolean is_next;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getNeed_buy() {
        return need_buy;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeed_buy(int need_buy) {
        this.need_buy = need_buy;
    }

    /**
     * Because the getter is named isIs_next, bean introspection sees the property as is_next.
     */
    public boolean isIs_next() {
        return is_next;
    }

    public void setIs_next(boolean is_next) {
        this.is_next = is_next;
    }



}
