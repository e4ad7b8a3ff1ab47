/*
 * Posts and refreshes download progress notifications and tracks a rolling range of push
 * notification ids. A download task's flag is the key for everything: the id in the notification
 * map, the id passed to NotificationManager, the PendingIntent request code and, on Android 8.0
 * and later, the channel id. The first call for a task builds a notification with a custom
 * RemoteViews layout, optionally after loading a remote icon on the main looper, and stores it.
 * Later calls rewrite that stored notification's content view from the task's status, speed and
 * sizes, then repost it under the same id.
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
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import app.bridge.Bridges;
import com.app.controller.RequestDataCallback;
import com.app.core.R;
import com.app.download.DownloadTask;
import com.app.model.RuntimeData;
import com.app.util.Logger;
import com.app.util.AppUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 提醒管理器，下载，和推送通知
 *
 */
public class NotificationsManager {

    /**
     * 通知的管理器
     */
    private NotificationManager nm;
    /**
     * 用于存储生成好的notification，可以通过他更新notification中的信息
     */
    private HashMap<Integer, Notification> notifications = null;
    /**
     * Keys are push ids for removeNotification() to cancel. The map is created lazily by
     * getPushId.
     */
    private HashMap<Integer, Notification> pushNotifications = null;

    private Context mContext;

    /**
     * Base of the push id range. Issued ids start one above it.
     */
    public final int PUSH_ID = 10000;
    /**
     * Limits how many push ids cycle before wrapping. Zero or less means ids keep increasing.
     */
    private int maxShowCount = 0;
    private int notificationIcon = -1;
    private int notificationImg = -1;

    /**
     * Last push id issued, starting at PUSH_ID.
     */
    private int currPushID = PUSH_ID;

    private Vibrator vibrator = null;
    long[] vibratorPattern = {
            100, 300
    };

    /**
     * Keeps the application context so the manager can outlive any activity. notificationImg comes
     * from the app config through Bridges.
     */
    public NotificationsManager(Context context, int _maxShowCount, int _notificationIcon) {
        mContext = context.getApplicationContext();
        nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        this.maxShowCount = _maxShowCount;
        this.notificationIcon = _notificationIcon;
        this.notificationImg = Bridges.getAppBridge().getAppConfig().notificationIcon;
    }

    /**
     * 获取推送通知ID
     *
     * @return
     */
    private int getPushId() {
        // With maxShowCount 3, calls return 10001, 10002 and 10003. The next call finds 10003 >=
        // 10003, resets to 10000 and returns 10001, so only three ids are ever shown.
        if (pushNotifications == null) {
            pushNotifications = new HashMap<Integer, Notification>();
        }
        if (maxShowCount > 0) {
            if (currPushID >= (PUSH_ID + maxShowCount)) {
                currPushID = PUSH_ID;
            }
        }
        currPushID++;
        Logger.error("push", "id" + currPushID + "");
        return currPushID;
    }

    /**
     * 清楚所有推送通知
     */
    public void removeNotification() {
        // Cancels each recorded push id, then empties the map. If getPushId was never called the
        // map is null and nothing happens.
        if (pushNotifications != null) {
            Iterator<Integer> itr = pushNotifications.keySet().iterator();
            while (itr.hasNext()) {
                nm.cancel(itr.next());
            }
            pushNotifications.clear();
        }
    }

    /**
     * Creates the download map lazily. downshowNotification calls this before anything stores into
     * the map.
     */
    private void initMap() {
        if (notifications == null) {
            notifications = new HashMap<Integer, Notification>();
        }
    }

