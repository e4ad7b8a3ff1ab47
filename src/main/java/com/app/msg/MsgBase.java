/*
 * Keeps a set of listeners and passes each message to every one of them. String content is first
 * parsed into the given class with fastjson, and content that fails to parse is logged and
 * dropped. The start and stop methods are empty hooks for subclasses.
 */
package com.app.msg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.app.util.Logger;

import java.util.HashSet;
import java.util.Set;

/**
 * 消息基类，实现了消息监听
 * 无论收到什么消息，都经过这里，然后在这里转发
 */
public abstract class MsgBase<T> {
	private Set<IMsgListener<T>> allListenerSet = null;

	public void stopMsgService() {
	}

	public void startMsgService(String url, Class<T> clazz) {
	}

	public void startMsgService() {
	}

	/**
	 * 接收到消息，监听器转发到各监听器
	 *
	 * @param message
	 */
	public void allMessage(T message) {
		allListenerIteration(message);
	}

	/**
	 * Listeners receive the parsed object; a JSONException means no listener is called.
	 */
	public void allMessage(String content, Class<T> clazz) {
		try {
			T t = JSON.parseObject(content, clazz);
			allListenerIteration(t);
		} catch (JSONException e) {
			Logger.error("消息MsgBase:com.alibaba.fastjson.JSONException:" + content);
		}

	}

	/**
	 * 注册一个监听器
	 *
	 * @param msgListener
	 */
	public void regMessageListener(IMsgListener<T> msgListener) {
		// The set is created on the first registration, and adding an existing listener changes
		// nothing.
		if (allListenerSet == null) {
			allListenerSet = new HashSet<IMsgListener<T>>();
		}
		if (!allListenerSet.contains(msgListener)) {
			allListenerSet.add(msgListener);
		}
	}

	/**
	 * 注销消息监听
	 *
	 * @param msgListener
	 */
	public void unRegMessageListener(IMsgListener<T> msgListener) {
		if (allListenerSet != null) {
			allListenerSet.remove(msgListener);
		}
	}

	/**
	 * 遍历监听器
	 *
	 * @param message
	 */
	public void allListenerIteration(T message) {
		// A null set means no listener was ever registered, so the message is discarded; HashSet
		// gives no fixed delivery order.
		if (allListenerSet != null) {
			for (IMsgListener<T> temp : allListenerSet) {
				temp.message(message);
			}
		}
	}

	public boolean hasListener() {
		// Remains false after all listeners have been removed, because the set is then empty but
		// not null.
		return (allListenerSet != null && allListenerSet.size() != 0);
	}
}
