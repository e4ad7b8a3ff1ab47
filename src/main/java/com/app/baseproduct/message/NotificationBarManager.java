/*
 * Posts system notifications for NotifiesItemB push items and keeps per-id state so they can be
 * cancelled later. addMessage builds a NotificationForm whose id is created_at. showNotify
 * optionally loads the icon bitmap on the main thread through the image loader. sendNotification
 * then takes the channel-based Notification.Builder path on Android O and later, or the
 * NotificationCompat path below it. Builders sit in a map per path, forms in a third map under the
 * same id, and removeOneNotification or removeNotification cancel by those ids and drop the stored
 * entries.
 */
package com.app.baseproduct.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.app.baseproduct.R;
import com.app.baseproduct.model.bean.NotifiesItemB;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.controller.RequestDataCallback;
import com.app.model.RuntimeData;
import com.app.model.form.NotificationForm;
import com.app.util.Logger;

import java.util.HashMap;
import java.util.Iterator;

public class NotificationBarManager {
    private Context context;
    private Resources resources;
    private SharedPreferences sharedPreferences;
    private NotificationManager notificationManager;
    private int maxShowCount = 0; // 最多显示消息条数
    private int notificationIcon = -1;
    private int notificationImg = -1;
    /**
     * Builders from the O-and-later path, keyed by notification id.
     */
    private HashMap<Integer, Notification.Builder> pushONotifications = new HashMap<>();
    /**
     * The form posted under each id, the same object placed in that notification's broadcast
     * extras.
     */
    private HashMap<Integer, NotificationForm> notificationFormHashMap = new HashMap<>();
    /**
     * Builders from the pre-O NotificationCompat path, keyed by notification id.
     */
    private HashMap<Integer, NotificationCompat.Builder> pushNotifications = new HashMap<>();
    private Vibrator vibrator = null;
    long[] vibratorPattern = {100, 300};
    /**
     * Incremented once per added item and decremented per single removal; removeNotification
     * resets it to zero.
     */
    private int notificationCount = 0;

    private void onNotication(NotifiesItemB msgP) {
        // Builds a fresh form per item; pushId is the item's id as a decimal string, e.g. id 42
        // gives "42".
        notificationCount++;
        NotificationForm notificationForm = new NotificationForm();
        // created_at becomes the notification id, so two items with the same value share a
        // PendingIntent request code and the map entries.
        notificationForm.setId(msgP.getCreated_at());
        notificationForm.setClient_url(msgP.getClient_url());
        notificationForm.setPushId("" + msgP.getId());
        Logger.info("pushlog", "过来了一条记录:" + msgP.getId());
        showNotify(msgP, notificationForm);
    }

    public void addMessage(NotifiesItemB msgP, boolean isOneToOne) {

        onNotication(msgP);
    }

