package com.app.baseproduct.form;

import com.app.model.form.Form;

/**
 * Opens the input screen for one user field; the title names the field.
 */
public class FieldForm extends Form {
    /**
     * Text that names the field being edited.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
