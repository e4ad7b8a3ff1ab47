/*
 * Reads install-attribution data that a content provider on the device exposes for this app. It
 * queries appGalleryUri with the app's package name as the only selection argument, takes the
 * track-id column of the first row and parses that text as JSON. The cursor is closed before
 * parsing, and every path without usable data ends in a null result.
 */
package com.app.baseproduct.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiAppGalleryUtils {

    /**
     * Column indexes read from the first row. The query passes a null projection, so these index
     * into the provider's full column set.
     */
    private final static int COLUMN_ENTER_TIME = 1;
    private final static int COLUMN_DOWNLOAD_TIME = 2;
    private final static int COLUMN_TRACK_ID = 4;
    private static final String LOG_TAG = "HuaWeiProvider";
    private final static String appGalleryUri = "content://com.huawei.appmarket.commondata/item/5";

    /**
     * @param context the context object
     * @return a JSONObject about app gallery data，null if no data
     */
    public static JSONObject getAppGalleryData(Context context) {
        Uri uri = Uri.parse(appGalleryUri);
        ContentResolver contentResolver = context.getContentResolver();
        String targetPkg = context.getPackageName();
        String trackIdJsonStr = null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, null, null, new String[]{
                    targetPkg
            }, null);
            if (cursor != null) {
                cursor.moveToFirst();
                Log.i(LOG_TAG, "packageName=" + targetPkg);
                // The row must hold more than COLUMN_TRACK_ID columns, that is at least five,
                // before index 4 is read. Otherwise only an error is logged and the result stays
                // null.
                if (cursor.getColumnCount() > COLUMN_TRACK_ID) {
                    Log.i(LOG_TAG, "enter appgallery time=" + cursor.getString(COLUMN_ENTER_TIME));
                    Log.i(LOG_TAG, "donwload time=" + cursor.getString(COLUMN_DOWNLOAD_TIME));
                    Log.i(LOG_TAG, "track id=" + cursor.getString(COLUMN_TRACK_ID));
                    trackIdJsonStr = cursor.getString(COLUMN_TRACK_ID);
                } else {
                    Log.e(LOG_TAG, "appgallery not support");
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        JSONObject resultJson = null;
        try {
            // Null or empty text skips parsing. Text that is not valid JSON is caught and also
            // yields null.
            if (!TextUtils.isEmpty(trackIdJsonStr)) {
                resultJson = new JSONObject(trackIdJsonStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultJson;
    }
}
