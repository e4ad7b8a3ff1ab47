/*
 * Holds one weak chapter point record as a mutable bean: counts, identifiers, display text and a
 * link. Each value sits in a private field behind a plain getter and setter pair, with no
 * validation and no derived values. Numeric fields start at 0 and text fields at null until set,
 * except type, which starts at 1.
 */
package com.app.baseproduct.model.bean;

public class WeakChapterPointB {

    /**
     * The four counters all_num, do_num, right_num and total_num are set independently and never
     * checked against each other here, so a caller computing a ratio such as right_num / do_num
     * must guard against do_num being 0, its default.
     */
    private int all_num;
    private String book_point_ask;
    private String chapter_point_id;
    private String chapter_point_name;
    /**
     * chapter_question_ids and ids are single Strings, so any list they carry has to be split by
     * the caller, and both are null until set.
     */
    private String chapter_question_ids;
    private int demand;
    private String demand_content;
    private int do_num;
    private String ids;
    /**
     * is_master and demand are ints rather than booleans, so 0 is both the default and a value a
     * setter can store; a caller cannot tell an unset field from one explicitly set to 0.
     */
    private int is_master;
    private String not_date_tip;
    private int right_num;
    private int total_num;
    private String url;
    private String weak_chapter_point_id;
    private String years_content;
    private String id;
    /**
     * Only field with a non-default initial value: a bean created without a call to setType
     * reports 1, not 0.
     */
    private int type = 1;
    public int getAll_num() {
        return all_num;
    }

    public String getBook_point_ask() {
        return book_point_ask;
    }

    public String getChapter_point_id() {
        return chapter_point_id;
    }

    public String getChapter_point_name() {
        return chapter_point_name;
    }

    public String getChapter_question_ids() {
        return chapter_question_ids;
    }

    public int getDemand() {
        return demand;
    }

    public String getDemand_content() {
        return demand_content;
    }

    public int getDo_num() {
        return do_num;
    }

    public String getIds() {
        return ids;
    }

    public int getIs_master() {
        return is_master;
    }

    public String getNot_date_tip() {
        return not_date_tip;
    }

    public int getRight_num() {
        return right_num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public String getUrl() {
        return url;
    }

    public String getWeak_chapter_point_id() {
        return weak_chapter_point_id;
    }

    public String getYears_content() {
        return years_content;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    public void setBook_point_ask(String book_point_ask) {
        this.book_point_ask = book_point_ask;
    }

    public void setChapter_point_id(String chapter_point_id) {
        this.chapter_point_id = chapter_point_id;
    }

    public void setChapter_point_name(String chapter_point_name) {
        this.chapter_point_name = chapter_point_name;
    }

    public void setChapter_question_ids(String chapter_question_ids) {
        this.chapter_question_ids = chapter_question_ids;
    }

    public void setDemand(int demand) {
        this.demand = demand;
    }

    public void setDemand_content(String demand_content) {
        this.demand_content = demand_content;
    }

    public void setDo_num(int do_num) {
        this.do_num = do_num;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setIs_master(int is_master) {
        this.is_master = is_master;
    }

    public void setNot_date_tip(String not_date_tip) {
        this.not_date_tip = not_date_tip;
    }

    public void setRight_num(int right_num) {
        this.right_num = right_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeak_chapter_point_id(String weak_chapter_point_id) {
        this.weak_chapter_point_id = weak_chapter_point_id;
    }

    public void setYears_content(String years_content) {
        this.years_content = years_content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
