/*
 * Describes one top tab with an int type, a name and an optional course_type.
 */
package com.app.baseproduct.model.bean;

/*
顶部目录
 */
    public class TabListB {
    private int type;// ": 1,
    private String name;// ": "真题目录"
    private String course_type;

    /**
     * Leaves course_type null; it must be set separately when needed.
     */
    public TabListB(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * The no-arg form keeps type at 0 and both strings null.
     */
    public TabListB() {
    }

    public String getCourse_type() {
        return course_type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
