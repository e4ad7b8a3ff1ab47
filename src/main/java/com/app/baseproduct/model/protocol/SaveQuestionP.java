/*
 * Wraps one String is_add; it is text, not a boolean, so callers compare its content.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

public class SaveQuestionP extends BaseProtocol {

    private String is_add;

    public String getIs_add() {
        return is_add;
    }

    public void setIs_add(String is_add) {
        this.is_add = is_add;
    }
}
