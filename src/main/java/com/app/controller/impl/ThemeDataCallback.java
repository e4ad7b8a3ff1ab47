/*
 * Turns a theme-protocol result into either an immediate yes/no reply on the permission callback
 * or a download of the theme zip into the themes directory, handled by a ThemeFileCallback that
 * gets this object and the result.
 */
package com.app.controller.impl;

import android.text.TextUtils;

import com.app.model.protocol.ClientThemesP;
import com.app.util.ResourceUtils;
import com.app.util.ZipUtils;

import app.bridge.Bridges;
import app.bridge.DataCallback;

class ThemeDataCallback extends DataCallback<ClientThemesP> {
    final ThemePermissionCallback permissionCallback;

    ThemeDataCallback(ThemePermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void dataCallback(final ClientThemesP result) {
        boolean isUseZip = Bridges.getAppBridge().getAppConfig().isUseZip();
        boolean valid = true;
        // With zip use off, success is reported at once, but only if a callback is set; otherwise
        // the URL checks below still run.
        if (!isUseZip && permissionCallback.callback != null) {
            permissionCallback.callback.dataCallback(true);
            return;
        }
        if (result == null || result.getClient_theme() == null || TextUtils.isEmpty(result.getClient_theme().getFile_url())) {
            // A null result keeps valid true, so it is reported as success.
            if (result != null) {
                valid = result.isErrorNone();
            }
            if (permissionCallback.callback != null) {
                permissionCallback.callback.dataCallback(valid);
            }
            return;
        }
        if (isUseZip && result.getClient_theme().getFile_url() != null && !result.getClient_theme().getFile_url().isEmpty()) {
            // The permission callback's update flag decides whether the template is downloaded
            // with force.
            boolean force = permissionCallback.update;
            ZipUtils.downloadTemplate(force, result.getClient_theme().getFile_url(), ResourceUtils.getThemesDir(), new ThemeFileCallback(this, result));
        }
    }


}