    /**
     * With no icon_url the notification is posted at once with the launcher icon. Otherwise a
     * Handler on the main Looper gets an empty message, resolves the url through RuntimeData and
     * asks the image loader for the bitmap. The post happens in the loader callback, so it may run
     * after this method returns.
     */
    public void showNotify(final NotifiesItemB msgP, final NotificationForm notificationForm) {
        if (TextUtils.isEmpty(msgP.getIcon_url())) {
            sendNotification(msgP, null, notificationForm);
        } else {
            try {
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        String url = RuntimeData.getInstance().getURL(msgP.getIcon_url());
                        ControllerFactory.getImageLoader().loadBitmap(url, new RequestDataCallback<Bitmap>() {
                            @Override
                            public void dataCallback(Bitmap object) {
                                sendNotification(msgP, object, notificationForm);
                            }
                        });
                    }
                }.sendEmptyMessage(0);
            } catch (Exception e) {
                // This catch covers only creating the Handler and queuing its message, not
                // anything thrown later in handleMessage or the load callback; on failure the
                // notification is still posted, without a bitmap.
                if (Logger.enabled) {
                    Logger.warn("XX", "下载图标然后显示:" + e.toString());
                }
                sendNotification(msgP, null, notificationForm);
            }
        }
    }

    /**
     * Keeps the application context rather than the one passed in, though resources are read from
     * the passed context; a failing vibrator lookup leaves vibrator null.
     */
    public NotificationBarManager(Context context, int showCount, int notificationIcon) {
        this.context = context.getApplicationContext();
        this.resources = context.getResources();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.maxShowCount = showCount;
        this.notificationIcon = notificationIcon;
        notificationImg = ControllerFactory.getAppBridge().getAppConfig().notificationIcon;
        try {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        } catch (Exception e) {
            vibrator = null;
        }
        this.sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }


    /**
     * NotificationChannel exists only from O, and sendNotification calls this before each post
     * there; re-creating an existing id keeps the sound and importance the channel was first
     * created with.
     */
    public void createNotificationChannel(String id, CharSequence name) {

        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify_sound), Notification.AUDIO_ATTRIBUTES_DEFAULT);
        notificationManager.createNotificationChannel(channel);
    }

    public Notification.Builder getChannelNotification(NotifiesItemB msgP, Bitmap object, NotificationForm notificationForm) {
        int id = notificationForm.getId();
        // Every notification shares this action, so only the request code id tells the
        // PendingIntents apart; FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the app
        // even when it is in the stopped state.
        Intent broadcastIntent = new Intent(context.getPackageName() + ".action.notification");
        broadcastIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        if (notificationForm != null) {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("param", notificationForm);
            broadcastIntent.putExtras(mBundle);
        }
        // With flags 0 an existing PendingIntent matching the request code and intent is returned
        // unchanged, and matching ignores extras, so a repeated created_at keeps the first form's
        // extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, broadcastIntent, 0);
        Notification.Builder builder = null;
        // Without a downloaded bitmap the launcher icon is decoded as the large icon; the two
        // builders differ only in setLargeIcon.
        if (object == null) {
            // On O and later the channel id is the package name that sendNotification
            // registered.
            builder = new Notification.Builder(context, context.getPackageName())
                    .setContentTitle(msgP.getTitle())
                    .setContentText(msgP.getBody()).setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify_sound))
                    .setAutoCancel(true);
        } else {
            builder = new Notification.Builder(context, context.getPackageName())
                    .setContentTitle(msgP.getTitle())
                    .setContentText(msgP.getBody()).setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(object)
                    .setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify_sound))
                    .setAutoCancel(true);
        }
        // Storing under id replaces any earlier builder with the same id.
        pushONotifications.put(id, builder);
        return builder;
    }

    /**
     * Pre-O counterpart of getChannelNotification with the same intent, request code and icon
     * fallback; NotificationCompat.Builder(context) sets no channel, which those versions lack,
     * and the builder goes into pushNotifications instead.
     */
    public NotificationCompat.Builder getNotification_25(NotifiesItemB msgP, Bitmap object, NotificationForm notificationForm) {
        int id = notificationForm.getId();
        Intent broadcastIntent = new Intent(context.getPackageName() + ".action.notification");
        broadcastIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        if (notificationForm != null) {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("param", notificationForm);
            broadcastIntent.putExtras(mBundle);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, broadcastIntent, 0);
        NotificationCompat.Builder builder = null;
        if (object == null) {
            builder = new NotificationCompat.Builder(context)
                    .setContentTitle(msgP.getTitle())
                    .setContentText(msgP.getBody()).setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify_sound))
                    .setAutoCancel(true);
        } else {
            builder = new NotificationCompat.Builder(context)
                    .setContentTitle(msgP.getTitle())
                    .setContentText(msgP.getBody()).setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(object)
                    .setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify_sound))
                    .setAutoCancel(true);
        }
        pushNotifications.put(id, builder);
        return builder;
    }

    public void sendNotification(NotifiesItemB msgP, Bitmap object, NotificationForm notificationForm) {
        // The id keys the maps and is the id both branches below post with.
        int id = notificationForm.getId();
        // The channel-taking Notification.Builder constructor exists only from API 26, so older
        // devices take the compat path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            createNotificationChannel(context.getPackageName(), context.getPackageName());
            Notification notification = getChannelNotification(msgP, object, notificationForm).build();

            // Each notification is posted under its own id so it can be cancelled by that id.
            notificationManager.notify(id, notification);
            // A repeated id replaces the stored form, just as notify with that id replaces the
            // shown notification.
            notificationFormHashMap.put(id, notificationForm);
        } else {
            Notification notification = getNotification_25(msgP, object, notificationForm).build();

            notificationManager.notify(id, notification);
            notificationFormHashMap.put(id, notificationForm);
        }

    }

    /**
     * Cancels by the created_at id, drops that id's builders and form, and decrements the counter.
     */
    public void removeOneNotification(int id) {
        Logger.info("pushlog", "删除当前消息:" + id);
        notificationManager.cancel(id);
        pushNotifications.remove(id);
        pushONotifications.remove(id);
        notificationFormHashMap.remove(id);
        notificationCount--;
    }

    /**
     * pushId is never compared with a stored id; its sign only picks a branch, and both branches
     * cancel every id in each map, so removeNotification(5) and removeNotification(-1) cancel the
     * same notifications.
     */
    public void removeNotification(int pushId) {
        if (pushONotifications != null) {
            Iterator<Integer> pushIdIterator = pushONotifications.keySet().iterator();
            if (pushId >= 0) {
                while (pushIdIterator.hasNext()) {
                    int appPushId = pushIdIterator.next();
                    notificationManager.cancel(appPushId); // 移除notification
                    Logger.debug("pushlog", "清除通知:" + appPushId);
                }
                pushONotifications.clear(); // 清除map
            } else { // 移除全部
                while (pushIdIterator.hasNext()) {
                    int appPushId = pushIdIterator.next();
                    notificationManager.cancel(appPushId); // 移除notification
                    Logger.debug("pushlog", "清除通知:" + appPushId);
                }
            }
        }
        if (pushNotifications != null) {
            Iterator<Integer> pushIdIterator = pushNotifications.keySet().iterator();
            if (pushId >= 0) {
                while (pushIdIterator.hasNext()) {
                    int appPushId = pushIdIterator.next();
                    notificationManager.cancel(appPushId);
                    Logger.debug("pushlog", "清除通知:" + appPushId);
                }
            } else {
                Logger.debug("pushlog", "清除所有通知");
                while (pushIdIterator.hasNext()) {
                    int appPushId = pushIdIterator.next();
                    notificationManager.cancel(appPushId);
                    Logger.debug("pushlog", "清除通知:" + appPushId);
                }
            }
            pushNotifications.clear();

        }

        // The form map and the counter are reset on every call, whatever pushId is.
        notificationFormHashMap.clear();
        notificationCount = 0;
    }
}
