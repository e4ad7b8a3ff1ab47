package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;
import java.util.List;

/**
 * The addresses the web view may open.
 */
public class WhitelistP extends BaseProtocol {
    /**
     * Full addresses as strings; the code that reads them decides how an address is matched.
     */
    private List<String> urls;

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
