/*
 * Forwards analytics events to Umeng's MobclickAgent, either as a bare event key or with a
 * one-entry attribute map built for each call.
 */
package com.app.baseproduct.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {


    public static void onEvent(Context context, String event_key) {
        MobclickAgent.onEvent(context, event_key);
    }

    public static void onEvent(Context context, String event_key, String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEvent(context, event_key, map);
    }



    /**
     * Sends key with an empty-string value through the key/value overload.
     */
    public static void onEvent(Context context, String event_key, String key) {
        onEvent(context, event_key, key, "");
    }
}
