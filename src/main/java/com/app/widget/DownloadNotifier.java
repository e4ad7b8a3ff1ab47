/*
 * Shows and refreshes one system notification per download task, keyed by the task's flag, using a
 * custom progress layout whose tap opens the downloaded APK in the installer. showNotification is
 * the entry point. On a task's first call it builds a notification, either directly or through
 * IconLoadHandler when the task has an icon URL, and postNotification caches it in the
 * notifications map. Later calls find the cached instance and only rewrite its RemoteViews and
 * re-post it. On Android O and later a channel named after the flag is created before the builder
 * that refers to it, while older versions use NotificationCompat.
 */
package com.app.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import app.bridge.Bridges;
import com.app.core.R;
import com.app.download.DownloadTask;
import com.app.util.AppUtils;
import com.app.util.Logger;

import java.io.File;
import java.util.HashMap;

public class DownloadNotifier {

    private NotificationManager notificationManager;
    private Context context;

    private Vibrator vibrator = null;
    /**
     * Lowest notification id; ids from nextId start one above it.
     */
    public final int idBase = 10000;
    /**
     * How many ids nextId hands out before wrapping back; zero or less turns wrapping off.
     */
    private int idRange = 0;
    /**
     * Posted notifications keyed by task flag, created lazily by initNotificationMap; a hit here
     * makes showNotification update instead of rebuilding.
     */
    private HashMap<Integer, Notification> notifications = null;
    private HashMap<Integer, Notification> activeNotifications = null;
    private int startFlag = -1;
    private int defaultIconRes = -1;

    public DownloadNotifier(Context context, int range, int startFlag) {

        this.context = context.getApplicationContext();
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        idRange = range;
        this.startFlag = startFlag;
        // Read once at construction from the app config exposed by the bridge.
        defaultIconRes = Bridges.getAppBridge().getAppConfig().notificationIcon;

    }

    private int notificationId = idBase;
    /**
     * Returns ids above idBase and wraps when a range is set: with range 5 it yields 10001 to
     * 10005, then resets to 10000 and yields 10001 again. With range 0 the id keeps growing.
     */
    private int nextId() {
        if (activeNotifications == null) {
            activeNotifications = new HashMap<Integer, Notification>();
        }
        if (idRange > 0 && notificationId >= idRange + idBase) {
            notificationId = idBase;
        }
        ++notificationId;
        Logger.error("push", "id" + notificationId);
        return notificationId;
    }

    private void initNotificationMap() {
        if (notifications == null) {
            notifications = new HashMap<Integer, Notification>();
        }
    }

