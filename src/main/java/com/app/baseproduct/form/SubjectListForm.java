/*
 * Holds an int type, eight strings and one boolean, each with a getter and setter and no checks.
 * Strings never set stay null, type stays 0 and trueTopicSet stays false.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

/**
 * Opens a chapter list (collections, wrong answers, records, past papers): what kind, at which level, and of which chapters.
 */
public class SubjectListForm extends Form {
    /**
     * An int, while sub_type and classType are separate strings; the three are kept apart here.
     */
    private int type;
    private String name;
    /**
     * Kept as a String, not a number, so no parsing happens here.
     */
    private String level;
    /**
     * A single string, not a list; splitting it, if needed, is left to whoever reads it.
     */
    private String ids;
    private String classType;
    private String course_id;
    private String sub_type;
    private String examination_config_id;
    private String ext_data;
    /**
     * Stays false when a screen never sets it.
     */
    private boolean trueTopicSet;

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted; there is no range check.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getExamination_config_id() {
        return examination_config_id;
    }

    public void setExamination_config_id(String examination_config_id) {
        this.examination_config_id = examination_config_id;
    }

    public String getExt_data() {
        return ext_data;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    public boolean getTrueTopicSet() {
        return trueTopicSet;
    }

    public void setTrueTopicSet(boolean trueTopicSet) {
        this.trueTopicSet = trueTopicSet;
    }
}
