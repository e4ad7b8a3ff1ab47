/*
 * Holds one user's profile as plain fields with getters and setters and no logic of its own. It
 * extends BaseProtocol, so it travels like the other protocol responses. The follow fields
 * describe a shown profile: two counts, a numeric flag and the button label. The code never checks
 * these against each other, so the label and the flag can disagree. Every int field stays 0 until
 * set, and 0 reads as "undisclosed" for sex and as "already followed" for is_need_follow.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * The user's profile as the personal page shows it.
 */
public class UserInfoP extends BaseProtocol {
    private String uid;
    private String nickname;
    private String avatar_url;
    private String mobile;
    /**
     * Named alongside followed_num; nothing here says which direction each count covers, and
     * neither is kept in step with is_need_follow.
     */
    private int follow_num;
    private int followed_num;
    /**
     * 别人的主页：0 已关注（点了取消关注），其它值未关注（点了关注）；follow_text 是按钮上的字
     */
    private int is_need_follow;
    private String follow_text;
    /**
     * 资料页：工作单位、科室、学校，性别 0 保密 1 男 2 女
     */
    private String unit;
    private String department;
    private String school;
    private int sex;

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

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getFollowed_num() {
        return followed_num;
    }

    public void setFollowed_num(int followed_num) {
        this.followed_num = followed_num;
    }

    /**
     * Only 0 means followed, so test against 0 rather than against 1: a value of 1, -1 or 2 all
     * mean not followed.
     */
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
