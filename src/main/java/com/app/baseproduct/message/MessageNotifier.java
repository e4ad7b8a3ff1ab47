/*
 * Turns pushed NotifiesItemB records into status-bar notifications whose tap broadcasts the
 * record's NotificationForm to the configured notification receiver. showNotification builds the
 * form. loadIconAndPost then either posts at once without an icon or hands the work to an
 * IconLoadHandler on the main looper. postNotification builds with Notification.Builder on a
 * channel from Android O onward, and with NotificationCompat.Builder below it. Each notification's
 * id is the form id, and its builder and form are kept in maps under that id, so
 * removeNotification can cancel one and clearNotifications can cancel every tracked one.
 */
package com.app.baseproduct.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.bridge.Bridges;

import com.app.baseproduct.R;
import com.app.baseproduct.model.bean.NotifiesItemB;
import com.app.model.RuntimeData;
import com.app.model.form.NotificationForm;
import com.app.util.Logger;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 消息通知处理
 */
public class MessageNotifier {
    private NotificationManager notificationManager;
    private Vibrator vibrator = null;
    private SharedPreferences settings;
    private Context appContext;
    private Resources resources;
    private int notifyId = 0;
    private int sourceId = -1;
    private int iconResId = -1;
    /**
     * Keyed by notification id; posting an id twice overwrites its entry, just as the system
     * replaces the notification shown under that id.
     */
    private HashMap<Integer, Notification.Builder> pendingBuilders = new HashMap<>();
    private HashMap<Integer, NotificationForm> pendingForms = new HashMap<>();
    private HashMap<Integer, NotificationCompat.Builder> pendingCompatBuilders = new HashMap<>();
    long[] vibratePattern = new long[]{100,300}; //震动频率
    /**
     * Goes up once per prepared form, down once per removeNotification, and back to zero in
     * clearNotifications.
     */
    private int pendingCount = 0;

    public MessageNotifier(Context context, int notifyId, int sourceId) {
        this.appContext = context.getApplicationContext();
        this.resources = context.getResources();
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.notifyId = notifyId;
        this.sourceId = sourceId;
        // The icon resource id is read from the app config once, at construction.
        this.iconResId = Bridges.getAppBridge().getAppConfig().notificationIcon;
        // If the vibrator service cannot be obtained, vibrator stays null instead of construction
        // failing.
        try {
            this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        } catch (Exception ex) {
            this.vibrator = null;
        }

        this.settings = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }
    private void prepareForm(NotifiesItemB item) {
        pendingCount++;
        NotificationForm form = new NotificationForm();
        // A created_at of 0 falls back to the current time cast to int, which keeps only the low
        // 32 bits of the millisecond count; any other created_at is used directly as the id.
        if (item.getCreated_at() == 0) {
            form.setId((int) System.currentTimeMillis());
        } else {
            form.setId(item.getCreated_at());
        }
        form.setClient_url(item.getClient_url());
        form.setPushId(""+item.getId());
        Logger.info("ansen", "过来了一条记录:" + item.getId());
        loadIconAndPost(item, form);
    }

    /**
     * Add a notification
     */
    public void showNotification(final NotifiesItemB item, boolean showTip) {
        // showTip is not read; every call prepares and posts a notification.
        prepareForm(item);
    }


