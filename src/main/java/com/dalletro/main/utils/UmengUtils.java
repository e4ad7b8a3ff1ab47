package com.dalletro.main.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * @description:  友盟统计事件上报工具类
 **/
public class UmengUtils {
    /**
     * 不传参数
     *
     * @param context
     * @param id
     */
    public static void onEvent(Context context, String id) {

        MobclickAgent.onEvent(context, id);

    }

    /**
     * 单个参数传递，值为空串
     *
     * @param context
     * @param id
     * @param key
     */
    public static void onEvent(Context context, String id, String key) {

        // An empty string is sent as the value so the key still appears as an event attribute.
        onEvent(context, id, key, "");

    }

    /**
     * 传递一个键值对
     *
     * @param context
     * @param id
     * @param key
     * @param value
     */
    public static void onEvent(Context context, String id, String key, String value) {
        // A fresh map per call carries exactly one attribute; a null key is accepted by HashMap.
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEvent(context, id, map);
    }
}