    /**
     * 下载前先获取icon
     *
     * @param task
     */
    public void downshowNotification(final DownloadTask task) {
        // Notifications are looked up by task.getFlag(). An existing one is refreshed in place; a
        // new one is built only on the first call for that flag.
        initMap();
        Notification notification = notifications.get(task.getFlag());
        if (notification == null) {
            // With an icon URL, the resolved image load starts from a Handler on the main looper,
            // and its bitmap callback builds the notification. If setting this up throws, the
            // notification is built with no bitmap.
            if (!TextUtils.isEmpty(task.getIconUrl())) {
                try {
                    Handler m = new Handler(Looper.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {
                            String iconurl = RuntimeData.getInstance().getURL(task.getIconUrl());
                            Bridges.getImageLoader().loadBitmap(iconurl, new RequestDataCallback<Bitmap>() {
                                @Override
                                public void dataCallback(Bitmap bean) {
                                    showNotification(task, bean);
                                }
                            });
                        }
                    };
                    m.sendEmptyMessage(0);
                } catch (Exception e) {
                    if (Logger.enabled) {
                        Logger.warn("XX", "下载图标然后显示:" + e.toString());
                    }
                    showNotification(task, null);
                }

            } else {
                // Without an icon URL the notification is built at once with no bitmap.
                showNotification(task, null);
            }
        } else {
            updateNotification(task, notification);
        }
    }

