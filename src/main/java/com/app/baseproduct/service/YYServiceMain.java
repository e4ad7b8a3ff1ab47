/*
 * Process-wide singleton that receives push events through MessagePushService. Each pass-through
 * message becomes either a broadcast to the app's notification receiver or an entry in the
 * notification bar manager. initService registers the object as a listener and onDestroyService
 * removes it. aroundChange records whether the app is in the background, and that flag is passed
 * along with each bar message and to MsgManager. The push client id from onEvent is forwarded to
 * the user controller for binding.
 */
package com.app.baseproduct.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.dialog.BaseDialogBuilder;
import com.app.baseproduct.message.MsgManager;
import com.app.baseproduct.message.NotificationBarManager;
import com.app.baseproduct.model.bean.NotifiesItemB;
import com.app.model.RuntimeData;
import com.app.model.form.NotificationForm;
import com.app.model.protocol.UpdateP;
import com.app.msg.MessagePushService;
import com.app.service.ServiceMain;
import com.app.util.Logger;

public class YYServiceMain extends ServiceMain {

    private static YYServiceMain _instance = null;
    private NotificationBarManager notificationBarManager = null;
    private Context context;
    private boolean isBack = false;

    private YYServiceMain() {
    }

    /**
     * Creates the single instance on the first call; every later call returns that same object.
     */
    public static YYServiceMain instance() {
        if (_instance == null) {
            _instance = new YYServiceMain();
        }
        return _instance;
    }

    @Override
    protected void initService(Context context) {
        // notificationBarManager is created here, so removeOneNotification and removeAllNotification do nothing
        // until initService has run.
        this.notificationBarManager = new NotificationBarManager(context, 1, RuntimeData.getInstance().getAppConfig().notificationIcon);
        regMsg();
        this.context = context;
        Logger.debug("bob", "监听推送");
    }

    @Override
    public void onEvent(String cId, String page) {
        ControllerFactory.getUserController().bindPushCID(cId, page);
    }

    /**
     * 个推透传模式监听
     */
    @Override
    public void onMessage(byte[] data) {
        // The bytes are decoded with the platform default charset and parsed as JSON into
        // NotifiesItemB. A null parse result ends handling without any notification.
        String contents = new String(data);
        Logger.info("XX", "个推消息:" + contents);
        NotifiesItemB notifiesItemB = JSON.parseObject(contents, NotifiesItemB.class);
        if (notifiesItemB == null) {
            return;
        }
        addMessage(notifiesItemB);
    }

    private void addMessage(NotifiesItemB notifiesItemB) {
        // Only a push_type of exactly "notification" takes the broadcast path. A missing or
        // different type goes to the notification bar manager, which exists only after initService
        // has run.
        if (notifiesItemB.getPush_type() != null && notifiesItemB.getPush_type().equals("notification")) {//需要系统角标的消息
            Logger.debug("XX", "个推消息:厂商推送" + notifiesItemB);
            manageNotification(notifiesItemB);
        } else {
            Logger.debug("XX", "收到普通推动个推消息" + notifiesItemB);
            //添加系统消息至列表中
            notificationBarManager.addMessage(notifiesItemB, isBack);
        }
    }

    private void manageNotification(NotifiesItemB notificationB) {
        Context context = ControllerFactory.getAppBridge().getContext();
        NotificationForm form = new NotificationForm();
        // The form carries the item's created_at as its id, its client_url, and its id converted
        // to a string. It travels as a Serializable extra under the key param.
        form.setId(notificationB.getCreated_at());
        form.setClient_url(notificationB.getClient_url());
        form.setPushId(notificationB.getId() + "");
        Intent redirectToAppIntent = new Intent(context.getPackageName() + ".action.notification");
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", form);
        redirectToAppIntent.putExtras(bundle);
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the app even while it is in the
        // stopped state. The explicit component sends it to the receiver class named in the app
        // config, and the action is built from the package name.
        redirectToAppIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        redirectToAppIntent.setAction(context.getPackageName() + ".action.notification");
        redirectToAppIntent.setComponent(new ComponentName(context, RuntimeData.getInstance().getAppConfig().notificationReceiver));
        context.sendBroadcast(redirectToAppIntent);
    }

    @Override
    protected void aroundChange(Intent intent) {
        // A missing back extra counts as foreground (false).
        isBack = intent.getBooleanExtra("back", false);
        MsgManager.instance().setBacked(isBack);
    }

    private void regMsg() {
        MessagePushService.getInstance().addListener(this);
    }

    private void unRegMsg() {
        MessagePushService.getInstance().removeListener(this);
    }

    public void removeOneNotification(int id) {
        if (notificationBarManager != null) {
            notificationBarManager.removeOneNotification(id);
        }

    }

    public void removeAllNotification() {
        if (notificationBarManager != null) {
            notificationBarManager.removeNotification(-1);
        }
    }

    @Override
    protected void onDestroyService() {
        // Only the push listener is removed here; the notification bar manager and the stored
        // context stay in place.
        unRegMsg();
    }

    /**
     * 显示app的升级提示框
     */
    @Override
    protected void showUpdateDialog(UpdateP updateP) {
        // When appController has no current activity, the update prompt is dropped rather than
        // queued.
        if (appController.getCurrentActivity() != null)
            BaseDialogBuilder.Instance().showNewVersionTipDialog(appController, updateP, null);
    }


}
