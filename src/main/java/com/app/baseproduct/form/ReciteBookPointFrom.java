/*
 * Extends Form with four private String fields (exam type id, level id, title and extra data),
 * reached only through getters and setters that store values unchanged.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

public class ReciteBookPointFrom extends Form {

    private String examination_config_id;
    private String level_id;
    private String title;
    /**
     * 点进扫码电子书传wxUrl
     */
    private String ext_data;

    /**
     * Stays null unless set; when the form is opened from a scanned e-book it carries the url
     * described above.
     */
    public String getExt_data() {
        return ext_data;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    public String getExamination_config_id() {
        return examination_config_id;
    }

    public void setExamination_config_id(String examination_config_id) {
        this.examination_config_id = examination_config_id;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
