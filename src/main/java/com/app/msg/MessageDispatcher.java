/*
 * Generic base for message sources. parseAndDeliver parses JSON into the requested type and passes
 * it through deliver to dispatch, which calls onMessage on each registered listener. connect,
 * disconnect and reset do nothing here, so subclasses can override them.
 */
package com.app.msg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.app.util.Logger;

import java.util.HashSet;
import java.util.Set;

/**
 * 消息分派器
 */
@SuppressWarnings("rawtypes")
public abstract class MessageDispatcher<T> {
    /**
     * Created on the first addListener. As a HashSet it ignores duplicates by equals and calls
     * listeners in no fixed order.
     */
    private Set<MessageListener<T>> listeners = null;

    /**
     * 通知监听者有消息返回
     *
     * @param msg
     */
    public void dispatch(T msg) {
        if (listeners != null) {
            for (MessageListener<T> listener : listeners)
                listener.onMessage(msg);
        }
    }

    /**
     * 传递消息
     *
     * @param msg
     */
    public void deliver(T msg) {
        dispatch(msg);
    }

    /**
     * 数据转换并传递消息
     *
     * @param data
     * @param responseType
     */
    public void parseAndDeliver(String data, Class<T> responseType) {
        try {
            deliver(JSON.parseObject(data, responseType));
        } catch (JSONException e) {
            Logger.error("消息MsgBase:com.alibaba.fastjson.JSONException:" + data);
        }
    }

    public void connect(String url, Class<T> responseType) {
    }

    public boolean hasListeners() {
        return listeners != null && listeners.size() != 0;
    }

    public void addListener(MessageListener<T> listener) {
        if (listeners == null)
            listeners = new HashSet<MessageListener<T>>();
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeListener(MessageListener<T> listener) {
        if (listeners != null)
            listeners.remove(listener);
    }

    public void disconnect() {

    }

    public void reset() {
    }
}
