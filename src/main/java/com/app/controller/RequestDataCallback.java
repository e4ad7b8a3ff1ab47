package com.app.controller;

import app.bridge.DataCallback;

/**
 * 包含数据的结果回调，与 DataCallback 是同一个回调
 *
 * @param <T>
 */
public class RequestDataCallback<T> extends DataCallback<T> {
    /**
     * 数据回调
     *
     * @param data
     */
    public void dataCallback(T data) {

    }

    /**
     * 加入状态的数据回调
     * @param status
     * @param data
     */
    public void dataCallback(int status, T data) {
        // Each overload forwards to the one with fewer arguments, so overriding dataCallback(T)
        // alone receives every call, with the status and bytes dropped.
        dataCallback(data);
    }
    /**
     * 加入状态的数据回调
     * @param status
     * @param data
     * @param bytes 二进制数据
     */
    public void dataCallback(int status, T data,byte[] bytes) {
        // The byte data is dropped unless this overload is overridden.
        dataCallback(status,data);
    }
}
