// Stand-in for Getui push (com.igexin.sdk.message): the result of a command sent to the push server.
package com.igexin.sdk.message;

/**
 * action tells which command (for example 10006 feedback, 10009 set tag).
 */
public class GTCmdMessage extends GTPushMessage {

    protected int action;

    public int getAction() {
        return action;
    }
}
