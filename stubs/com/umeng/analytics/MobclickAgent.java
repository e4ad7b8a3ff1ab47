// Stand-in for Umeng analytics (com.umeng.analytics): takes the app's page and event reports and sends them nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * There is no analytics service here; every report is dropped.
 */
public class MobclickAgent {

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
    }
}
