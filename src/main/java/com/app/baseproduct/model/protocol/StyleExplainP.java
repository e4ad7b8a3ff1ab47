/*
 * Wraps one package-private String, style_explains, stored and returned as given without any
 * parsing of its content.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * 功能:风格讲解（富文本）
 */
public class StyleExplainP extends BaseProtocol {

    String style_explains;

    public String getStyle_explains() {
        return style_explains;
    }

    public void setStyle_explains(String style_explains) {
        this.style_explains = style_explains;
    }
}
