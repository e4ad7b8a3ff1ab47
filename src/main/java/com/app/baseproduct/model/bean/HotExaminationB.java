/*
 * Data for one listed examination, extending Form: its id and name as text and an int exam_method,
 * each with a plain getter and setter.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class HotExaminationB extends Form {
    /**
     * Starts at 0 until setExam_method() is called; the class gives no meaning to any value.
     */
    private int exam_method;
    private String examination_id;
    private String examination_name;

    public int getExam_method() {
        return exam_method;
    }

    public String getExamination_id() {
        return examination_id;
    }

    public String getExamination_name() {
        return examination_name;
    }

    public void setExam_method(int exam_method) {
        this.exam_method = exam_method;
    }

    public void setExamination_id(String examination_id) {
        this.examination_id = examination_id;
    }

    public void setExamination_name(String examination_name) {
        this.examination_name = examination_name;
    }
}
