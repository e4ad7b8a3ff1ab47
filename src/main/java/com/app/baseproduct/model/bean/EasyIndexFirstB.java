/*
 * One entry of the list held by EasyIndexB: a title, a description, a link, a position label and
 * two counts, with a getter and a setter per field and no other behavior.
 */
package com.app.baseproduct.model.bean;

public class EasyIndexFirstB {

    /**
     * all_num and do_num below are Strings, so a ratio such as 3 of 10 done needs both values
     * parsed before dividing; this class does no conversion.
     */
    private String all_num;
    private String chapter_point_desc;
    private String chapter_point_title;
    private String chapter_point_url;
    private String do_num;
    private String show_position_text;

    public String getAll_num() {
        return all_num;
    }

    public String getChapter_point_desc() {
        return chapter_point_desc;
    }

    public String getChapter_point_title() {
        return chapter_point_title;
    }

    public String getChapter_point_url() {
        return chapter_point_url;
    }

    public String getDo_num() {
        return do_num;
    }

    public String getShow_position_text() {
        return show_position_text;
    }

    public void setAll_num(String all_num) {
        this.all_num = all_num;
    }

    public void setChapter_point_desc(String chapter_point_desc) {
        this.chapter_point_desc = chapter_point_desc;
    }

    public void setChapter_point_title(String chapter_point_title) {
        this.chapter_point_title = chapter_point_title;
    }

    public void setChapter_point_url(String chapter_point_url) {
        this.chapter_point_url = chapter_point_url;
    }

    public void setDo_num(String do_num) {
        this.do_num = do_num;
    }

    public void setShow_position_text(String show_position_text) {
        this.show_position_text = show_position_text;
    }
}
