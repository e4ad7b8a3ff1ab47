/*
 * Receives raw push payloads as a MessagePushService listener, parses them from JSON into MsgP and
 * routes them by their client_url. instance() then init() registers the listener, and onEvent
 * forwards the push client ids to the user controller. Logout pushes are posted through a Handler
 * so accountOffline runs on that Handler's thread. Other pushes go to the IMsgListener set, if one
 * is present, on the calling thread. setBacked records the backed flag and passes it on to the
 * main controller.
 */
package com.app.baseproduct.message;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.model.protocol.MsgP;
import com.app.model.protocol.bean.ClientUrl;
import com.app.msg.IMsgListener;
import com.app.msg.MessageListener;
import com.app.msg.MessagePushService;
import com.app.util.Logger;

import java.util.Iterator;
import java.util.Set;

public class MsgManager implements MessageListener<byte[]> {
    public static final int MSG_LOGOUT = 4;
    public static final int SHOW_TIPS = 7;
    public static final int REPORT_CLIENT_STATE = 8;

    private boolean backed = false;

    private static MsgManager _instance;
    private Set<IMsgListener<MsgP>> notifyListenerSet = null;

    private MsgManager() {
    }

    /**
     * Creates the one instance lazily; the handler field is built in the constructor with new
     * Handler(), so the first call must come from a thread with a Looper, and that Looper later
     * runs handleMessage.
     */
    public static MsgManager instance() {
        if (_instance == null) {
            _instance = new MsgManager();
        }
        return _instance;
    }

    public void init() {
        MessagePushService.getInstance().addListener(this);
    }

    @Override
    protected void finalize() {
        MessagePushService.getInstance().removeListener(this);
    }

    @Override
    public void onEvent(String cid, String clientId) {
        ControllerFactory.getUserController().bindPushCID(cid, clientId);
    }

    @Override
    public void onMessage(byte[] data) {
        // new String(data) decodes with the platform default charset, and a payload whose
        // client_url is empty is dropped after parsing.
        MsgP msgp = JSON.parseObject(new String(data), MsgP.class);
        if (!TextUtils.isEmpty(msgp.getClient_url())) {
            messageTip(msgp);
        }
    }

    /**
     * Pushes whose push_type is "notification" cause no action here; otherwise module users with
     * detail logout logs out, and any other module or detail, e.g. users with detail profile,
     * reaches showTips.
     */
    public void messageTip(MsgP msgp) {
        ClientUrl clientUrl = new ClientUrl(msgp.getClient_url());
        Logger.info("pushlog", "clientUrl:" + clientUrl.getFullPath());
        if (!msgp.getPush_type().equals("notification")) {
            if (clientUrl.getModule().equals("users")) {
                if (clientUrl.getModuleDetail().equals("logout")) {
                    logout(msgp);
                } else {
                    showTips(msgp);
                }
            } else {
                showTips(msgp);
            }
        }

    }

    private void logout(MsgP msgp) {
        sendMessage(MSG_LOGOUT, msgp.getSid());
    }

    private void showTips(MsgP msgp) {
        notifyListenerIteration(msgp);
    }

    private void sendMessage(int what, Object obj) {
        // obtainMessage binds the message to this handler, so sendToTarget queues it on the
        // handler's Looper rather than running it inline.
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = obj;
        message.sendToTarget();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_LOGOUT:
                    ControllerFactory.getController().accountOffline((String) msg.obj);
                    Logger.debug("pushlog", "下线通知:");
                    break;

                case SHOW_TIPS:
                    ControllerFactory.getController().showTips(msg.obj);
                    break;
            }
        }
    };

    public void setBacked(boolean backed) {
        // Posts only when the flag actually changes, e.g. false to true, while repeated equal
        // calls post nothing; the controller is still updated on every call.
        if (backed != this.backed) {
            sendMessage(REPORT_CLIENT_STATE, null);
        }
        this.backed = backed;
        ControllerFactory.getController().setBacked(backed);

    }

    protected void notifyListenerIteration(MsgP msgp) {
        Set<IMsgListener<MsgP>> listenerSet = notifyListenerSet;
        if (listenerSet != null) {
            Iterator<IMsgListener<MsgP>> iter = listenerSet.iterator();
            while (iter.hasNext()) {
                IMsgListener<MsgP> listener = iter.next();
                listener.message(msgp);
            }
        }
    }
}
