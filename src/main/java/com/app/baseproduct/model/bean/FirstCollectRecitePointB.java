/*
 * Groups collected recite points under one first-level group and extends Form. It holds the group
 * id and name, a total as text, the list of CollectRecitePointB items, an expanded flag and a
 * ui_type. The two constructors differ only in whether ui_type is set.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

public class FirstCollectRecitePointB extends Form {
    public FirstCollectRecitePointB() {
    }

    private String first_recite_book_group_name;
    private String total_num;
    private String first_recite_book_group_id;
    /**
     * Null until set; the setter keeps the given list reference, so later changes made to that
     * list are visible here.
     */
    private List<CollectRecitePointB> collect_recite_book_points;
    /**
     * The field initializer runs for both constructors, so every new object starts expanded (true)
     * until setIs_expand(false) is called.
     */
    private boolean is_expand=true;
    private int ui_type;

    public List<CollectRecitePointB> getCollect_recite_book_points() {
        return collect_recite_book_points;
    }

    public String getFirst_recite_book_group_id() {
        return first_recite_book_group_id;
    }

    public String getFirst_recite_book_group_name() {
        return first_recite_book_group_name;
    }

    public String getTotal_num() {
        return total_num;
    }

    public int getUi_type() {
        return ui_type;
    }

    public boolean isIs_expand() {
        return is_expand;
    }

    public void setCollect_recite_book_points(List<CollectRecitePointB> collect_recite_book_points) {
        this.collect_recite_book_points = collect_recite_book_points;
    }

    public void setFirst_recite_book_group_id(String first_recite_book_group_id) {
        this.first_recite_book_group_id = first_recite_book_group_id;
    }

    public void setFirst_recite_book_group_name(String first_recite_book_group_name) {
        this.first_recite_book_group_name = first_recite_book_group_name;
    }

    public void setIs_expand(boolean is_expand) {
        this.is_expand = is_expand;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public void setUi_type(int ui_type) {
        this.ui_type = ui_type;
    }

    public FirstCollectRecitePointB(int ui_type) {
        this.ui_type = ui_type;
    }

}
