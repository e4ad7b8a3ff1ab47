/*
 * Holds the controller, the caller's callback, the update flag and the activity for the theme
 * fetch that follows the storage permission request. On denial it opens the settings screen or
 * shows a toast and reports false; on grant it calls getThemeFromServer with a ThemeDataCallback
 * that wraps this object.
 */
package com.app.controller.impl;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.bridge.DataCallback;

import java.util.List;

class ThemePermissionCallback implements OnPermissionCallback {
    final DataCallback<Boolean> callback;
    final BaseAppController controller;
    final Activity activity;
    final boolean update;

    ThemePermissionCallback(BaseAppController controller, DataCallback<Boolean> callback, boolean update, Activity activity) {
        this.controller = controller;
        this.callback = callback;
        this.update = update;
        this.activity = activity;

    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean all) {
        if (all) {
            XXPermissions.startPermissionActivity(activity, permissions);
        } else {
            Toast.makeText(activity, "权限获取失败", Toast.LENGTH_SHORT).show();
        }
        if (callback != null) {
            // Unlike the download path, every denial also reports false to the caller.
            callback.dataCallback(false);
        }
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        //处理权限回调
        controller.getThemeFromServer(new ThemeDataCallback(this));

    }
}
