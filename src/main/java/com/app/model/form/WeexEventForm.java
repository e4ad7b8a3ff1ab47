package com.app.model.form;

import java.util.HashMap;

/**
 * A global event sent to the Weex pages: its name and parameters.
 */
public class WeexEventForm extends Form {

    private static final long serialVersionUID = 1L;

    /**
     * Public and unchecked; both may be null until set.
     */
    public String name;
    public HashMap<String, Object> params;
}
