/*
 * Holds one course entry: progress counts, id, trial and VIP markers, a link, display position
 * text, a title, a ui type and a url. The explicit no-argument constructor leaves ints at 0 and
 * strings null, so ui_type starts at 0. Every accessor stores or returns its value as given, with
 * no checks, and no field is derived from another.
 */
package com.app.baseproduct.model.bean;

/**
 * 课程
 */
public class CourseB {
    private int all_num;
    private int do_num;
    /**
     * An int here, so it defaults to 0 rather than null when the setter is never called.
     */
    private int id;
    // 是否有下一个
    private int is_go_next;
    // 是否试听
    private int is_trial;
    // 是否VIP
    private String is_vip;
    //    一级章节的下拉链接
    private String link;
    private String name;
    private int right_num;
    private int show_position;
    //    显示要求类型
    private String show_position_text;
    private String title;
    /**
     * Independent of all_num, do_num and right_num. All default to 0, and nothing here checks how
     * they relate.
     */
    private int total_num;
    // 0是正常 1暂无数据
    private int ui_type;
    private String url;

    /**
     * Does nothing beyond default initialization. Having it declared keeps a no-argument
     * constructor available.
     */
    public CourseB() {
    }

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    public int getDo_num() {
        return do_num;
    }

    public void setDo_num(int do_num) {
        this.do_num = do_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * An int rather than a boolean. Any value is accepted, and it is 0 until set.
     */
    public int getIs_go_next() {
        return is_go_next;
    }

    public void setIs_go_next(int is_go_next) {
        this.is_go_next = is_go_next;
    }

    public int getIs_trial() {
        return is_trial;
    }

    public void setIs_trial(int is_trial) {
        this.is_trial = is_trial;
    }

    /**
     * Returns a String that is null until set. It has no default of its own.
     */
    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRight_num() {
        return right_num;
    }

    public void setRight_num(int right_num) {
        this.right_num = right_num;
    }

    public int getShow_position() {
        return show_position;
    }

    public void setShow_position(int show_position) {
        this.show_position = show_position;
    }

    public String getShow_position_text() {
        return show_position_text;
    }

    public void setShow_position_text(String show_position_text) {
        this.show_position_text = show_position_text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getUi_type() {
        return ui_type;
    }

    /**
     * Takes any int without validation. Values outside those named in the field comment are stored
     * as given.
     */
    public void setUi_type(int ui_type) {
        this.ui_type = ui_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
