package com.app.baseproduct.listener;

/**
 * Told when a request went through.
 */
public interface SuccessCallback {

    /**
     * Takes no arguments, and there is no failure method, so a failed request is never reported
     * through this interface.
     */
    void onSuccess();
}
