/*
 * Receives the result of a theme zip download and reports it on the main thread through the
 * DataCallback held by the ThemePermissionCallback reached via ThemeDataCallback. On success the
 * new theme version is stored first; in update mode the cached xCode file under the returned path
 * is deleted, dynamic tabs are refreshed when configured, and with no callback the Weex pages are
 * reloaded instead. A failure only reports false.
 */
package com.app.controller.impl;

import android.os.Handler;
import android.os.Looper;

import com.app.model.RuntimeData;
import com.app.model.protocol.ClientThemesP;
import com.app.util.AppUtils;
import com.app.util.Logger;
import com.app.util.ZipUtils;

import java.io.File;

class ThemeFileCallback implements ZipUtils.DownloadCallback {
    final ThemeDataCallback dataCallback;
    final ClientThemesP themes;

    ThemeFileCallback(ThemeDataCallback dataCallback, ClientThemesP themes) {
        this.dataCallback = dataCallback;
        this.themes = themes;
    }

    @Override
    public void onSuccess(String s) {
        Logger.debug("ansen", "success " + s);
        RuntimeData.getInstance().setThemeVersion(themes.getClient_theme().getVersion_code() + "");
        ThemePermissionCallback permission = dataCallback.permissionCallback;
        if (permission.update) {
            File f = new File(s, RuntimeData.getInstance().getAppConfig().xCode);
            if (f.exists()) {
                f.delete();
            }
            if (RuntimeData.getInstance().getAppConfig().isDynamicTab()) {
                AppUtils.refreshDynamicTab();
            }
            if (permission.callback != null) {
                // Callbacks are posted to the main looper rather than called directly.
                new Handler(Looper.getMainLooper()).post(() -> permission.callback.dataCallback(true));
            } else {
                permission.controller.refreshWeex(null);
            }
        } else if (permission.callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> permission.callback.dataCallback(true));
        }
    }

    @Override
    public void onFailure() {
        ThemePermissionCallback permission = dataCallback.permissionCallback;
        if (permission.callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> permission.callback.dataCallback(false));
        }
    }
}
