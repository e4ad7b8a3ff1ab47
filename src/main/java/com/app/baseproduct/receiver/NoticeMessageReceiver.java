/*
 * Receives system and app broadcasts: a connectivity change makes the runtime data recheck the
 * network, and the package-scoped notification action opens whatever a tapped push notification
 * points at. The push payload arrives as a serialized NotificationForm under "param". If no
 * activity is current, the app is started through its launch intent with the client URL as an
 * extra. Otherwise the URL is opened in place, or, with no URL, the app's existing task is brought
 * to the front.
 */
package com.app.baseproduct.receiver;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.baseproduct.message.MessageNotifier;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.model.form.NotificationForm;
import com.app.util.Logger;

import app.bridge.Bridges;

import java.io.Serializable;
import java.util.List;

public class NoticeMessageReceiver extends BroadcastReceiver {

    /**
     * Scans up to 100 running tasks for the first one whose top activity belongs to this package
     * and restarts that activity class with SINGLE_TOP, so the visible screen is reused rather
     * than stacked again.
     */
    private static void startMainActivity(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(100);
        boolean isAppStarted = false;
        for (ActivityManager.RunningTaskInfo task : runningTaskInfos) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                isAppStarted = true;

                try {
                    Intent intent = new Intent(context, Class.forName(task.topActivity.getClassName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            }
        }

        // No task of this app was found, so the configured start activity is launched as a normal
        // launcher entry.
        if (!isAppStarted) {
            Intent intent = new Intent(context, Bridges.getAppBridge().getAppConfig().startActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(intent);
        }
    }

    private void handlePushAction(Context context, Intent arg1) {
        // Built only so it can clear notifications after the payload is handled.
        MessageNotifier messageSender = new MessageNotifier(context, RuntimeData.getInstance().getAppConfig().notificationCount, RuntimeData.getInstance().getAppConfig().iconResourceId);

        Bundle localBundle = arg1.getExtras();

        NotificationForm form = null;
        if (localBundle != null) {
            Serializable s = localBundle.getSerializable("param");

            if (s != null) {
                try {
                    // A payload of another type throws ClassCastException here, which is swallowed
                    // and leaves form null, so the error is only logged below.
                    form = (NotificationForm) s;
                } catch (Exception e) {

                }


            }

        }
        if (form != null)
            handleNotification(context, form.getType(), form);
        else
            Logger.error("NoticeMessageReceiver", "pushAction:form==null");
        // Runs whether or not a form was handled; -1 is passed to MessageNotifier as given.
        messageSender.clearNotifications(-1);
    }

    protected void handleNotification(Context context, int type, NotificationForm form) {

        Logger.debug("NoticeMessageReceiver", "NotificationReceiver: " + form.getClient_url());
        Activity activity = RuntimeData.getInstance().getCurrentActivity();
        // No current activity is taken to mean the UI is gone, so the app is relaunched and the
        // URL goes in the "clientUrl" extra for the launch activity to read.
        if (activity == null) {
            Logger.warn("NoticeMessageReceiver", "NotificationReceiver:APP已被回收");

            Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (LaunchIntent == null) {
                Logger.error("NoticeMessageReceiver", "APP not found!");
            } else {
                Logger.error("NoticeMessageReceiver", "context.startActivity(LaunchIntent)");
                if (TextUtils.isEmpty(form.getClient_url())) {

                    context.startActivity(LaunchIntent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("clientUrl", form.getClient_url());
                    LaunchIntent.putExtras(bundle);
                    context.startActivity(LaunchIntent);
                }

            }

        } else {
            if (TextUtils.isEmpty(form.getClient_url())) {
                Logger.error("NoticeMessageReceiver", "跳转主界面");
                startMainActivity(context);
            } else {
                Logger.error("NoticeMessageReceiver", "正常跳转");
                AppUtils.openUrl(form.getClient_url());
            }
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info("NoticeMessageReceiver", "NoticeMessageReceiver:" + intent.toString());
        // Only two actions are handled; any other action is logged above and ignored.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            RuntimeData.getInstance().checkNetUsable();

        } else if (intent.getAction().equals(context.getPackageName() + ".action.notification")) {
            handlePushAction(context, intent);
        }
    }
}
