/*
 * Holds one chapter or course entry that a plan can include, as mutable fields with plain getters
 * and setters. Nothing here checks the values or links the two selection flags.
 */
package com.app.baseproduct.model.bean;

/**
 * A chapter or course that a study plan can take in, and whether it is selected (1) or not (0).
 */
public class PlanMenuB {
    private String id;
    private String name;
    /**
     * question_num is a primitive int, so when the setter has not been called it reads 0, not
     * null.
     */
    private int question_num;
    private String course_id;
    private String course_type;
    /**
     * selected and is_selected are separate ints that this class never keeps in step. Each
     * defaults to 0, the unselected value in the class comment, until its setter runs.
     */
    private int selected;
    private int is_selected;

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

    public int getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }
}