    public void createChannel(String id, CharSequence name) {

        // Channels exist only from Android O, so on older versions this does nothing; creating an
        // existing channel id again does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            notificationManager.createNotificationChannel(channel);
        }
    }


    public Notification.Builder buildNotification(NotifiesItemB item, Bitmap icon, NotificationForm form) {
        Notification.Builder builder = null;
        // Gives null below Android O; postNotification calls this only on O and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int id = form.getId();
            Intent intent = new Intent(appContext.getPackageName() + ".action.notification");
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            // The explicit component sends the broadcast to the receiver class named in the app
            // config, and FLAG_INCLUDE_STOPPED_PACKAGES lets it reach the app even while the app
            // is stopped.
            intent.setComponent(new ComponentName(appContext,
                    RuntimeData.getInstance().getAppConfig().notificationReceiver)
            );
            Bundle bundle = new Bundle();
            bundle.putSerializable("param", form);
            intent.putExtras(bundle);
            // The form id is also the PendingIntent request code, so notifications with different
            // ids get separate intents carrying their own form. Flag 0 returns an existing
            // matching PendingIntent unchanged.
            PendingIntent pIntent = PendingIntent.getBroadcast(appContext,
                    id, intent, 0);
            // Without a downloaded icon, the launcher icon is decoded and used as the large icon.
            if (icon == null) {
                // This channel id must match the one that postNotification registers through
                // createChannel before build is called.
                builder = new Notification.Builder(appContext, "my_channel_ID")
                        .setContentTitle(item.getTitle()) //标题
                        .setContentText(item.getBody()) //内容
                        .setContentIntent(pIntent)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.ic_launcher)) //设置大图标
                        .setSound(Uri.parse("android.resource://" + appContext.getPackageName() + "/" + R.raw.notify_sound))
                        .setAutoCancel(true); //点击通知，通知自动取消
            } else {
                builder = new Notification.Builder(appContext, "my_channel_ID")
                        .setContentTitle(item.getTitle()) //标题
                        .setContentText(item.getBody()) //内容
                        .setContentIntent(pIntent)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(icon) //设置大图标
                        .setSound(Uri.parse("android.resource://" + appContext.getPackageName() + "/" + R.raw.notify_sound))
                        .setAutoCancel(true); //点击通知，通知自动取消
            }
            pendingBuilders.put(id, builder);
        }
        return builder;
    }

    public NotificationCompat.Builder buildCompatNotification(NotifiesItemB item, Bitmap icon, NotificationForm form) {
        NotificationCompat.Builder builder;
        int id = form.getId();
        Intent intent = new Intent(appContext.getPackageName() + ".action.notification");
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setComponent(new ComponentName(appContext,
                RuntimeData.getInstance().getAppConfig().notificationReceiver)
        );
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", form);
        intent.putExtras(bundle);
        PendingIntent pIntent = PendingIntent.getBroadcast(appContext,
                id, intent, 0);
        if (icon == null) {
            // The context-only compat constructor sets no channel, which is why postNotification
            // uses this path only below Android O.
            builder = new NotificationCompat.Builder(appContext)
                    .setContentTitle(item.getTitle()) //标题
                    .setContentText(item.getBody()) //内容
                    .setContentIntent(pIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.ic_launcher)) //设置大图标
                    .setSound(Uri.parse("android.resource://" + appContext.getPackageName() + "/" + R.raw.notify_sound))
                    .setAutoCancel(true); //点击通知，通知自动取消
        } else {
            builder = new NotificationCompat.Builder(appContext)
                    .setContentTitle(item.getTitle()) //标题
                    .setContentText(item.getBody()) //内容
                    .setContentIntent(pIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(icon) //设置大图标
                    .setSound(Uri.parse("android.resource://" + appContext.getPackageName() + "/" + R.raw.notify_sound))
                    .setAutoCancel(true); //点击通知，通知自动取消
        }
        pendingCompatBuilders.put(id, builder);
        return builder;
    }

    /**
     * Cancels every id held in either builder map; the id argument only picks a branch, and both
     * branches cancel the same set. With a negative id, pendingBuilders keeps its keys, while the
     * compat map, the forms and the count are still cleared.
     */
    public void clearNotifications(int id) {
        if (pendingBuilders != null) {
            Iterator<Integer> keys = pendingBuilders.keySet().iterator();
            if (id >= 0) {
                int key = 0;
                while (keys.hasNext()) {
                    key = keys.next();
                    notificationManager.cancel(key);
                    Logger.debug("ansen", "清除通知:" + key);
                }
                pendingBuilders.clear();
            } else {
                while (keys.hasNext()) {
                    int key = keys.next();
                    notificationManager.cancel(key);
                    Logger.debug("ansen", "清除通知:" + key);
                }
            }
        }
        if (pendingCompatBuilders != null) {
            Iterator<Integer> keys = pendingCompatBuilders.keySet().iterator();
            if (id >= 0) {
                int key = 0;
                while (keys.hasNext()) {
                    key = keys.next();
                    notificationManager.cancel(key);
                    Logger.debug("ansen", "清除通知:" + key);
                }
            } else {
                Logger.debug("ansen", "清除所有通知");
                while (keys.hasNext()) {
                    int key = keys.next();
                    notificationManager.cancel(key);
                    Logger.debug("ansen", "清除通知:" + key);
                }
            }
            pendingCompatBuilders.clear();
        }
        pendingForms.clear();
        this.pendingCount = 0;
    }


    /**
     * Cancels one notification and drops its builders and form; pendingCount goes down by one on
     * each call, whether or not the id was tracked.
     */
    public void removeNotification(int id) {//删除当前这个消息
        Logger.info("ansen", "删除当前消息:" + id);
        notificationManager.cancel(id);
        pendingCompatBuilders.remove(Integer.valueOf(id));
        pendingBuilders.remove(Integer.valueOf(id));
        pendingForms.remove(Integer.valueOf(id));
        pendingCount--;
    }

    /**
     * Post a notification to be shown in the status bar
     */
    public void postNotification(NotifiesItemB item, Bitmap icon, NotificationForm form) {
        int id = form.getId();
        // Android O and above need the channel to exist before notify. Example: a form id of 1700
        // posts notification 1700 and stores the form under 1700, ready for
        // removeNotification(1700).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel("my_channel_ID", "my_channel_NAME");
            Notification notification = buildNotification(item, icon, form).build();
            notificationManager.notify(form.getId(), notification);
            this.pendingForms.put(id, form);
        } else {
            Notification notification = buildCompatNotification(item, icon, form).build();
            notificationManager.notify(form.getId(), notification);
            this.pendingForms.put(id, form);
        }
    }

    public void loadIconAndPost(NotifiesItemB item, NotificationForm form) {
        // An empty icon_url posts the notification at once, with no icon.
        if (TextUtils.isEmpty(item.getIcon_url())) //icon_url为空时不带图标显示
        {
            postNotification(item, null, form);
        } else {
            try {
                // Hands the item and form to an IconLoadHandler on the main looper; if creating
                // the handler or sending to it throws, the notification is posted without an icon
                // instead.
                IconLoadHandler handler = new IconLoadHandler(this, Looper.getMainLooper(), item, form);
                handler.sendEmptyMessage(0);
            } catch (Exception ex) {
                if (Logger.enabled)
                    Logger.warn("XX", "下载图标然后显示:" + ex.toString());
                postNotification(item, null, form);
            }
        }
    }
}
