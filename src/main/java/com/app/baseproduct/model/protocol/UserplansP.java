/*
 * Holds a user_plans list of PlanListB, a user_plan_id string and an introduce_url string, each
 * with its own getter and setter.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.PlanListB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * 功能:我的备考
 */
public class UserplansP extends BaseListProtocol {

    private List<PlanListB> user_plans;
    private List<PlanListB> plan_list;
    /**
     * Nothing checks that user_plan_id matches any entry in user_plans; the two are set
     * independently.
     */
    private String user_plan_id;
    private String introduce_url;

    public String getIntroduce_url() {
        return introduce_url;
    }

    public void setIntroduce_url(String introduce_url) {
        this.introduce_url = introduce_url;
    }

    public String getUser_plan_id() {
        return user_plan_id;
    }

    public void setUser_plan_id(String user_plan_id) {
        this.user_plan_id = user_plan_id;
    }

    public List<PlanListB> getUser_plans() {
        return user_plans;
    }

    public void setUser_plans(List<PlanListB> user_plans) {
        this.user_plans = user_plans;
    }
}
