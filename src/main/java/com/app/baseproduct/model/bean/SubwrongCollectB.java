/*
 * Describes one entry of the high-frequency wrong-question tree, tied to a chapter menu by its id,
 * with string counts, a string position and an optional list of child entries of this same type.
 * The parent flag and the child list are set independently through plain accessors, so nothing
 * here keeps them in step.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

/**
 * 高频错题
 */

public class SubwrongCollectB extends Form {
    private String name;
    private String chapter_menu_id;
    private String do_num;
    private String total_num;
    /**
     * Unlike SubChapterMenuB, the display position here is a String rather than an int.
     */
    private String show_position;

    private List<SubwrongCollectB> sub_wrong_collect;//子类
    private boolean isFather = false;//用于判断是否有第二级

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object, and it
     * is null if never set.
     */
    public List<SubwrongCollectB> getSub_wrong_collect() {
        return sub_wrong_collect;
    }

    public void setSub_wrong_collect(List<SubwrongCollectB> sub_wrong_collect) {
        this.sub_wrong_collect = sub_wrong_collect;
    }

    public boolean isFather() {
        return isFather;
    }

    public void setFather(boolean father) {
        isFather = father;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChapter_menu_id() {
        return chapter_menu_id;
    }

    public void setChapter_menu_id(String chapter_menu_id) {
        this.chapter_menu_id = chapter_menu_id;
    }

    public String getDo_num() {
        return do_num;
    }

    public void setDo_num(String do_num) {
        this.do_num = do_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getShow_position() {
        return show_position;
    }

    public void setShow_position(String show_position) {
        this.show_position = show_position;
    }
}
