// Stand-in for Getui push (com.igexin.sdk.message): a notification shown or tapped.
package com.igexin.sdk.message;

/**
 * The notification's task, message id, title and text.
 */
public class GTNotificationMessage extends GTPushMessage {

    protected String taskId;
    protected String messageId;
    protected String title;
    protected String content;

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
