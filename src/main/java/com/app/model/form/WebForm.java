/*
 * Describes a web page to open: its url and title, plus flags for title changes, cache handling
 * and back navigation, each starting empty or false. Fields are read and written through plain
 * getters and setters with no checks, so any setter that takes a String also accepts null.
 */
package com.app.model.form;

public class WebForm extends Form {
    private String url = "";
    private String title = "";
    private boolean allowSetTitle = false;
    private boolean clearCache = false;
    private boolean userCache = false;
    private boolean checkBack = false;
    /**
     * Stays empty unless setCheckBackKey is called, and it is stored independently of checkBack.
     */
    private String checkBackKey = "";
    public String backUri = "";

    /**
     * 當前頁面是否禁止回退
     */
    public boolean noBack = false;

    public WebForm() {
    }

    public WebForm(String url) {
        super();
        this.url = url;
        // Only this constructor turns allowSetTitle on. A form built with the no-argument
        // constructor keeps it false until setAllowSetTitle(true) is called.
        allowSetTitle = true;
    }

    public String getCheckBackKey() {
        return checkBackKey;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }


    public boolean isAllowSetTitle() {
        return allowSetTitle;
    }

    public boolean isCheckBack() {
        return checkBack;
    }

    public boolean isClearCache() {
        return clearCache;
    }

    public boolean isUserCache() {
        return userCache;
    }

    public void setAllowSetTitle(boolean allowSetTitle) {
        this.allowSetTitle = allowSetTitle;
    }

    public void setCheckBack(boolean checkBack) {
        this.checkBack = checkBack;
    }

    public void setCheckBackKey(String checkBackKey) {
        this.checkBackKey = checkBackKey;
    }

    public void setClearCache(boolean clearCache) {
        this.clearCache = clearCache;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserCache(boolean userCache) {
        this.userCache = userCache;
    }
}
