/*
 * Static helpers around the push SDK's notification permission check and settings page.
 * ensureNotificationsEnabled runs the callback only when notifications are already on; when they
 * are off it opens settings and does not call back.
 */
package com.dalletro.main.utils;

import android.content.Context;
import android.text.TextUtils;

import com.app.baseproduct.utils.AppUtils;
import com.app.util.PreferenceUtils;
import com.igexin.sdk.PushManager;

public class NotificationHelper {

    private NotificationCallback callback;

    /**
     * 确保通知权限已启用，如果未启用则打开通知设置页
     */
    public static void ensureNotificationsEnabled(Context context, NotificationCallback callback) {
        if (!isNotificationEnabled(context)) {
            openNotificationSettings(context);
        } else if (callback != null) {
            callback.onComplete();
        }
    }

    // 打开通知设置页面
    private static void openNotificationSettings(Context context) {
        PushManager.getInstance().openNotification(context);
    }

    // 判断通知权限是否开启
    public static boolean isNotificationEnabled(Context context) {
        return PushManager.getInstance().areNotificationsEnabled(context);
    }

    // 检查并记录权限变更信息
    public static boolean checkAndRecordPermissionChange(Context context) {
        if (!isNotificationEnabled(context)) {
            // The key stores the date of the last recorded denial, so this returns true at most
            // once per day: the first check on a day with notifications off returns true and saves
            // the date, and later checks that day return false.
            String cachedDate = PreferenceUtils.getInstance().getString("notifications_permissions");

            // A missing stored date compares unequal, so the first denial ever is recorded.
            if (!TextUtils.equals(AppUtils.getCurrentDate(), cachedDate)) {
                PreferenceUtils.getInstance().putString("notifications_permissions", AppUtils.getCurrentDate());
                return true; // 权限关闭且当天尚未记录过
            }
        }
        return false; // 权限仍然开启或者在同一天内已经记录过权限关闭事件
    }

    // 设置回调
    public void setCallback(NotificationCallback callback) {
        this.callback = callback;
    }

    // 回调接口
    public interface NotificationCallback {
        void onComplete();
    }
}
