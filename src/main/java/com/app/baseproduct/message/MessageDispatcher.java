/*
 * Receives raw push payloads from MessagePushService, parses each into an MsgP and routes it.
 * Logout messages for the users module go through a Handler to the app controller's
 * accountOffline, and other messages that are not notifications go to registered MsgP listeners.
 * register must be called before any payload arrives. setBacked passes the foreground or
 * background state on to the controller.
 */
package com.app.baseproduct.message;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.bridge.Bridges;

import com.alibaba.fastjson.JSON;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.model.protocol.MsgP;
import com.app.model.protocol.bean.ClientUrl;
import com.app.msg.MessageListener;
import com.app.msg.MessagePushService;
import com.app.util.Logger;

import java.util.Set;

public class MessageDispatcher implements MessageListener<byte[]> {
    public static final int TYPE_ACCOUNT_OFFLINE = 4;
    public static final int TYPE_TIPS = 7;
    public static final int TYPE_BACKGROUND_CHANGED = 8;
    private static MessageDispatcher instance;
    private boolean isBacked = false;
    private Set<MessageListener<MsgP>> listeners = null;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the singleton, so the
     * controller calls below run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TYPE_ACCOUNT_OFFLINE: {
                    // For offline messages, obj is the sid string that sendOfflineMessage put
                    // there.
                    Bridges.getAppBridge().getController().accountOffline((String) msg.obj);
                    Logger.debug("ansen","下线通知:");
                    break;
                }
                case TYPE_TIPS: {
                    Bridges.getAppBridge().getController().showTips(msg.obj);
                    break;
                }
            }
        }
    };

    private MessageDispatcher() {}

    /**
     * Creates the single shared instance lazily on the first call.
     */
    public static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    private void sendOfflineMessage(MsgP msg) {
        sendMessage(TYPE_ACCOUNT_OFFLINE, msg.getSid());
    }

    private void sendMessage(int what, Object value) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = value;
        msg.sendToTarget();
    }

    private void dispatchToListeners(MsgP msg) {
        notifyListeners(msg);
    }

    @Override
    public void onEvent(String event, String description) {
        Bridges.getAppBridge().onEvent(event);
    }

    public void register() {
        MessagePushService.getInstance().addListener(this);
    }

    @Override
    public void onMessage(byte[] data) {
        // The bytes are decoded with the platform default charset and parsed as JSON into MsgP.
        MsgP msg = JSON.parseObject(new String(data), MsgP.class);
        if (!TextUtils.isEmpty(msg.getClient_url())) { //对于client_url为空消息不响应
            dispatchMessage(msg);
        }
    }

    @Override
    protected void finalize() {
        MessagePushService.getInstance().removeListener(this);
    }

    public void dispatchMessage(MsgP msg) {
        final ClientUrl clientUrl = new ClientUrl(msg.getClient_url());
        Logger.info("ansen", "clientUrl:" + clientUrl.getFullPath());
        // Messages whose push_type is "notification" are not dispatched here at all.
        if(!msg.getPush_type().equals("notification")) {
            // Only module "users" with detail "logout" takes the offline path; every other
            // client_url, including other users actions, goes to the listeners.
            if (!TextUtils.isEmpty(clientUrl.getModule()) && (clientUrl.getModule().equals("users"))) {
                if (clientUrl.getModuleDetail().equals("logout")) {
                    sendOfflineMessage(msg);
                } else {
                    dispatchToListeners(msg);
                }
            } else {
                dispatchToListeners(msg);
            }
        }
    }

    protected void notifyListeners(MsgP msg) {
        // Does nothing while no listener set has been assigned.
        if (listeners != null) {
            for (MessageListener<MsgP> listener : listeners) {
                listener.onMessage(msg);
            }
        }
    }

    /**
     * 设置是否后台
     * @param isBacked
     */
    public void setBacked(boolean isBacked) {
        // The change message is posted only when the state actually flips, but the controller is
        // told the new state on every call.
        if (isBacked != this.isBacked) {
            sendMessage(TYPE_BACKGROUND_CHANGED, null);
        }
        this.isBacked = isBacked;
        Bridges.getAppBridge().getController().setBacked(isBacked);
    }

}
