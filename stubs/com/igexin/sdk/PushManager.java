// Stand-in for Getui push (com.igexin.sdk): no push service here, so there is no client id and no message arrives by
// itself; it keeps the app's registered push service; notification settings use Android's own.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * The device never registers with a push server here: it has no client id and feedback is not sent.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends GTIntentService> pushIntentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Nothing to start: there is no push server to connect to. */
    public void initialize(Context context) {
    }

    /** Keeps the app's service that the SDK hands the client id and messages to. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        pushIntentService = service;
    }

    /** The registered service, which a test calls back as the SDK does; null before registration. */
    public Class<? extends GTIntentService> getPushIntentService() {
        return pushIntentService;
    }

    /** Null: the device has not registered with a push server. */
    public String getClientid(Context context) {
        return null;
    }

    /** False: there is no push server to send the feedback to. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    /** Opens this app's notification settings. */
    public void openNotification(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
