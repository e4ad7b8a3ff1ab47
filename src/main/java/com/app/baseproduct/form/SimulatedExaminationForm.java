/*
 * Extends Form with the values for choosing a paper: exam type id, year, paper id, extra data and
 * title. All are private Strings behind plain getter and setter pairs.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

public class SimulatedExaminationForm extends Form {

    private String examination_config_id;
    /**
     * 年份
     */
    private String year;

    /**
     * Independent of year; setting one neither derives nor clears the other.
     */
    private String simulated_examination_paper_id;

    /**
     * Opaque text here; no method in this class reads or parses it.
     */
    private String ext_data;

    private String title;


    public String getExamination_config_id() {
        return examination_config_id;
    }

    public void setExamination_config_id(String examination_config_id) {
        this.examination_config_id = examination_config_id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getSimulated_examination_paper_id() {
        return simulated_examination_paper_id;
    }

    public void setSimulated_examination_paper_id(String simulated_examination_paper_id) {
        this.simulated_examination_paper_id = simulated_examination_paper_id;
    }

    public String getExt_data() {
        return ext_data;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
