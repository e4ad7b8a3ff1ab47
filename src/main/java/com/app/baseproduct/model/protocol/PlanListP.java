/*
 * Carries a plan-list response on top of BaseListProtocol. It holds a general plan_list and the
 * user's own user_plan, both lists of PlanListB, plus purchase, limit and id values. Nothing is
 * validated or derived: each getter returns exactly what its setter last stored, or the Java
 * default if the setter never ran.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.PlanListB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
*planlist返回
**/
public class PlanListP extends BaseListProtocol{
    /**
     * This field has no access modifier, so unlike the other fields it can also be read and
     * written directly from classes in the same package. The count is held as a String, not a
     * number.
     */
    String join_num;
    private List<PlanListB> plan_list;

    /**
     * An int here, so callers compare against numbers rather than true/false. An unset value reads
     * back as 0.
     */
    private int is_vip;
    private boolean is_buy_user_plan;
    /**
     * Both ints default to 0, so an unset limit cannot be told apart from a real zero.
     */
    private int max_days;
    private String user_plan_id;
    private String examination_id;
    private String buy_url;
    private int min_question_num;

    private List<PlanListB> user_plan;

    public String getJoin_num() {
        return join_num;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set. Changes made
     * through the returned list show up in this object.
     */
    public List<PlanListB> getPlan_list() {
        return plan_list;
    }

    public void setPlan_list(List<PlanListB> plan_list) {
        this.plan_list = plan_list;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public boolean isIs_buy_user_plan() {
        return is_buy_user_plan;
    }

    public void setIs_buy_user_plan(boolean is_buy_user_plan) {
        this.is_buy_user_plan = is_buy_user_plan;
    }

    public int getMax_days() {
        return max_days;
    }

    public void setMax_days(int max_days) {
        this.max_days = max_days;
    }

    public String getUser_plan_id() {
        return user_plan_id;
    }

    public void setUser_plan_id(String user_plan_id) {
        this.user_plan_id = user_plan_id;
    }

    public String getExamination_id() {
        return examination_id;
    }

    public void setExamination_id(String examination_id) {
        this.examination_id = examination_id;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    public int getMin_question_num() {
        return min_question_num;
    }

    public void setMin_question_num(int min_question_num) {
        this.min_question_num = min_question_num;
    }

    /**
     * Shares its element type with plan_list, but the two lists are separate references. Setting
     * one leaves the other unchanged.
     */
    public List<PlanListB> getUser_plan() {
        return user_plan;
    }

    public void setUser_plan(List<PlanListB> user_plan) {
        this.user_plan = user_plan;
    }
}
