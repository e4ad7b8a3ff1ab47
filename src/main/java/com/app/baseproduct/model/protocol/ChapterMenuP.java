/*
 * Holds a chapter menu response on BaseProtocol: a list of ChapterMenuB entries, an optional
 * AlertDataB and several scalar fields, each read and written through plain accessors.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AlertDataB;
import com.app.baseproduct.model.bean.ChapterMenuB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class ChapterMenuP extends BaseProtocol {

    private String print_url;
    /**
     * total_num is a String, not an int, so any count taken from it needs parsing and a null
     * check.
     */
    private String total_num;
    private String tip_title;
    /**
     * An int that defaults to 0, so an unset not_exam_model and an explicit 0 look the same to
     * callers.
     */
    private int not_exam_model;
    private AlertDataB alert;
    /**
     * Stored and returned by reference and null until set, so iterate over it only after a null
     * check.
     */
    private List<ChapterMenuB> chapter_menus;

    public String getPrint_url() {
        return print_url;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getTip_title() {
        return tip_title;
    }

    public int getNot_exam_model() {
        return not_exam_model;
    }

    public AlertDataB getAlert() {
        return alert;
    }

    public List<ChapterMenuB> getChapter_menus() {
        return chapter_menus;
    }

    public void setPrint_url(String print_url) {
        this.print_url = print_url;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public void setTip_title(String tip_title) {
        this.tip_title = tip_title;
    }

    public void setNot_exam_model(int not_exam_model) {
        this.not_exam_model = not_exam_model;
    }

    public void setAlert(AlertDataB alert) {
        this.alert = alert;
    }

    public void setChapter_menus(List<ChapterMenuB> chapter_menus) {
        this.chapter_menus = chapter_menus;
    }
}
