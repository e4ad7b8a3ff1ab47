/*
 * Reads the install attribution record for a package from an app-market content provider and
 * reports it to the backend. Column 4 of the first row holds a JSON string whose channel, callback
 * and taskid fields are passed to hwSubPackageCallback; columns 1 and 2 are only logged. The
 * cursor is closed in finally. An absent row, too few columns or bad JSON all end without a
 * report.
 */
package com.dalletro.main.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.bridge.DataCallback;

import com.app.baseproduct.controller.ControllerFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 华为市场 渠道追踪
 */
public class HuaweiChannelTracker {
    private static final String LOG_TAG = "HuaWeiProvider";

    //APP进入商店取数的接口
    private static final String APP_GALLERY_URI = "content://com.huawei.appmarket.commondata/item/5";

    private static final int FLAG_TYPE_1 = 1;
    private static final int FLAG_TYPE_2 = 2;
    //归因信息(track id)所在列
    private static final int FLAG_TYPE_4 = 4;

    /**
     * 查询华为应用市场的渠道追踪信息并上报
     */
    public static void queryTrackAndReport(Context context, String packageName) {
        Uri appgalleryUri = Uri.parse(APP_GALLERY_URI);
        ContentResolver contentResolver = context.getContentResolver();

        //获取渠道追踪信息
        Cursor cursor = null;
        String columnInfo = null;
        try {
            // A null projection requests every column, and the package name goes in as the only
            // selection argument.
            cursor = contentResolver.query(appgalleryUri, null, null, new String[]{packageName}, null);
            if (cursor != null) {
                // An empty cursor has no row to read, so the getString calls below are skipped.
                boolean hasRow = cursor.moveToFirst();
                Log.i(LOG_TAG, "packageName=" + packageName);
                int count = cursor.getColumnCount();
                // More than four columns are required so that index 4 exists: a five-column row
                // has indexes 0 to 4.
                if (count > FLAG_TYPE_4 && hasRow) {
                    Log.i(LOG_TAG, "enter appgallery time=" + cursor.getString(FLAG_TYPE_1));
                    Log.i(LOG_TAG, "donwload time=" + cursor.getString(FLAG_TYPE_2));
                    Log.i(LOG_TAG, "track id=" + cursor.getString(FLAG_TYPE_4));
                    columnInfo = cursor.getString(FLAG_TYPE_4);
                } else {
                    Log.e(LOG_TAG, "appgallery not support");
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Null here means no usable row was found, so nothing is parsed.
        if (!TextUtils.isEmpty(columnInfo)) {
            try {
                // A missing channel, callback or taskid key throws JSONException, which skips the
                // report; callback and taskid are sent via toString, so non-string values pass
                // too.
                JSONObject jsonObject = new JSONObject(columnInfo);
                Log.i(LOG_TAG, "json channel id=" + jsonObject.getString("channel"));
                Log.i(LOG_TAG, "json callback=" + jsonObject.get("callback"));
                Log.i(LOG_TAG, "json taskid=" + jsonObject.get("taskid"));
                //上报
                ControllerFactory.getPresenter().hwSubPackageCallback(jsonObject.getString("channel"), jsonObject.get("callback").toString(), jsonObject.get("taskid").toString(), new DataCallback<>());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
