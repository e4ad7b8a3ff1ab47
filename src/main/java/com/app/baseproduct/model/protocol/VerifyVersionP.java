/*
 * Holds a boolean flag and a prompt_content string; the flag reads false until
 * setIs_verify_version is called.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

public class VerifyVersionP extends BaseProtocol {

    private boolean is_verify_version;
    private String prompt_content;

    /**
     * The getter name keeps the field's own is_ prefix after the boolean "is", which gives
     * isIs_verify_version.
     */
    public boolean isIs_verify_version() {
        return is_verify_version;
    }

    public void setIs_verify_version(boolean is_verify_version) {
        this.is_verify_version = is_verify_version;
    }

    public String getPrompt_content() {
        return prompt_content;
    }

    public void setPrompt_content(String prompt_content) {
        this.prompt_content = prompt_content;
    }
}
