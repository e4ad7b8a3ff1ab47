/*
 * Abstract IntentService that hands its lifecycle to a ServiceMain built by the subclass in
 * onCreate, which must return a non-null instance. Non-null start intents go straight to
 * ServiceMain, and the service asks to be restarted as sticky. Because super.onStartCommand is not
 * called, intents are never queued to the IntentService worker, and onHandleIntent is left empty.
 */
package com.app.baseproduct.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.app.service.ServiceMain;

public abstract class MessageService extends IntentService {

    private ServiceMain serviceMain = null;


    public MessageService() {
        super("MessageService");
    }

    abstract protected ServiceMain createServiceMain();

    @Override
    public void onCreate() {
        super.onCreate();
        serviceMain = createServiceMain();
        serviceMain.init(getApplicationContext());
    }

    @Override
    public void onDestroy() {

        serviceMain.onDestroy();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            serviceMain.onStartCommand(intent);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

    }
}
