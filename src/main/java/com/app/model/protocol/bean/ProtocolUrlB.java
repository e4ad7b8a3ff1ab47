package com.app.model.protocol.bean;

import java.io.Serializable;

/**
 * One entry of the protocol url list that the server hands to the Weex adapter; it is only passed on.
 */
public class ProtocolUrlB implements Serializable {

    /**
     * Serializable, like ClientTheme, because it sits in the list of ProtocolUrlListP.
     */
    private static final long serialVersionUID = 1L;
}
