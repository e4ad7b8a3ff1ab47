// Stand-in for Getui push (com.igexin.sdk.message): the result of a feedback report.
package com.igexin.sdk.message;

/**
 * Which task and action the feedback was for, and the server's answer.
 */
public class FeedbackCmdMessage extends GTCmdMessage {

    protected String taskId;
    protected String actionId;
    protected String result;
    protected long timeStamp;

    public String getTaskId() {
        return taskId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getResult() {
        return result;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
