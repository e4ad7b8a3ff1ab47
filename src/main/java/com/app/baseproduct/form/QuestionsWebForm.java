/*
 * Extends WebForm with four private String values: exam mode, next-page method, next-page data and
 * a has-more-tasks flag. Each sits behind a getter and setter and is null until set.
 */
package com.app.baseproduct.form;

import com.app.model.form.WebForm;

public class QuestionsWebForm extends WebForm {

    private String exam_mode;
    /**是否跳转到下一个页面*/
    private String method;
    /**下一页信息*/
    private String param_data;
    /**是否还有课程*/
    private String is_next_task;

    public String getExam_mode() {
        return exam_mode;
    }

    public void setExam_mode(String exam_mode) {
        this.exam_mode = exam_mode;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getParam_data() {
        return param_data;
    }

    public void setParam_data(String param_data) {
        this.param_data = param_data;
    }

    /**
     * A text flag, not a boolean, so null, empty text and any other text are all distinct values.
     */
    public String getIs_next_task() {
        return is_next_task;
    }

    public void setIs_next_task(String is_next_task) {
        this.is_next_task = is_next_task;
    }
}
