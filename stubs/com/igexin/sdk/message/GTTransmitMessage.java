// Stand-in for Getui push (com.igexin.sdk.message): a pass-through message with its raw payload.
package com.igexin.sdk.message;

/**
 * The message's task, id and payload bytes.
 */
public class GTTransmitMessage extends GTPushMessage {

    protected String taskId;
    protected String messageId;
    protected byte[] payload;

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
