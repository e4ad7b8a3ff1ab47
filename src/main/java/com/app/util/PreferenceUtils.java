/*
 * Wraps one private SharedPreferences file in a lazily built singleton. Typed getters and putters
 * read or write single keys. String lists are stored as one JSON string under their key and turned
 * back into a list when read.
 */
package com.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.app.activity.CoreApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own settings (switches, font size, dates, lists), kept in one SharedPreferences file
 * of the running application.
 */
public class PreferenceUtils {

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static PreferenceUtils instance = null;

    private final SharedPreferences preferences;

    private PreferenceUtils(Context context) {
        // Every key of every caller shares this one file, named "preferences", so two callers that
        // use the same key overwrite each other.
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads calling at the same time cannot build two instances. The
     * application object must already exist before the first call.
     */
    public static synchronized PreferenceUtils getInstance() {
        if (instance == null) {
            instance = new PreferenceUtils(CoreApplication.getApplication());
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates the in-memory value at once and writes to disk asynchronously, so a read
        // right after the put already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        // Returns null for a missing key. getStringList depends on this to tell "never saved"
        // apart from a saved list.
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * 列表以JSON数组保存，没有或为空串时返回空列表
     */
    public List<String> getStringList(String key) {
        String value = getString(key);
        if (value == null || value.isEmpty()) {
            return new ArrayList<String>();
        }
        return JSON.parseArray(value, String.class);
    }

    public void putStringList(String key, List<String> list) {
        // Each save replaces the whole list. For example, ["a","b"] is stored as the single string
        // ["a","b"] under the key.
        putString(key, JSON.toJSONString(list));
    }
}
