package com.app.model.protocol;

import com.app.model.protocol.bean.ProtocolUrlB;

import java.util.List;

/**
 * The answer that lists the protocol urls handed to the Weex adapter.
 */
public class ProtocolUrlListP extends BaseProtocol {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; the setter keeps the list it is given rather than a copy, so later changes
     * to that list show here.
     */
    private List<ProtocolUrlB> protocol_urls;

    public List<ProtocolUrlB> getProtocol_urls() {
        return protocol_urls;
    }

    public void setProtocol_urls(List<ProtocolUrlB> protocol_urls) {
        this.protocol_urls = protocol_urls;
    }
}
