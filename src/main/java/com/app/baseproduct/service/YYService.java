/*
 * Service built on com.app.service.MessageService that supplies the shared PushMessageService
 * instance as its ServiceMain. It drops foreground status when the app is in the background and
 * again when it is destroyed. It can also build a low-importance notification channel with a fixed
 * id, naming it after the configured xCode.
 */
package com.app.baseproduct.service;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

import com.app.model.RuntimeData;
import com.app.service.ServiceMain;
import com.app.util.AppUtils;

public class YYService extends com.app.service.MessageService {

    public static final String CHANNEL_ID = "music or Live";
    public static String channelName = "default";

    @TargetApi(26)
    private NotificationChannel createNotificationChannel() {
        // Overwrites the static channelName on every call, so later readers see the name from the
        // most recent call.
        channelName = "channel_" + RuntimeData.getInstance().getAppConfig().xCode;
        return new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);
    }

    @Override
    protected ServiceMain getServiceMain() {
        return PushMessageService.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // stopForeground(true) also removes the foreground notification, before the parent class
        // handles the intent.
        if (AppUtils.isAppInBackground(this)) {
            stopForeground(true);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
