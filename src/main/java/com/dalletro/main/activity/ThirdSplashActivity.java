/*
 * Relays an incoming launch intent, such as one from a push message, to the right screen.
 * processAndroidScheme first reports the click back through the push SDK. For a data URI with the
 * yikaobiguo scheme, it strips the scheme prefix and Base64-decodes the rest. It then hands the
 * result to LauncherActivity when no other task of this app is running, or opens it directly
 * otherwise. Any other intent falls back to navigateToEntry, which starts LauncherActivity in a
 * fresh task when the app tracks no activities, and MainActivity otherwise.
 */
package com.dalletro.main.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.utils.AppUtils;
import com.igexin.sdk.PushManager;
import com.dalletro.main.R;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.UUID;

/**
 * 推送跳转中转页面
 */
public class ThirdSplashActivity extends BaseActivity {
    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_third);
        processAndroidScheme();
    }


    protected void processAndroidScheme() {
        Intent intent = getIntent();
        if (intent != null) {
            // Feedback is sent for every non-null intent before routing, whatever its scheme.
            sendPushFeedback(intent);
            String scheme = intent.getScheme();
            String intentData = intent.getDataString();
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(intentData)
                    && TextUtils.equals(scheme, "yikaobiguo")) {
                String url = intentData.replace(scheme + "://", "");
                if (!TextUtils.isEmpty(url)) {
                    String androidUrl = new String(Base64.decode(url.getBytes(), Base64.DEFAULT));

                    boolean isAPPRunning = isAppRunning(getApplicationContext());
                    // With no other running task of this app, the decoded URL travels as the
                    // clientUrl extra to LauncherActivity; otherwise it is opened in place.
                    if (!isAPPRunning) {
                        Intent intentLanch = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("clientUrl", androidUrl);
                        intentLanch.putExtras(bundle);
                        intentLanch.setClass(ThirdSplashActivity.this, LauncherActivity.class);
                        startActivity(intentLanch);
                    } else {
                        AppUtils.openUrl(androidUrl);
                    }
                    // Finishes in both cases so this relay screen does not stay in the back stack.
                    finish();
                    return;
                }

            }
        }
        // 启动APP
        navigateToEntry();
    }

    private void navigateToEntry() {

        // An empty activity list is taken to mean the app is not started. CLEAR_TASK together with
        // NEW_TASK clears the current task, this activity included, so this branch needs no finish
        // call.
        if (BaseRuntimeData.getInstance().getActivityList().size() == 0) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(ThirdSplashActivity.this, LauncherActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(ThirdSplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns true when any of up to 10 running tasks has a base activity from this package other
     * than this class. Tasks rooted at this relay screen are skipped, so it does not count itself.
     * Any exception is printed and the result is false.
     */
    private boolean isAppRunning(Context context) {
        boolean isAppRunning = false;
        try {
            String MY_PKG_NAME = getClass().getName();
            String packageName = getPackageName();
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(10);
            int size = list.size();
            for (ActivityManager.RunningTaskInfo info : list) {
                if (info.baseActivity.getClassName().equals(MY_PKG_NAME)) {
                } else {
                    if (info.baseActivity.getPackageName().equals(packageName)) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isAppRunning;
    }

    /**
     * 发送个推消息至服务器
     */
    public boolean sendPushFeedback(Intent intent) {
        boolean result = false;
        try {
            // Read from the gttask and gtaction intent extras; either may be absent.
            String taskid = intent.getStringExtra("gttask");
            String messageid = intent.getStringExtra("gtaction");

            // The feedback id is the MD5 hex of the task id, the client id and a random UUID with
            // its dashes removed, so each call yields a new value.
            String feedback = taskid + PushManager.getInstance().getClientid(this) + UUID.randomUUID().toString().replaceAll("-", "");
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(feedback.getBytes(StandardCharsets.UTF_8));
            byte[] result2 = messageDigest.digest();
            BigInteger bigInteger = new BigInteger(1, result2);
            feedback = bigInteger.toString(16);
            // Feedback is sent only when an action id exists, and that id must parse as an int. A
            // parse or SDK error leaves the result false.
            if (messageid != null) {
                result = PushManager.getInstance().sendFeedbackMessage(this, taskid, feedback, Integer.parseInt(messageid));
            }
        } catch (Exception e) {

        }

        return result;
    }
}
