/*
 * Process-wide publish-subscribe registry. Listeners are stored per owner group and per event, and
 * emit calls every listener registered for the given event in every group. A group's listeners can
 * only be dropped all together, through unregister on that group; single listeners cannot be
 * removed.
 */
package com.app.baseproduct.utils;

import com.app.util.Logger;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

    /**
     * Shared instance; the public constructor still allows separate buses.
     */
    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    /**
     * Maps group to event to listeners; the concurrent maps and copy-on-write lists let register
     * run while an emit is iterating without ConcurrentModificationException.
     */
    private Map<Object, Map<Event, List<EventListener>>> listeners;

    public EventBus() {
        listeners = new ConcurrentHashMap<>();
    }

    public void post(Event e) {
        emit(e, null);
    }

    /**
     * 发射事件，执行一次。
     * @param event  事件枚举
     * @param data   要传递的数据
     */
    public synchronized void emit(Event event, Object data) {
        if (event == null) {
            throw new IllegalArgumentException("event can not be null!");
        }
        Logger.error( "emit event: " + event.getDesc() + " ,data: " + (data == null ? "" : data.toString()));
        // emit is synchronized, so two emits never interleave, but register and unregister are not
        // and may change the maps while listeners run. Groups are visited in ConcurrentHashMap
        // order, which is unspecified.
        Set<Map.Entry<Object, Map<Event, List<EventListener>>>> entrySet = listeners.entrySet();
        for (Map.Entry<Object, Map<Event, List<EventListener>>> listenersMap : entrySet) {

            Map<Event, List<EventListener>> eventMap = listenersMap.getValue();
            if (eventMap == null) {
                continue;
            }
            List<EventListener> messages = eventMap.get(event);
            if (messages == null) {
                continue;
            }
            // Listeners run on the emitting thread; one that throws stops delivery to all
            // listeners after it.
            for (EventListener listener : messages) {
                listener.onEvent(event, data);
            }
        }
    }

    /**
     * A null group or event throws, while a null listener is silently ignored. The same listener
     * is stored once per group and event, so registering it again is a no-op.
     */
    public void register(Object group, Event event, EventListener listener) {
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

        Map<Event, List<EventListener>> events = listeners.get(group);
        if (events == null) {
            events = new ConcurrentHashMap<>();
            listeners.put(group, events);
        }

        List<EventListener> targets = events.get(event);
        if (targets == null) {
            targets = new CopyOnWriteArrayList<>();
            events.put(event, targets);
        }

        if (!targets.contains(listener)) {
            targets.add(listener);
        }
    }

    /**
     * Removes the group's listeners for every event at once; a null group makes ConcurrentHashMap
     * throw NullPointerException.
     */
    public void unregister(Object group) {
        listeners.remove(group);
    }

    public interface Event {
        String getDesc();
    }

    public interface EventListener {

        void onEvent(Event event, Object data);
    }

}
