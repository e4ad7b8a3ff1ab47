package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * Answer to resetting an answer card: the page to open next.
 */
public class CardResetP extends BaseProtocol {
    /**
     * url is null until set; check it before opening the next page.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
