/*
 * Holds one plan entry from a plan list as a plain bean: setters store values and getters return
 * them, with no logic in between. The existing comment splits the fields into a general group and
 * a domain-specific group starting at user_plan_id. Nested menu items live in list and date labels
 * in date_days, and both stay null until set. Any int field that is never assigned reads as 0, and
 * any String reads as null.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

/*
计划列表数据
 */
public class PlanListB extends Form {
    private String current_date_day;//": "05-07",
    /**
     * Day labels for the plan's date strip. The getter returns this same list reference, so edits
     * made through it change this bean.
     */
    private List<String> date_days;//": [
    private String url;//": "?moudule=exam.practice.plan.planIndex&subject_id=&plan_type=3&user_plan_id=hns_4b68d080454a290",
    private String icon_url;//": "",
    private String name;//": "真题",
    private String id;//": "0",
    /**
     * Child PlanMenuB entries. This is null until setList is called, so callers that iterate it
     * must check for null first.
     */
    private List<PlanMenuB> list;
    /**
     * The counters are plain ints with no bounds. Nothing here keeps plan_do_num within total_num
     * or keeps either value non-negative.
     */
    private int plan_do_num;//": 50,
    private int total_num;//": 50,
    private int question_num;//": 30,
    /**
     * plan_type and plan_num are held as ints. A value that is never set reads as 0, which cannot
     * be told apart from an explicit 0.
     */
    private int plan_type;//": "1",
    private int plan_num;//": "3",
    private int is_vip;//": 0,
    //分域专用
    private String user_plan_id;//": "hns_4b68d080454a290",
    private String type_text;//": "真题",
    private String plan_complete_at_text;//": "01-07",
    private String plan_name;//": "人力二年模拟密训",
    private String complete_at_text;//": "01-07",
    private int plan_remain_num;//": 6,
    private int average_num;//": 2,
    private int exam_mode;//": 1,
    private int average_question_num;//": 3,
    /**
     * is_selected is an int rather than a boolean, so callers compare it with a number. It reads
     * as 0 both when unselected and when never set.
     */
    private int is_selected;//": 0
    private String source_text;//": "往年",



    public String getCurrent_date_day() {
        return current_date_day;
    }

    public List<String> getDate_days() {
        return date_days;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, and the result may be null.
     */
    public List<PlanMenuB> getList() {
        return list;
    }

    public int getPlan_do_num() {
        return plan_do_num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public int getQuestion_num() {
        return question_num;
    }

    public int getPlan_type() {
        return plan_type;
    }

    public int getPlan_num() {
        return plan_num;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getUser_plan_id() {
        return user_plan_id;
    }

    public String getType_text() {
        return type_text;

    }

    public String getPlan_complete_at_text() {
        return plan_complete_at_text;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getComplete_at_text() {
        return complete_at_text;
    }

    public int getPlan_remain_num() {
        return plan_remain_num;
    }

    public int getAverage_num() {
        return average_num;
    }

    public int getExam_mode() {
        return exam_mode;
    }

    public int getAverage_question_num() {
        return average_question_num;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public String getSource_text() {
        return source_text;
    }



    /**
     * Each setter assigns straight to its field with no validation or copying. Any value is
     * accepted, including null or a negative number.
     */
    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setCurrent_date_day(String current_date_day) {
        this.current_date_day = current_date_day;
    }

    public void setDate_days(List<String> date_days) {
        this.date_days = date_days;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getList.
     */
    public void setList(List<PlanMenuB> list) {
        this.list = list;
    }

    public void setPlan_do_num(int plan_do_num) {
        this.plan_do_num = plan_do_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }

    public void setPlan_type(int plan_type) {
        this.plan_type = plan_type;
    }

    public void setPlan_num(int plan_num) {
        this.plan_num = plan_num;
    }

    public void setUser_plan_id(String user_plan_id) {
        this.user_plan_id = user_plan_id;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;

    }

    public void setPlan_complete_at_text(String plan_complete_at_text) {
        this.plan_complete_at_text = plan_complete_at_text;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public void setComplete_at_text(String complete_at_text) {
        this.complete_at_text = complete_at_text;
    }

    public void setPlan_remain_num(int plan_remain_num) {
        this.plan_remain_num = plan_remain_num;
    }

    public void setAverage_num(int average_num) {
        this.average_num = average_num;
    }

    public void setExam_mode(int exam_mode) {
        this.exam_mode = exam_mode;
    }

    public void setAverage_question_num(int average_question_num) {
        this.average_question_num = average_question_num;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }


    public void setSource_text(String source_text) {
        this.source_text = source_text;
    }

}
