/*
 * Data for a user's existing study plan, extending Form: a name, an icon link, a plan id, and two
 * int counts of done and remaining items.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class HaveStudyPlanB extends Form {

    private String icon_url;
    private String name;
    /**
     * Both counts are ints that start at 0. The class never derives one from the other, so a total
     * of done plus remaining, e.g. 4 + 6 = 10, is left to callers.
     */
    private int plan_do_num;
    private int plan_remain_num;
    private String user_plan_id;

    public String getIcon_url() {
        return icon_url;
    }

    public String getName() {
        return name;
    }

    public int getPlan_do_num() {
        return plan_do_num;
    }

    public int getPlan_remain_num() {
        return plan_remain_num;
    }

    public String getUser_plan_id() {
        return user_plan_id;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlan_do_num(int plan_do_num) {
        this.plan_do_num = plan_do_num;
    }

    public void setPlan_remain_num(int plan_remain_num) {
        this.plan_remain_num = plan_remain_num;
    }

    public void setUser_plan_id(String user_plan_id) {
        this.user_plan_id = user_plan_id;
    }
}
