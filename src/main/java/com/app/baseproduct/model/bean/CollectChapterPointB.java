/*
 * Holds one collected chapter point: its record id, the chapter point id and name, demand text and
 * level, ask text, outline id list and info, and a link. Every field has a plain getter and setter
 * with no validation, and no value is derived from another.
 */
package com.app.baseproduct.model.bean;

public class CollectChapterPointB {

    // 教材ID
    private String chapter_point_id;
    // 需求掌握程度
    private String book_point_ask;
    // 重点内容
    private String demand_content;
    // 考纲ID集合
    private String e_book_point_ids;
    /**
     * Separate from chapter_point_id. Both are stored independently, and setting one never updates
     * the other.
     */
    private String id;
    // 教材内容
    private String chapter_point_name;
    private String url;
    // 需求紧急度
    private int demand;
    // 考纲信息
    private String years_content;

    public String getBook_point_ask() {
        return book_point_ask;
    }

    public void setBook_point_ask(String book_point_ask) {
        this.book_point_ask = book_point_ask;
    }

    public String getChapter_point_id() {
        return chapter_point_id;
    }

    public void setChapter_point_id(String chapter_point_id) {
        this.chapter_point_id = chapter_point_id;
    }

    public String getChapter_point_name() {
        return chapter_point_name;
    }

    public void setChapter_point_name(String chapter_point_name) {
        this.chapter_point_name = chapter_point_name;
    }

    /**
     * An int that defaults to 0, while the related demand_content and book_point_ask are text.
     * Nothing keeps them in agreement.
     */
    public int getDemand() {
        return demand;
    }

    public void setDemand(int demand) {
        this.demand = demand;
    }

    public String getDemand_content() {
        return demand_content;
    }

    public void setDemand_content(String demand_content) {
        this.demand_content = demand_content;
    }

    public String getE_book_point_ids() {
        return e_book_point_ids;
    }

    /**
     * The ids are held as one String. No separator is defined or split here, so callers must parse
     * it and handle null or empty values.
     */
    public void setE_book_point_ids(String e_book_point_ids) {
        this.e_book_point_ids = e_book_point_ids;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getYears_content() {
        return years_content;
    }

    public void setYears_content(String years_content) {
        this.years_content = years_content;
    }
}
