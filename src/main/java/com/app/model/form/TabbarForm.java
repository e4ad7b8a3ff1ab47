package com.app.model.form;

import java.util.HashMap;

/**
 * Switches the main page to a tab: the parameters of the tabbar:// url, the url itself under "name".
 */
public class TabbarForm extends WebForm {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as given, not copied; null until setParams.
     */
    private HashMap<String, Object> params;

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}
