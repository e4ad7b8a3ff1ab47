package com.app.model.protocol;

/**
 * The plain answer of an action, with the Android version the server calls stable.
 */
public class GeneralResultP extends BaseProtocol {

    private static final long serialVersionUID = 1L;

    /**
     * The version is 0 until set; url has no default and stays null until set.
     */
    private int android_stable_version = 0;

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAndroid_stable_version() {
        return android_stable_version;
    }

    public void setAndroid_stable_version(int android_stable_version) {
        this.android_stable_version = android_stable_version;
    }
}
