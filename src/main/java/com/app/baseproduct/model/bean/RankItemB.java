/*
 * Holds one user row of a ranking or follow list as mutable fields with pass-through getters and
 * setters. Counts and positions are stored as text, while the follow flags are ints.
 */
package com.app.baseproduct.model.bean;

/**
 * A user in a ranking or follow list.
 */
public class RankItemB {
    private String uid;
    private String nickname;
    private String avatar;
    /**
     * do_num and sort are Strings. Sorting by them as text would put "10" before "9", so convert
     * them to numbers first.
     */
    private String do_num;
    private String sort;
    /**
     * is_follow and is_need_follow are separate int flags that default to 0. Nothing here ties one
     * to the other or to follow_text.
     */
    private int is_follow;
    private int is_need_follow;
    private String follow_text;
    /**
     * is_tag is a String, while the other flags are ints, so checks on it compare text rather than
     * numbers.
     */
    private String is_tag;
    private String tag_text;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDo_num() {
        return do_num;
    }

    public void setDo_num(String do_num) {
        this.do_num = do_num;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_need_follow() {
        return is_need_follow;
    }

    public void setIs_need_follow(int is_need_follow) {
        this.is_need_follow = is_need_follow;
    }

    public String getFollow_text() {
        return follow_text;
    }

    public void setFollow_text(String follow_text) {
        this.follow_text = follow_text;
    }

    public String getIs_tag() {
        return is_tag;
    }

    public void setIs_tag(String is_tag) {
        this.is_tag = is_tag;
    }

    public String getTag_text() {
        return tag_text;
    }

    public void setTag_text(String tag_text) {
        this.tag_text = tag_text;
    }
}
