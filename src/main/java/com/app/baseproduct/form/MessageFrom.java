package com.app.baseproduct.form;

import com.app.model.form.Form;

/**
 * Opens a message list: its type, its title and the ext_data sent with the request.
 */
public class MessageFrom extends Form {
    /**
     * Shown as the list's title.
     */
    private String title;
    /**
     * Which kind of message list to open.
     */
    private String type;
    /**
     * Sent with the list request as it is.
     */
    private String ext_data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExt_data() {
        return ext_data;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }
}
