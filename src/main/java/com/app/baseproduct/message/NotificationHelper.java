/*
 * Shows one fixed ongoing reminder notification, id 2 on the today_practice channel, whose tap
 * opens the configured third splash activity. The shared instance reads its context from
 * RuntimeData when it is first created, so that context must be set before getInstance is called.
 * From Android O onward, showNotification creates a low-importance channel and builds with
 * Notification.Builder; below O it builds with NotificationCompat.Builder. Each builder is
 * recorded under id 2, and clearNotifications and cancelNotification cancel by the recorded ids.
 */
package com.app.baseproduct.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.app.baseproduct.R;
import com.app.model.RuntimeData;
import com.app.util.Logger;

import java.util.HashMap;
import java.util.Iterator;

public class NotificationHelper {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile NotificationHelper instance;
    private Context context;
    private HashMap<Integer, Notification.Builder> notificationBuilders = new HashMap<>();
    private HashMap<Integer, NotificationCompat.Builder> compatBuilders = new HashMap<>();

    /**
     * Opens the configured start activity in a fresh task; request code 0 with FLAG_UPDATE_CURRENT
     * means every call reuses and updates a single PendingIntent.
     */
    private PendingIntent createContentIntent() {
        //创建打开startActivity的intent
        Intent intent = new Intent(context, RuntimeData.getInstance().getAppConfig().startActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    private NotificationManager notificationManager;

    public NotificationHelper() {
        // Requires RuntimeData to already hold a context; only its application context is stored.
        this.context = RuntimeData.getInstance().getContext().getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void createChannel(String id, CharSequence name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_MIN keeps the reminder quiet; an existing today_practice channel keeps
            // the importance it was first created with.
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            notificationManager.createNotificationChannel(channel);
        }
    }


    public Notification.Builder buildNotification(String toDay, String msg) {
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(context, RuntimeData.getInstance().getAppConfig().thirdSplashActivity);
            // CLEAR_TOP together with SINGLE_TOP brings an existing instance of the activity
            // forward instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
            // refreshes it each time.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            String channelId = "today_practice";
            // The id is fixed, so at most one builder is tracked and each post replaces the
            // previous reminder.
            int id = 2;
            builder = new Notification.Builder(context, channelId)
                    .setContentTitle(toDay) //标题
                    .setContentText(msg) //内容
                    .setCategory(Notification.CATEGORY_CALL)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)) //设置大图标
                    .setAutoCancel(false); //点击通知，通知不自动取消
            notificationBuilders.put(id, builder);
        }
        return builder;
    }

    public NotificationCompat.Builder buildCompatNotification(String toDay, String msg) {
        int id = 2;
        Intent intent = new Intent(context, RuntimeData.getInstance().getAppConfig().thirdSplashActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // PRIORITY_HIGH stands in for channel importance below Android O; auto-cancel is set here,
        // but showNotification overwrites the flags afterwards.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle(toDay) //标题
                .setContentText(msg) //内容
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)) //设置大图标
                .setAutoCancel(true); //点击通知，通知自动取消
        compatBuilders.put(id, builder);
        return builder;
    }

    /**
     * Cancels every id recorded in either builder map, and both branches cancel the same ids.
     * clientrefid only decides whether notificationBuilders is emptied (non-negative) or left as
     * it is, while compatBuilders is always emptied.
     */
    public void clearNotifications(int clientrefid) {
        if (notificationBuilders != null) {
            Iterator<Integer> keys = notificationBuilders.keySet().iterator();
            if (clientrefid >= 0) {
                int key = 0;
                while (keys.hasNext()) {
                    key = keys.next();
                    notificationManager.cancel(key);
                    Logger.debug("ansen", "清除通知:" + key);
                }
                notificationBuilders.clear();
            } else {
                while (keys.hasNext()) {
                    int key = keys.next();
                    notificationManager.cancel(key);
                    Logger.debug("ansen", "清除通知:" + key);
                }
            }
        }
        if (compatBuilders != null) {
            Iterator<Integer> keys = compatBuilders.keySet().iterator();
            if (clientrefid >= 0) {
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
            compatBuilders.clear();
        }
    }

    public void cancelNotification(int id) {//删除当前这个消息
        Logger.info("ansen", "删除当前消息:" + id);
        notificationManager.cancel(id);
        compatBuilders.remove(Integer.valueOf(id));
        notificationBuilders.remove(Integer.valueOf(id));
        // The given id is removed first, and clearNotifications then cancels whatever ids remain
        // recorded; passing 2 leaves nothing else to cancel, while any other id also cancels the
        // recorded id 2.
        clearNotifications(id);
    }

    public void showNotification(String toDay, String msg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel("today_practice", "today_practice_name");
            Notification notification = buildNotification(toDay, msg).build();
            // The assignment replaces every flag the builder set, so the posted notification
            // carries only FLAG_ONGOING_EVENT and cannot be swiped away.
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            // Posting under the fixed id 2 replaces any reminder already shown.
            notificationManager.notify(2, notification);
        } else {
            Notification notification = buildCompatNotification(toDay, msg).build();
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            notificationManager.notify(2, notification);
        }
    }
}
