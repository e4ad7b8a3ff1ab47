/*
 * Takes raw push payloads as byte arrays, passes each to the dispatcher, and later reports the
 * parsed messages back through the app bridge as "arrived". Callers queue payloads with
 * enqueueData. A background thread started by reset polls that queue once a second, calls deliver,
 * parses the bytes as JSON into a MsgP and adds it to the messages list. Once ten seconds pass
 * with no new payload after at least one has arrived, the thread posts MSG_FLUSH to the handler.
 * The handler drains the list into comma-separated id and code strings and sends them in one
 * report. disconnect clears running and interrupts the thread.
 */
package com.app.msg;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.bridge.AppBridge;
import app.bridge.Bridges;
import app.bridge.DataCallback;
import com.alibaba.fastjson.JSON;
import com.app.model.RuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.MsgP;
import com.app.util.Logger;
import com.igexin.sdk.IUserLoggerInterface;

import java.util.LinkedList;

public class MessagePushService extends MessageDispatcher<byte[]> implements IUserLoggerInterface {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static MessagePushService instance = null;
    /**
     * Set by reset and cleared by disconnect. The worker loop exits the next time it reads false,
     * and reset returns early while it is true.
     */
    private boolean running = false;
    /**
     * FIFO of raw payloads. enqueueData fills it and the worker removes one per pass; both lock on
     * the list itself.
     */
    private LinkedList<byte[]> pendingData = null;
    private Thread worker = null;
    private AppBridge pushClient;

    /**
     * Time in milliseconds of the last payload the worker handled. A value of 0 means nothing is
     * waiting to be reported, so the worker posts no flush.
     */
    private long lastReceiveTime = 0;
    /**
     * Parsed payloads waiting for the arrival report. addMessage, the flush and the report
     * callback all lock on this list.
     */
    private LinkedList<MsgP> messages = new LinkedList<MsgP>();
    public static final int MSG_FLUSH = 5;//刷新

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates the service, and flushes run there rather than on the worker.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == MSG_FLUSH) {
                if (messages.size() > 0) {
                    // The ids and codes strings are built in step, and a separator is added even
                    // for entries with an empty code, so positions stay aligned. For example,
                    // codes "a", "" and "c" with ids 1, 2 and 3 give codes "a,,c" and ids "1,,3".
                    StringBuilder ids = new StringBuilder();
                    StringBuilder codes = new StringBuilder();
                    boolean firstOne = true;
                    synchronized (messages) {
                        while (messages.size() > 0) {
                            if (firstOne) {
                                firstOne = false;
                            } else {
                                codes.append(",");
                                ids.append(",");
                            }
                            MsgP msgPush = messages.removeFirst();
                            if (!TextUtils.isEmpty(msgPush.getPush_code())) {
                                codes.append(msgPush.getPush_code());
                                ids.append(msgPush.getId());
                            }
                        }
                    }
                    Logger.info("kwalker", "所有消息id:" + ids.toString() + " code:" + codes.toString());
                    // The report is sent after the lock is released. On error_code 0 the callback
                    // sets lastReceiveTime back to 0, which stops further flush posts. Otherwise
                    // lastReceiveTime stays set and the worker keeps posting MSG_FLUSH each idle
                    // second, but the handler sends nothing until new messages arrive.
                    pushClient.pushStats(ids.toString(), codes.toString(), "arrived", new DataCallback<GeneralResultP>() {
                        @Override
                        public void dataCallback(GeneralResultP object) {
                            if (object != null && object.getError_code() == 0) {
                                lastReceiveTime = 0;
                                synchronized (messages) {
                                    messages.clear();
                                }
                            }
                        }
                    });
                }
            }
        }
    };

    /**
     * Creates the payload queue and looks up the app bridge once; pushClient is used by the flush
     * report and by updateCid.
     */
    private MessagePushService() {
        super();
        pendingData = new LinkedList<byte[]>();
        pushClient = Bridges.getAppBridge();

    }

    private void addMessage(MsgP p) {
        synchronized (messages) {
            messages.add(p);
        }
    }

    public static MessagePushService getInstance() {
        if (instance == null) {
            instance = new MessagePushService();
        }
        return instance;
    }

    /**
     * Returns early while the current worker thread is still alive, so no second loop starts.
     */
    private void startWorker() {
        if (worker != null && worker.isAlive()) {
            return;
        }

        worker = new Thread() {
            @Override
            public void run() {
                try {
                    // A pass that handles a payload continues straight away without sleeping, so a
                    // backlog drains back to back. The one-second sleep happens only when the
                    // queue is empty.
                    while (running) {
                        long currentTime = System.currentTimeMillis();
                        if (pendingData.size() > 0) {//分发消息
                            byte[] data;
                            synchronized (pendingData) {
                                data = pendingData.removeFirst();
                            }
                            deliver(data);
                            // deliver receives the raw bytes before they are parsed for the
                            // arrival report.
                            MsgP msgPush = JSON.parseObject(data, MsgP.class);
                            MessagePushService.this.addMessage(msgPush);
                            lastReceiveTime = currentTime;

                            Logger.debug("MsgPush", new String(data));
                            continue;
                        } else if ((currentTime - lastReceiveTime) >= 10 * 1000 && lastReceiveTime != 0) {//10秒无消息.刷新
                            Message message = handler.obtainMessage();
                            message.what = MSG_FLUSH;
                            message.sendToTarget();
                        }

                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            if (Logger.enabled)
                                e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    if (Logger.enabled)
                        e.printStackTrace();
                    // Any other exception calls run again on the same thread, so the loop resumes
                    // with the queue and the message list unchanged.
                    run();
                }
            }
        };
        worker.start();
    }

    private void stopWorker() {
        if (worker == null || !worker.isAlive()) {
            return;
        }
        worker.interrupt();
    }


    /**
     * Marks the service as running and starts the worker; a call made while already running does
     * nothing.
     */
    @Override
    public void reset() {

        if (running) {
            return;
        }

        running = true;
        Logger.debug("getuiService....start");
        startWorker();
        if (Logger.enabled)
            Logger.debug("msg", "startMsgService");
    }

    /**
     * Clears running before interrupting the worker, so the loop exits as soon as it wakes. Queued
     * payloads are left in place.
     */
    @Override
    public void disconnect() {

        if (running) {
            running = false;
            RuntimeData runtimeData = RuntimeData.getInstance();
            runtimeData.getContext();
            stopWorker();
        }
    }

    /**
     * Callback from IUserLoggerInterface; each line is forwarded to Logger at error level.
     */
    @Override
    public void log(String s) {
        Logger.error("tmiller", "s=" + s);
    }

    /**
     * cid改变
     */
    public void updateCid(String cid, String length) {
        Logger.error("tmiller", "cidChange" + cid);
        String oldCid = RuntimeData.getInstance().getCid();
        // Skips the update when the stored cid equals the new one. An empty stored cid always
        // falls through, so the cid is stored and bound.
        if (!TextUtils.isEmpty(oldCid) && oldCid.equals(cid)) {
            return;
        }
        RuntimeData.getInstance().setCid(cid, length);
        pushClient.getController().bindCid();
    }

    /**
     * Null payloads are ignored. Others are appended under the queue lock for the worker to pick
     * up.
     */
    public void enqueueData(byte[] data) {
        if (data != null) {
            synchronized (pendingData) {
                pendingData.add(data);
            }
        }
    }
}
