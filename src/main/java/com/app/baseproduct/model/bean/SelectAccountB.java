/*
 * Holds an account's uid and small avatar address as Strings. The setters store values as given,
 * so nothing checks that either one is present.
 */
package com.app.baseproduct.model.bean;

/**
 * An account the user can sign in as.
 */
public class SelectAccountB {
    private String uid;
    private String avatar_small_url;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar_small_url() {
        return avatar_small_url;
    }

    public void setAvatar_small_url(String avatar_small_url) {
        this.avatar_small_url = avatar_small_url;
    }
}
