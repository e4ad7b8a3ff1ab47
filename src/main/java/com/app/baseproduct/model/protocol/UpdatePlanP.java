/*
 * Carries the data for editing a plan: two lists of PlanMenuB, a list of date strings, the current
 * date string, two text fields, the plan id and an average count. Every field is a plain stored
 * value, and nothing here checks that current_date_day appears in date_days or that average_num
 * matches the menus.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.PlanMenuB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * 功能:修改备考计划
 */
public class UpdatePlanP extends BaseListProtocol {

    /**
     * chapter_menu and plan_menu share the element type PlanMenuB but are separate lists, so
     * setting one leaves the other unchanged.
     */
    private List<PlanMenuB> chapter_menu;
    /**
     * Dates are kept as Strings, so ordering or comparing them relies on their text format.
     */
    private List<String> date_days;
    private List<PlanMenuB> plan_menu;
    private String current_date_day;
    private String remind_text;
    private String complete_at_text;
    private String user_plan_id;
    /**
     * Plain int, 0 until set, with no range check.
     */
    private int average_num;

    public int getAverage_num() {
        return average_num;
    }

    public void setAverage_num(int average_num) {
        this.average_num = average_num;
    }

    public List<PlanMenuB> getChapter_menu() {
        return chapter_menu;
    }

    public void setChapter_menu(List<PlanMenuB> chapter_menu) {
        this.chapter_menu = chapter_menu;
    }

    public List<String> getDate_days() {
        return date_days;
    }

    public void setDate_days(List<String> date_days) {
        this.date_days = date_days;
    }

    public List<PlanMenuB> getPlan_menu() {
        return plan_menu;
    }

    public void setPlan_menu(List<PlanMenuB> plan_menu) {
        this.plan_menu = plan_menu;
    }

    public String getCurrent_date_day() {
        return current_date_day;
    }

    public void setCurrent_date_day(String current_date_day) {
        this.current_date_day = current_date_day;
    }

    public String getRemind_text() {
        return remind_text;
    }

    public void setRemind_text(String remind_text) {
        this.remind_text = remind_text;
    }

    public String getComplete_at_text() {
        return complete_at_text;
    }

    public void setComplete_at_text(String complete_at_text) {
        this.complete_at_text = complete_at_text;
    }

    public String getUser_plan_id() {
        return user_plan_id;
    }

    public void setUser_plan_id(String user_plan_id) {
        this.user_plan_id = user_plan_id;
    }
}