    /**
     * API 26 and later first creates a channel whose id and name are both the flag, then uses
     * Notification.Builder; older versions use NotificationCompat. Either way the result is posted
     * through updateNotification and stored for later updates. It relies on initMap having run, as
     * downshowNotification does first.
     */
    public void showNotification(DownloadTask task, Bitmap bmp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(String.valueOf(task.getFlag()), String.valueOf(task.getFlag()));
            Notification notification = getChannelNotification(task, bmp).build();
            updateNotification(task, notification);
            notifications.put(task.getFlag(), notification);
        } else {
            Notification notification = getNotification_25(task, bmp).build();
            updateNotification(task, notification);
            notifications.put(task.getFlag(), notification);
        }
    }

    /**
     * 8.0之前
     *
     * @param task
     * @param bmp
     * @return
     */
    public NotificationCompat.Builder getNotification_25(DownloadTask task, Bitmap bmp) {

        // Custom notification_down layout. The icon ends up as the bitmap if one is given, or else
        // the launcher icon.
        RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.notification_down);

        if (task.getIconResourceId() == -1) {
            contentView.setImageViewResource(R.id.img_icon, android.R.drawable.stat_sys_download);
        } else {
            contentView.setImageViewResource(R.id.img_icon, task.getIconResourceId());
        }

        if (bmp == null) {
            contentView.setImageViewResource(R.id.img_icon, R.mipmap.ic_launcher);
        } else {
            contentView.setImageViewBitmap(R.id.img_icon, bmp);
        }

        Intent intent = new Intent();
        String title = mContext.getString(R.string.notify_down) + task.getName();
        contentView.setTextViewText(R.id.txt_download_name, title);

        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(mContext, AppUtils.getPackageName(mContext) + ".fileprovider", new File(task.getDownloadSavePath()));
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
        } else {
            intent.setDataAndType(Uri.parse("file://" + task.getDownloadSavePath()), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
        }
        // Using the flag as request code gives each task its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes an existing one's data.
        PendingIntent pl = PendingIntent.getActivity(mContext, task.getFlag(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Auto-cancel removes the notification when the user taps it.
        return new NotificationCompat.Builder(mContext).setContentIntent(pl)
                .setCustomContentView(contentView).setContentTitle(title)
                .setOnlyAlertOnce(true) // 只有第一次进入时有声音
                .setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(true);
    }

    /**
     * 获取通知栏 8.0之后
     *
     * @param task
     * @param bmp
     * @return
     */
    public Notification.Builder getChannelNotification(DownloadTask task, Bitmap bmp) {
        // Same content and tap intent as getNotification_25, but the builder is tied to the
        // channel named by the flag, which must already exist; showNotification creates it first.
        RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.notification_down);
        if (task.getIconResourceId() == -1) {
            contentView.setImageViewResource(R.id.img_icon, android.R.drawable.stat_sys_download);
        } else {
            contentView.setImageViewResource(R.id.img_icon, task.getIconResourceId());
        }
        String title = mContext.getString(R.string.notify_down) + task.getName();
        contentView.setTextViewText(R.id.txt_download_name, title);

        if (bmp == null) {
            contentView.setImageViewResource(R.id.img_icon, R.mipmap.ic_launcher);
        } else {
            contentView.setImageViewBitmap(R.id.img_icon, bmp);
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(mContext, AppUtils.getPackageName(mContext) + ".fileprovider", new File(task.getDownloadSavePath()));
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
        } else {
            intent.setDataAndType(Uri.parse("file://" + task.getDownloadSavePath()), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
        }

        PendingIntent pl = PendingIntent.getActivity(mContext, task.getFlag(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        return new Notification.Builder(mContext, String.valueOf(task.getFlag())).setContentIntent(pl)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCustomContentView(contentView).setContentTitle(title)
                .setOnlyAlertOnce(true) // 只有第一次进入时有声音
                .setAutoCancel(true);
    }

    /**
     * android 8.0之后创建 channel
     *
     * @param id
     * @param desc
     */
    public void createNotificationChannel(String id, CharSequence desc) {
        // High importance brings the notification forward, and the null sound keeps repeated
        // progress reposts silent.
        NotificationChannel channel = new NotificationChannel(id, desc, NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(null, null);
        nm.createNotificationChannel(channel);
    }

    /**
     * 显示下载通知
     * * @param task
     */
    public void showNotification(final DownloadTask task) {
        // Public entry point that simply delegates to downshowNotification.
        downshowNotification(task);
    }

    /**
     * 更新通知内容
     *
     * @param task
     */
    private void updateNotification(final DownloadTask task, Notification _notification) {
        // Only a notification with a contentView is changed and reposted; without one, nm.notify
        // is never called. The failure branch shows a red title and clears time and speed but
        // leaves the progress bar as it was.
        if (_notification.contentView != null) {
            // 32 下载失败，16 下载完成
            if (task.getStatus() == 32) {
                String errorTitle = mContext.getString(R.string.notify_down_fail) + task.getName();
                _notification.contentView.setTextViewText(R.id.txt_download_name, errorTitle);
                _notification.contentView.setTextColor(R.id.txt_download_name, Color.RED);
                _notification.contentView.setTextViewText(R.id.txt_update_notification_remaining_time, "");
                _notification.contentView.setTextViewText(R.id.txt_update_notification_speed, "");
            } else {
                // On completion the time slot shows the install hint and the speed is cleared.
                if (task.getStatus() == 16) {
                    String title = mContext.getString(R.string.notify_down_success) + task.getName();
                    _notification.contentView.setTextViewText(R.id.txt_download_name, title);
                    _notification.contentView.setTextViewText(R.id.txt_update_notification_remaining_time,
                            mContext.getString(R.string.notify_down_install));
                    _notification.contentView.setTextViewText(R.id.txt_update_notification_speed, "");
                } else if (task.getDownloadSpeed() > 0) {
                    // 4,000,000 bytes left at 500,000 per unit gives 8, which is formatted with
                    // second and minute labels. At zero speed the old time and speed texts remain.
                    long time = (task.getDownloadTotalSize() - task.getDownloadFinishedSize())
                            / task.getDownloadSpeed();
                    String str = AppUtils.formatRemainingTime((int) time, mContext.getString(R.string.notify_time_second),
                            mContext.getString(R.string.notify_time_minute));
                    _notification.contentView.setTextViewText(R.id.txt_update_notification_remaining_time, str);
                    String speed = AppUtils.formatSpeed(task.getDownloadSpeed());
                    _notification.contentView.setTextViewText(R.id.txt_update_notification_speed, speed);
                }
                // Runs for both the completed and the in-progress case. 750 of 1000 gives 75, and
                // a zero total gives 0.
                int progress = task.getDownloadTotalSize() > 0
                        ? (int) (task.getDownloadFinishedSize() * 100L / task.getDownloadTotalSize()) : 0;
                _notification.contentView.setProgressBar(R.id.pgb_update_notification, 100, progress, false);
            }
            // Posting under the same flag id replaces the visible notification instead of adding a
            // new one.
            nm.notify(task.getFlag(), _notification);
        }
    }

    /**
     * 除去一个通知
     *
     * @param task
     */
    public void removeNotification(final DownloadTask task) {
        // Cancels the notification and drops it from the map, so the next call for that flag
        // builds a new one. The map must already exist.
        nm.cancel(task.getFlag());
        notifications.remove(task.getFlag());
    }
}
