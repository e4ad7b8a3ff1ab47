/*
 * Groups one day's plan tasks: a time, a name and a done-count text. It also holds the day's
 * UserPlanTaskB list by reference, which is null until set.
 */
package com.app.baseproduct.model.bean;

import java.util.List;

/**
 * The tasks of one day of a plan.
 */
public class TasksB {
    private String time;
    private String name;
    /**
     * done_num_text is text only. The count it reports is not worked out from user_plan_tasks
     * here.
     */
    private String done_num_text;
    private List<UserPlanTaskB> user_plan_tasks;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDone_num_text() {
        return done_num_text;
    }

    public void setDone_num_text(String done_num_text) {
        this.done_num_text = done_num_text;
    }

    public List<UserPlanTaskB> getUser_plan_tasks() {
        return user_plan_tasks;
    }

    public void setUser_plan_tasks(List<UserPlanTaskB> user_plan_tasks) {
        this.user_plan_tasks = user_plan_tasks;
    }
}
