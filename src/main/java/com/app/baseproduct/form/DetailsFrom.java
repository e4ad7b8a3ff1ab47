package com.app.baseproduct.form;

import com.app.model.form.Form;

/**
 * Opens a product or course details screen: the id to load and where the visit came from.
 */
public class DetailsFrom extends Form {
    /**
     * Id of the product or course to load.
     */
    private String id;
    /**
     * 来源，随确认地址一同上报
     */
    public String click_form;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
