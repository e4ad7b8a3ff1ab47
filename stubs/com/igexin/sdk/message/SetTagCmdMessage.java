// Stand-in for Getui push (com.igexin.sdk.message): the result of setting tags.
package com.igexin.sdk.message;

/**
 * The request's serial number and the result code ("0" for success).
 */
public class SetTagCmdMessage extends GTCmdMessage {

    protected String sn;
    protected String code;

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
