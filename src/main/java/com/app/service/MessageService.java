/*
 * Passes each non-null start command to a ServiceMain supplied by the subclass, rather than using
 * the IntentService worker queue. getServiceMain is called once in onCreate and its result is
 * initialized with the application context. onDestroy notifies it before the service itself stops.
 */
package com.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * 将收到的启动命令交给ServiceMain处理的IntentService基类
 */
public abstract class MessageService extends IntentService {

    //业务代码处理的架构
    private ServiceMain main = null;

    public MessageService() {
        super("MessageService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        main = getServiceMain();
        main.init(this.getApplicationContext());
    }

    @Override
    public void onDestroy() {
        main.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Because super.onStartCommand is not called, intents never reach onHandleIntent, and
        // ServiceMain handles them on the main thread.
        if (intent != null) {
            main.onStartCommand(intent);
        }
        // A sticky restart can deliver a null intent, which the check above skips.
        return START_STICKY;
    }

    protected abstract ServiceMain getServiceMain();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
