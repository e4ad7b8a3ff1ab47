package com.app.msg;

/**
 * 消息监听
 */
public interface MessageListener<T> {
    /**
     * 收到新消息
     */
    void onMessage(T msg);

    /**
     * 事件通知
     *
     * @param event 事件
     * @param data  事件内容
     */
    void onEvent(String event, String data);
}
