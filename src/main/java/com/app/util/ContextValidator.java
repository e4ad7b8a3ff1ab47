/*
 * Tells whether a Context is still usable: false only for an Activity, or a wrapper whose base is
 * one, that is finishing or destroyed.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextValidator {

    public static boolean isContextValid(Context context) {
        if (context instanceof Activity) {
            return !isActivityFinished((Activity) context);
        }

        if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            // Unwraps one level only; any deeper nesting counts as valid.
            Context ctx = wrapper.getBaseContext();
            if (ctx instanceof Activity) {
                return !isActivityFinished((Activity) ctx);
            }
        }

        return true;
    }

    private static boolean isActivityFinished(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
