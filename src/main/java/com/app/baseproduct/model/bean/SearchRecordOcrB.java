/*
 * Carries one search record together with its banner, purchase prompt, collection state and VIP
 * flag. It extends BaseProtocol rather than Form. Values set from outside use private fields with
 * accessors, while filePath and position are public fields that are read and written directly.
 * Numeric-looking values such as total_num and current_index are stored as Strings, so callers
 * parse them before doing arithmetic.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/*
搜题
 */
public class SearchRecordOcrB extends BaseProtocol {

    /**
     * A nested BannerB object, null until set.
     */
    private BannerB banner;
    private String buy_url;
    private String buy_desc;
    private String search_time;
    private String total_num;
    /**
     * search_data is kept as one string; any structure inside it is left to the reader.
     */
    private String search_data;
    private String id;
    private String e_book_point_content;
    private String keywords;
    /**
     * The boolean getters use the isIs_ prefix, so bean introspection sees properties named
     * is_join_collection and is_vip.
     */
    private boolean is_join_collection;
    private String current_index;
    /**
     * type_status is an int that reads as 0 when never set.
     */
    private int type_status;
    private String title;
    private boolean is_vip;
    /**
     * Public with no accessor, and null until assigned.
     */
    public String filePath;
    /**
     * Defaults to 0 when not assigned.
     */
    public int position;//第一个Item 定位到底部


    public BannerB getBanner() {
        return banner;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public String getBuy_desc() {
        return buy_desc;
    }

    public String getSearch_time() {
        return search_time;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getSearch_data() {
        return search_data;
    }

    public String getId() {
        return id;
    }

    public String getE_book_point_content() {
        return e_book_point_content;
    }

    public String getKeywords() {
        return keywords;
    }

    public boolean isIs_join_collection() {
        return is_join_collection;
    }

    public String getCurrent_index() {
        return current_index;
    }

    public int getType_status() {
        return type_status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setBanner(BannerB banner) {
        this.banner = banner;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    public void setBuy_desc(String buy_desc) {
        this.buy_desc = buy_desc;
    }

    public void setSearch_time(String search_time) {
        this.search_time = search_time;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public void setSearch_data(String search_data) {
        this.search_data = search_data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setE_book_point_content(String e_book_point_content) {
        this.e_book_point_content = e_book_point_content;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setIs_join_collection(boolean is_join_collection) {
        this.is_join_collection = is_join_collection;
    }

    public void setCurrent_index(String current_index) {
        this.current_index = current_index;
    }

    public void setType_status(int type_status) {
        this.type_status = type_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }
}
