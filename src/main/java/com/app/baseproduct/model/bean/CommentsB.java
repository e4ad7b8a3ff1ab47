/*
 * Holds one user comment for display: nickname, text, time text, rating as both an int and a
 * label, and an avatar link. It extends Form and adds only plain getters and setters, with no
 * checks.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class CommentsB extends Form {

    private String user_nickname;
    private String describe;
    /**
     * Kept as display text. Nothing here parses it or orders comments by it.
     */
    private String time_text;
    /**
     * Set independently of start_type. Nothing here keeps the label matching the numeric rating,
     * which defaults to 0 when unset.
     */
    private String start_type_text;

    //评价等级
    private int start_type;

    //用户头像
    private String user_avatar_60x60_not_webp_url;

    public String getDescribe() {
        return describe;
    }

    public int getStart_type() {
        return start_type;
    }

    public String getStart_type_text() {
        return start_type_text;
    }

    public String getTime_text() {
        return time_text;
    }

    public String getUser_avatar_60x60_not_webp_url() {
        return user_avatar_60x60_not_webp_url;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setStart_type(int start_type) {
        this.start_type = start_type;
    }

    public void setStart_type_text(String start_type_text) {
        this.start_type_text = start_type_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public void setUser_avatar_60x60_not_webp_url(String user_avatar_60x60_not_webp_url) {
        this.user_avatar_60x60_not_webp_url = user_avatar_60x60_not_webp_url;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
