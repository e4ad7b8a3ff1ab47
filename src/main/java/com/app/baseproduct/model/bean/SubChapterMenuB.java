/*
 * Holds one node of the chapter menu tree behind the question list: first-level nodes carry
 * counts, second-level nodes carry an exercise name and display position, and children nest
 * through a list of this same type. Every member is a plain getter or setter with no checks or
 * derived values, and the isFather flag is set apart from the child list.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

/**
 * 获取试题列表api(选择章节-第一级-二级)
 */

public class SubChapterMenuB extends Form {
    /**
     * All count fields are kept as strings, so any arithmetic on them needs parsing first.
     */
    private String id;
    private String name;

    //第一级
    private String do_num;//做题数
    private String total_num;//总题数
    private String right_num;
    private String all_num;

    //第二级
    private String examination_name;//习题名称
    private int show_position;//显示位置
    /**
     * Has no initializer, so it stays null until setSub_chapter_menus is called.
     */
    private List<SubChapterMenuB> sub_chapter_menus;//子章节菜单

    //tool
    private boolean isFather = false;//用于判断是否有第二级


    /**
     * Returns only the stored flag, which is not computed from sub_chapter_menus, so callers must
     * keep the two consistent.
     */
    public boolean isFather() {
        return isFather;
    }

    public void setFather(boolean father) {
        isFather = father;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExamination_name() {
        return examination_name;
    }

    public void setExamination_name(String examination_name) {
        this.examination_name = examination_name;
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

    public String getRight_num() {
        return right_num;
    }

    public void setRight_num(String right_num) {
        this.right_num = right_num;
    }

    public String getAll_num() {
        return all_num;
    }

    public void setAll_num(String all_num) {
        this.all_num = all_num;
    }

    public int getShow_position() {
        return show_position;
    }

    public void setShow_position(int show_position) {
        this.show_position = show_position;
    }

    public List<SubChapterMenuB> getSub_chapter_menus() {
        return sub_chapter_menus;
    }

    public void setSub_chapter_menus(List<SubChapterMenuB> sub_chapter_menus) {
        this.sub_chapter_menus = sub_chapter_menus;
    }
}
