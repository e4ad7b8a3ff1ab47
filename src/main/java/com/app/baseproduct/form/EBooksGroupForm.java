/*
 * Holds four strings, each with a plain getter and setter and no checks; any value never set stays
 * null.
 */
package com.app.baseproduct.form;

import com.app.model.form.Form;

/**
 * Opens the e-book points of one group; ext_data goes with each request.
 */
public class EBooksGroupForm extends Form {
    private String id;
    /**
     * group_id and parent_id are stored beside id; nothing here ties the three together or checks
     * them.
     */
    private String group_id;
    private String parent_id;
    /**
     * Stored and returned as given; this class never reads or changes it.
     */
    private String ext_data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getExt_data() {
        return ext_data;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }
}
