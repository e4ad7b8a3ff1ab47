/*
 * Watches lifecycle start and stop events to run a clipboard redemption check shortly after the
 * app becomes visible. On start, if the user is logged in, it schedules message 1 one second later
 * on the main thread; on stop it cancels it, so a visit shorter than a second triggers nothing.
 * When the message fires, the current activity must be a live BaseActivity other than
 * LauncherActivity.
 */
package com.dalletro.main.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.activity.LauncherActivity;

public class LifecycleChecker implements LifecycleObserver {
    /**
     * 到后台了
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppToBackground() {
        Log.e("AppLifecycle", "到后台了: " );
        messageHandler.removeMessages(1);
    }

    /**
     * 回到前台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppToForeground() {
        Log.e("AppLifecycle", "回到前台");
        if (AppUtils.isLoggedIn()) {
            // Removing first keeps at most one check pending when start events repeat.
            messageHandler.removeMessages(1);
            messageHandler.sendEmptyMessageDelayed(1, 1000L);
        }
    }

    /**
     * 检查剪切板领取权益的消息
     */
    Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    Activity topActivity = BaseRuntimeData.getInstance().getCurrentActivity();
                    if (topActivity != null
                            && !topActivity.isFinishing()
                            && !topActivity.isDestroyed()
                            && topActivity instanceof BaseActivity
                            && !TextUtils.equals(topActivity.getClass().getSimpleName(), LauncherActivity.class.getSimpleName())) {
                        AppUtils.redeemFromClipboard(topActivity);
                    }
                    break;
            }
        }
    };
}
