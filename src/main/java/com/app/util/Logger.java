/*
 * Static front end to android.util.Log with one method per log level. The public enabled flag
 * switches every method off at once, and a null or empty tag is replaced by a fixed default tag.
 * The one-argument overloads pass a null tag, so they always log under that default.
 */
package com.app.util;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    /**
     * Public and mutable: any code can silence all logging by setting it false, and it is read on
     * every call.
     */
    public static boolean enabled = true;

    private static final String DEFAULT_TAG = "LoggerXXX";

    /**
     * Private and never assigned in this class, so it stays null.
     */
    private static String lastTag;

    public static void debug(String message) {
        debug(null, message);
    }

    public static void debug(String debugTag, String message) {
        if (enabled) {
            if (!TextUtils.isEmpty(debugTag)) {
                Log.d(debugTag, message);
            } else {
                Log.d(DEFAULT_TAG, message);
            }
        }
    }

    public static void error(String message) {
        error(null, message);
    }

    public static void error(String debugTag, String message) {
        if (enabled) {
            if (!TextUtils.isEmpty(debugTag)) {
                Log.e(debugTag, message);
            } else {
                Log.e(DEFAULT_TAG, message);
            }
        }

    }

    public static void error(String debugTag, String message, Throwable ex) {
        if (enabled) {
            if (!TextUtils.isEmpty(debugTag)) {
                Log.e(debugTag, message, ex);
            } else {
                Log.e(DEFAULT_TAG, message, ex);
            }
        }
    }

    public static void info(String message) {
        info(null, message);
    }

    public static void info(String debugTag, String message) {
        if (enabled) {
            // With lastTag null, any non-empty tag is non-null and so differs by reference, and
            // info then behaves like the other levels; the test uses != on references, not equals.
            if (!TextUtils.isEmpty(debugTag) && (debugTag != lastTag)) {
                Log.i(debugTag, message);
            } else {
                Log.i(DEFAULT_TAG, message);
            }
        }

    }

    public static void verbose(String message) {
        verbose(null, message);
    }

    public static void verbose(String debugTag, String message) {
        if (enabled) {
            if (!TextUtils.isEmpty(debugTag)) {
                Log.v(debugTag, message);
            } else {
                Log.v(DEFAULT_TAG, message);
            }
        }

    }

    public static void warn(String message) {
        warn(null, message);
    }

    public static void warn(String debugTag, String message) {
        if (enabled) {
            if (!TextUtils.isEmpty(debugTag)) {
                Log.w(debugTag, message);
            } else {
                Log.w(DEFAULT_TAG, message);
            }
        }

    }

    public static void warn(String debugTag, String message, Throwable ex) {
        if (enabled) {
            if (!TextUtils.isEmpty(debugTag)) {
                Log.w(debugTag, message, ex);
            } else {
                Log.w(DEFAULT_TAG, message, ex);
            }
        }

    }

}
