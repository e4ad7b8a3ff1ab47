// Stand-in for the MSA device id SDK (com.bun.miitmdid): this device is not one the SDK supports, so no OAID comes.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Answers the SDK's "device not supported" code and never calls the listener, as the SDK does on
 * such a device.
 */
public class MdidSdkHelper {

    /** The SDK's error code for a device it does not support. */
    static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
