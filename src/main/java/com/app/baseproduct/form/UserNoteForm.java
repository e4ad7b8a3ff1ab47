/*
 * Extends Form with note-list values (title, level, id, course id, extra data, model and paging
 * data) as private Strings, plus a search flag that starts false. Each value is reached only
 * through its getter and setter, which store and return it unchanged.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

public class UserNoteForm extends Form {

    private String title;
    private String level;
    private String id;
    private String course_id;
    private String ext_data;
    /**
     * Starts false; its accessors isSearch and setSearch give the bean property name search.
     */
    private boolean isSearch = false;

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * model is declared below this accessor; Java resolves fields across the whole class, so
     * declaration order does not matter.
     */
    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     *笔记  0: recsystem
     */
    private String model;
    private String param_data;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParam_data() {
        return param_data;
    }

    public void setParam_data(String param_data) {
        this.param_data = param_data;
    }

}
