/*
 * Holds one row of the finished plan as an int type and four Strings. The same class serves both
 * day-header rows and task rows, which are told apart only by type.
 */
package com.app.baseproduct.model.bean;

/**
 * A row of the completed plan: a day header (type 1) or a task.
 */
public class UserPlanTaskB {
    /**
     * type is an int and reads 0 if never set, which is not the header value 1.
     */
    private int type;
    private String time;
    private String name;
    private String done_num_text;
    private String question_num_text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getQuestion_num_text() {
        return question_num_text;
    }

    public void setQuestion_num_text(String question_num_text) {
        this.question_num_text = question_num_text;
    }
}