    /**
     * Rewrites the custom view for the task's current status and re-posts it under the task flag,
     * so the same entry is replaced rather than a new one added. A notification without a custom
     * content view is neither changed nor posted.
     */
    private void updateNotification(DownloadTask task, Notification notification) {
        if (notification.contentView != null) {
            // status 32: download failed
            if (task.getStatus() == 32) {
                String info = context.getString(R.string.notify_down_fail) + task.getName();
                notification.contentView.setTextViewText(R.id.txt_download_name, info);
                notification.contentView.setTextColor(R.id.txt_download_name, Color.RED);
                notification.contentView.setTextViewText(R.id.txt_update_notification_remaining_time, "");
                notification.contentView.setTextViewText(R.id.txt_update_notification_speed, "");
            } else {
                // status 16: download finished
                if (task.getStatus() == 16) {
                    String info = context.getString(R.string.notify_down_success) + task.getName();
                    notification.contentView.setTextViewText(R.id.txt_download_name, info);
                    notification.contentView.setTextViewText(R.id.txt_update_notification_remaining_time, context.getString(R.string.notify_down_install));
                    notification.contentView.setTextViewText(R.id.txt_update_notification_speed, "");
                } else if(task.getDownloadSpeed() > 0)
                {
                    // Remaining time is the bytes left divided by the speed: 750 left at speed 50
                    // gives 15. The speed check above avoids dividing by zero; when it fails, the
                    // previous time and speed texts stay.
                    String leftTimeString = AppUtils.formatRemainingTime((int) ((task.getDownloadTotalSize() - task.getDownloadFinishedSize()) / task.getDownloadSpeed()),
                            context.getString(R.string.notify_time_second), context.getString(R.string.notify_time_minute));
                    notification.contentView.setTextViewText(R.id.txt_update_notification_remaining_time, leftTimeString);
                    String speedString = AppUtils.formatSpeed(task.getDownloadSpeed());
                    notification.contentView.setTextViewText(R.id.txt_update_notification_speed, speedString);
                }
                // Percent of the whole, multiplying before dividing so integer division does not
                // round to zero: 250 of 1000 gives 25. A total of zero shows 0. Failed tasks skip
                // this and keep their last bar.
                final int progress = task.getDownloadTotalSize() > 0 ? (int)((task.getDownloadFinishedSize()*100) / task.getDownloadTotalSize()) : 0;
                notification.contentView.setProgressBar(R.id.pgb_update_notification, 100, progress, false);

            }

            notificationManager.notify(task.getFlag(), notification);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannel(String channelId, CharSequence channelName) {
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setSound(null, null);
        notificationManager.createNotificationChannel(channel);
    }

    public void showNotification(DownloadTask task) {
        initNotificationMap();
        // The lookup by task flag decides between a first post and an in-place update.
        Notification notification =  notifications.get(task.getFlag());
        if (null == notification)
        {
            if(TextUtils.isEmpty(task.getIconUrl()))
            {
                postNotification(task,null);
            }else {
                try {
                    // With an icon URL, posting is handed to IconLoadHandler on the main looper;
                    // if setting that up throws, the notification is posted without a bitmap
                    // instead.
                    IconLoadHandler handler = new IconLoadHandler(this, Looper.getMainLooper(),task);
                    handler.sendEmptyMessage(0);
                } catch (Exception e) {
                    if (Logger.enabled) Logger.warn("XX","下载图标然后显示:" + e.toString());
                    postNotification(task,null);
                }
            }
        }
        else
        {
            updateNotification(task,notification);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder createBuilder(DownloadTask task, Bitmap bitmap) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_down);
        if (task.getIconResourceId() == -1) {
            remoteViews.setImageViewResource(R.id.img_icon, android.R.drawable.stat_sys_download);
        } else {
            remoteViews.setImageViewResource(R.id.img_icon, task.getIconResourceId());
        }

        String info = context.getString(R.string.notify_down) + task.getName();
        remoteViews.setTextViewText(R.id.txt_download_name, info);
        // This icon is set after the task icon above, so the view shows the given bitmap, or the
        // launcher icon when none was loaded.
        if (bitmap == null) {
            remoteViews.setImageViewResource(R.id.img_icon, R.mipmap.ic_launcher);
        } else {
            remoteViews.setImageViewBitmap(R.id.img_icon, bitmap);
        }
        Intent intent = new Intent();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(context,
                    AppUtils.getPackageName(context) + ".fileprovider",
                    new File(task.getDownloadSavePath())),
                    "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
        } else {
            intent.setDataAndType(Uri.parse("file://" + task.getDownloadSavePath()),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
        }
        // Using the flag as request code keeps one PendingIntent per task; FLAG_UPDATE_CURRENT
        // swaps in the latest intent when the same task is posted again.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, task.getFlag(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // setOnlyAlertOnce stops repeated progress updates from alerting again, and auto-cancel
        // removes the entry once it is tapped.
        Notification.Builder nb = new Notification.Builder(context, String.valueOf(task.getFlag()))
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCustomContentView(remoteViews)
                .setContentTitle(info)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true);
        return nb;
    }

    /**
     * Pre-O counterpart of createBuilder, with the same layout, icon and install intent but built
     * without a channel.
     */
    public NotificationCompat.Builder createCompatBuilder(DownloadTask task, Bitmap bitmap){
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_down);
        if (task.getIconResourceId() == -1) {
            remoteViews.setImageViewResource(R.id.img_icon, android.R.drawable.stat_sys_download);
        } else {
            remoteViews.setImageViewResource(R.id.img_icon, task.getIconResourceId());
        }

        if (bitmap == null) {
            remoteViews.setImageViewResource(R.id.img_icon, R.mipmap.ic_launcher);
        } else {
            remoteViews.setImageViewBitmap(R.id.img_icon, bitmap);
        }
        Intent intent = new Intent();
        String info = context.getString(R.string.notify_down) + task.getName();
        remoteViews.setTextViewText(R.id.txt_download_name, info);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(context,
                    AppUtils.getPackageName(context) + ".fileprovider",
                    new File(task.getDownloadSavePath())),
                    "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
        } else {
            intent.setDataAndType(Uri.parse("file://" + task.getDownloadSavePath()),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(context, task.getFlag(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder nb = new NotificationCompat.Builder(context)
                .setContentIntent(pendingIntent)
                .setCustomContentView(remoteViews)
                .setContentTitle(info)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true);
        return nb;
    }

    long[] vibratePattern = new long[]{100, 300};

    /**
     * Cancels only the notifications cached in the map, then empties it so the next show for any
     * task builds a new one.
     */
    public void cancelAll() {
        if (notifications != null) {
            for (int id : notifications.keySet()) {
                notificationManager.cancel(id);
            }
            notifications.clear();
        }
    }

    public void cancel(DownloadTask task) {
        // Cancels by flag even when the task was never cached.
        notificationManager.cancel(task.getFlag());
        if (notifications != null) {
            notifications.remove(task.getFlag());
        }
    }

    public void refreshNotification(DownloadTask task){
        showNotification(task);
    }

    /**
     * Builds, fills and posts a fresh notification, then caches it by flag. Because
     * updateNotification does the posting, the first status and progress appear at once. The map
     * has to exist already, which showNotification ensures.
     */
    public void postNotification(DownloadTask task,Bitmap bitmap){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(String.valueOf(task.getFlag()), String.valueOf(task.getFlag()));
            Notification building = createBuilder(task,bitmap).build();
            updateNotification(task,building);
            notifications.put(task.getFlag(),building);
        }else {
            Notification building = createCompatBuilder(task,bitmap).build();
            updateNotification(task,building);
            notifications.put(task.getFlag(),building);
        }
    }
}
