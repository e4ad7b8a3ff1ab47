/*
 * Plain data holder for one e-book point. Each field is written by a setter and read back by a
 * getter, with no checks, conversion or logic between them. Setters store whatever they are given,
 * including null. A new instance starts with null strings, zero ints and false flags until
 * something fills it, and nothing here depends on call order.
 */
package com.app.baseproduct.model.bean;

public class EBookPointB {

    private String content;
    private int demand;
    private String demand_content;
    private String e_book_group_id;
    private String e_book_point_id;

    private String id;

    /**
     * Public, and also wrapped by isBad()/setBad() and isGood()/setGood(), so direct field writes
     * and setter calls change the same value; both start false.
     */
    public boolean isBad;
    public boolean isGood;

    /**
     * An int, while is_vip below is a String, so the two flags are read with different types and
     * no getter converts between them.
     */
    private int is_collect;
    private String is_vip;
    private String keyword;
    private String name;
    private boolean show_do_question;
    private String source;
    private String title;
    private String url;
    private String years_content;

    public String getContent() {
        return content;
    }

    public int getDemand() {
        return demand;
    }

    public String getDemand_content() {
        return demand_content;
    }

    public String getE_book_group_id() {
        return e_book_group_id;
    }

    public String getE_book_point_id() {
        return e_book_point_id;
    }

    public String getId() {
        return id;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getYears_content() {
        return years_content;
    }

    public boolean isBad() {
        return isBad;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isGood() {
        return isGood;
    }

    /**
     * This boolean getter uses the is-prefix with the field name appended, so the pair is
     * isShow_do_question()/setShow_do_question().
     */
    public boolean isShow_do_question() {
        return show_do_question;
    }

    public void setBad(boolean bad) {
        isBad = bad;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDemand(int demand) {
        this.demand = demand;
    }

    public void setDemand_content(String demand_content) {
        this.demand_content = demand_content;
    }

    public void setE_book_group_id(String e_book_group_id) {
        this.e_book_group_id = e_book_group_id;
    }

    public void setE_book_point_id(String e_book_point_id) {
        this.e_book_point_id = e_book_point_id;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setGood(boolean good) {
        isGood = good;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow_do_question(boolean show_do_question) {
        this.show_do_question = show_do_question;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYears_content(String years_content) {
        this.years_content = years_content;
    }

    /**
     * Declared last but still set to false when the object is built, before any setter runs; only
     * setFirst() changes it, and isFirst() reads it.
     */
    private boolean isFirst=false;
}
