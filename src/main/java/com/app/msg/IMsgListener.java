/*
 * Callback for each parsed message of type T and for a key with its cid.
 */
package com.app.msg;

public interface IMsgListener<T> {
	public void message(T message);

	public void cid(String key, String cid);
}
