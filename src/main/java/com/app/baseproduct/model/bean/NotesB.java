/*
 * Data for one note entry: a note id, text, author id, nickname, city, avatar links, creation
 * text, like count, a link, several int codes (type, notes_type, state, is_vip) and search and ad
 * flags. Fields are scattered between their accessors, and every setter stores its argument
 * unchanged.
 */
package com.app.baseproduct.model.bean;

public class NotesB  {

    /**
     * Public, static and not final, so it is one value shared by all instances and any code can
     * reassign it. notes_type below is a separate per-object int that nothing in this class
     * compares with it.
     */
    public static int NOTES_TYPE_MORE=2;
    private int like_num;
    private String city_name;
    private String avatar_60x60_url;
    private String user_avatar_60x60_not_webp_url;
    private String note_id;
    private String user_nickname;
    private String created_at_text;
    private String describe;
    private int notes_type;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    private String url;//跳转链接


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reads isSearch, which is declared after this method; field order does not affect its false
     * default.
     */
    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    private boolean isSearch;

    public int getNotes_type() {
        return notes_type;
    }

    public void setNotes_type(int notes_type) {
        this.notes_type = notes_type;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    private int is_vip;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private int state;

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public String getAvatar_60x60_url() {
        return avatar_60x60_url;
    }

    public void setAvatar_60x60_url(String avatar_60x60_url) {
        this.avatar_60x60_url = avatar_60x60_url;
    }

    public String getUser_avatar_60x60_not_webp_url() {
        return user_avatar_60x60_not_webp_url;
    }

    public void setUser_avatar_60x60_not_webp_url(String user_avatar_60x60_not_webp_url) {
        this.user_avatar_60x60_not_webp_url = user_avatar_60x60_not_webp_url;
    }

    public String getNote_id() {
        return note_id;
    }

    public void setNote_id(String note_id) {
        this.note_id = note_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * user_id is separate from note_id, so the author and the note are identified by two different
     * strings.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;

    /**
     * Sets no fields, so a new note has every string null, every int 0 and both flags false until
     * the setters run.
     */
    public NotesB() {
    }

    /**
     * 是否为插入笔记列表的广告
     */
    private boolean ad;

    public void setAd(boolean ad) {
        this.ad = ad;
    }
}
