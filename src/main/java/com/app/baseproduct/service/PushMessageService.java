/*
 * Receives push payloads as a listener of MessagePushService, parses each byte array as JSON into
 * NotifiesItemB, and routes it either to an explicit broadcast for the configured notification
 * receiver or to a MessageNotifier that shows it locally. initService must run before messages
 * arrive, because it creates the notifier and registers the listener; onDestroyService unregisters
 * it. aroundChange keeps a background flag that is mirrored into MessageDispatcher and passed to
 * the notifier on each local notification.
 */
package com.app.baseproduct.service;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.dialog.UpdateDialogManager;
import com.app.baseproduct.message.MessageDispatcher;
import com.app.baseproduct.message.MessageNotifier;
import com.app.baseproduct.model.bean.NotifiesItemB;
import com.app.model.RuntimeData;
import com.app.model.form.NotificationForm;
import com.app.model.protocol.UpdateP;
import com.app.msg.MessagePushService;
import com.app.service.ServiceMain;
import com.app.util.Logger;

import app.bridge.Bridges;

public class PushMessageService extends ServiceMain {

    private static PushMessageService instance;
    private Context context;
    private boolean inBackground = false;
    private MessageNotifier notificationHelper = null;


    private PushMessageService() {
    }

    /**
     * Creates the single instance on first call; the private constructor leaves this as the only
     * way to get one.
     */
    public static PushMessageService getInstance() {
        if (instance == null) {
            instance = new PushMessageService();
        }
        return instance;
    }

    /**
     * 消息分发至对应的接口
     */
    private void dispatchMessage(NotifiesItemB item) {
        // Only a push_type exactly equal to "notification" takes the broadcast path; null or any
        // other value goes to the local notifier, which stays null until initService has run.
        if (item.getPush_type() != null && item.getPush_type().equals("notification")) {
            Logger.debug("XX", "个推消息:厂商推送" + item);
            sendNotificationBroadcast(item);
        } else {
            Logger.debug("XX", "收到普通推动个推消息" + item);
            notificationHelper.showNotification(item, inBackground);
        }
    }


    @Override
    public void onEvent(String roomId, String chat) {
        Bridges.getAppBridge().onEvent(roomId);
    }

    @Override
    protected void aroundChange(Intent arg1) {
        // A missing "back" extra counts as foreground.
        inBackground = arg1.getBooleanExtra("back", false);
        MessageDispatcher.getInstance().setBacked(inBackground);
    }

    @Override
    public void onMessage(byte[] arg1) {
        // Decodes the bytes with the platform default charset.
        String str = new String(arg1);
        Logger.info("XX", "个推消息:" + str);
        NotifiesItemB item = JSON.parseObject(str, NotifiesItemB.class);
        // A payload that parses to null is dropped without dispatch.
        if (item == null)
            return;
        dispatchMessage(item);
    }


    private void sendNotificationBroadcast(NotifiesItemB item) {
        // With no context from the bridge, the item is dropped without any notice.
        Context context = Bridges.getAppBridge().getContext();
        if (context != null) {
            NotificationForm notificationForm = new NotificationForm();
            // created_at becomes the form id and the numeric push id is turned to text, so id 42
            // is sent as "42".
            notificationForm.setId(item.getCreated_at());
            notificationForm.setClient_url(item.getClient_url());
            notificationForm.setPushId(item.getId() + "");
            Intent broadcastIntent = new Intent(context.getPackageName() + ".action.notification");
            Bundle bundle = new Bundle();
            bundle.putSerializable("param", notificationForm);
            broadcastIntent.putExtras(bundle);
            broadcastIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            broadcastIntent.setAction(context.getPackageName() + ".action.notification");
            // The component makes the broadcast explicit to the receiver class named in the app
            // config, and the stopped-packages flag lets it reach the app even when stopped.
            broadcastIntent.setComponent(new ComponentName(context, RuntimeData.getInstance().getAppConfig().notificationReceiver));
            context.sendBroadcast(broadcastIntent);
        }
    }

    /**
     * Both this and updateNotification do nothing before initService has created the notifier.
     */
    public void cancelNotification() {
        if (notificationHelper != null)
            notificationHelper.clearNotifications(-1);
    }

    public void updateNotification(int pushId) {
        if (notificationHelper != null)
            notificationHelper.removeNotification(pushId);
    }


    private void registerMessageListener() {
        MessagePushService.getInstance().addListener(this);
    }

    private void unregisterMessageListener() {
        MessagePushService.getInstance().removeListener(this);
    }

    @Override
    protected void initService(Context context) {
        notificationHelper = new MessageNotifier(context, 1, RuntimeData.getInstance().getAppConfig().notificationIcon);
        registerMessageListener();
        this.context = context;
        Logger.debug("rowan", "监听推送");
    }

    @Override
    protected void onDestroyService() {
        unregisterMessageListener();
    }

    @Override
    protected void showUpdateDialog(UpdateP p) {
        // The dialog is only shown while a current activity exists, though the activity itself is
        // not passed on.
        Activity act = appController.getCurrentActivity();
        if (act != null)
            UpdateDialogManager.getInstance().showUpdateDialog(appController, p, null);
    }

}
