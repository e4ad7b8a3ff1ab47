/*
 * Base Application that stores itself in a static field on creation and reports the app as in the
 * background while a counter kept by subclasses is zero or less.
 */
package com.app.activity;

import android.app.Application;

import com.app.util.AppUtils;

public abstract class CoreApplication extends Application {

    protected int count = 0;

    private static CoreApplication _instance = null;

    /**
     * Returns null until onCreate has run.
     */
    public static CoreApplication getApplication() {
        return _instance;
    }

    public int getCount() {
        return count;
    }

    public boolean isBackground() {
        return count <= 0;
    }

    /**
     * @return 获取包名
     */
    public abstract String getPackageName();

    /**
     * @return 是否为主进程
     */

    public boolean isMainProcess() {
        return AppUtils.isMainProcess(getPackageName());
    }


    @Override
    public void onCreate() {
        super.onCreate();
        _instance = this;
    }


}
