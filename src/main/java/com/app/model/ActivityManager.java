/*
 * Process-wide singleton that shuts the app down: it finishes and removes every app task through
 * the system activity service, then finishes the activity RuntimeData holds as current.
 */
package com.app.model;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/**
 * 页面管理：退出应用时关闭应用的全部页面
 */
public class ActivityManager {
    private static ActivityManager instance;

    private ActivityManager() {
    }

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * 退出应用：结束应用的每个任务栈及其中的页面，再结束当前页面
     */
    public void AppExit() {
        RuntimeData runtimeData = RuntimeData.getInstance();
        Context context = runtimeData.getContext();
        if (context != null) {
            android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Both the service and its task list may be null; either case skips straight to
            // finishing the current activity.
            List<android.app.ActivityManager.AppTask> tasks = am == null ? null : am.getAppTasks();
            if (tasks != null) {
                for (android.app.ActivityManager.AppTask task : tasks) {
                    task.finishAndRemoveTask();
                }
            }
        }
        // Runs even when RuntimeData has no context, so the current page still closes; an activity
        // already finishing is left alone.
        Activity activity = runtimeData.getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
