/*
 * Groups constants for push setup: one tag string, plus an id or secret paired with a key for each
 * of three vendor push channels.
 */
package com.app.model;

public class UmengPushConfig {
    public final static String UMENG_TAG = "umeng_tag";
    //小米/魅族/OPPO推送key、id
    public static final String MI_PUSH_ID = "";
    public static final String MI_PUSH_KEY = "";

    public static final String MEIZU_PUSH_ID = "";
    public static final String MEIZU_PUSH_KEY = "";

    public static final String OPPO_PUSH_SECRET = "";
    public static final String OPPO_PUSH_KEY = "";
}
