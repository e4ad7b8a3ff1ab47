/*
 * In-process event bus that stores listeners in a two-level map, first by an owner group object
 * and then by event key, so a whole group can be dropped in one call. register creates the inner
 * map and list on demand and skips a listener already present in that list. emit walks every group
 * and calls each listener registered for the key on the emitting thread. A shared instance is
 * available from getDefault, and separate emitters can also be constructed.
 */
package com.app.baseproduct.utils;

import com.app.util.Logger;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 管理事件的监听和触发
 */
public class EventEmitter {


    /**
     * 一个实现了此接口的类的实例，将表明对此类事件的响应
     */
    public interface OnEventListener {
        /**
         * 如果注册的事件被触发，则该方法会被调用
         */
        void onEvent(EventKey event, Object data);
    }


    private Map<Object, Map<EventKey, List<OnEventListener>>> mGroupMap;

    private static final EventEmitter defaultInstance = new EventEmitter();

    public static EventEmitter getDefault() {
        return defaultInstance;
    }

    public EventEmitter() {
        mGroupMap = new ConcurrentHashMap<>();
    }

    /**
     * 注册一个事件
     *
     * @param group    该组名，用于取消对整个组事件的监听，不可为null
     * @param event    事件名，不可为null
     * @param listener 监听器，为null时不做处理，直接返回
     */
    public void register(Object group, EventKey event, OnEventListener listener) {
        if (group == null) {
            throw new IllegalArgumentException("group can not be null!");
        }
        if (event == null) {
            throw new IllegalArgumentException("event can not be null!");
        }
        if (listener == null) {
            return;
        }
        Logger.error("register event: " + event.getDesc());
        // Groups are map keys, so two group objects that are equal under equals and hashCode share
        // one event map.
        Map<EventKey, List<OnEventListener>> eventMap = mGroupMap.get(group);
        if (eventMap == null) {
            eventMap = new ConcurrentHashMap<>();
            mGroupMap.put(group, eventMap);
        }
        List<OnEventListener> listeners = eventMap.get(event);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            eventMap.put(event, listeners);
        }
        // The duplicate check uses equals, so registering the same listener twice for one group
        // and event keeps a single entry. The same listener registered under two groups is stored
        // twice and called twice per emit.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

    }

    /**
     * 取消组的监听
     *
     * @param group 组名
     */
    public void unregister(Object group) {
        // Drops every event this group registered; removing a group that was never registered
        // changes nothing. A null group throws, as ConcurrentHashMap rejects null keys.
        mGroupMap.remove(group);
    }


    /**
     * 触发事件
     *
     * @param event 事件名称
     */
    public void emit(EventKey event) {
        emit(event, null);
    }


    /**
     * 触发事件
     *
     * @param event 事件名称
     * @param data  传递的数据
     */
    public synchronized void emit(EventKey event, Object data) {
        // synchronized serializes emits on this emitter, but register and unregister do not take
        // the lock. The concurrent map and copy-on-write lists let a listener register or
        // unregister during an emit without breaking the loops.
        if (event == null) {
            throw new IllegalArgumentException("event can not be null!");
        }
        Logger.error("emit event: " + event.getDesc() + " ,data: " + (data == null ? "" : data.toString()));
        Set<Object> groupSet = mGroupMap.keySet();
        for (Object group : groupSet) {
            // The map is read again for each group because that group may have been unregistered
            // after keySet was taken; a null result is skipped.
            Map<EventKey, List<OnEventListener>> eventMap = mGroupMap.get(group);
            if (eventMap != null) {
                List<OnEventListener> listeners = eventMap.get(event);
                if (listeners != null) {
                    for (OnEventListener listener : listeners) {
                        listener.onEvent(event, data);
                    }
                }
            }

        }
    }


    /**
     * Events are matched by equals and hashCode as map keys; getDesc is used only for logging.
     */
    public interface EventKey {
        String getDesc();
    }
}
