/*
 * Declares a single no-argument callback, result, for callers to implement.
 */
package com.app.baseproduct.listener;

public interface EasyResultListener {

    void result();
}
