/*
 * Keeps one streaming HTTP request open and turns each line it returns into a message for the
 * listeners inherited from MessageDispatcher. connect stores the url and a key from its query.
 * openStream starts a consumer thread and issues a GET tagged with that key, and the GET's stream
 * callback queues lines into lineQueue while the state is streaming. The consumer drains
 * lineQueue, parses each line as ICometB and posts it to handler, where handleCometMessage tracks
 * seq or delivers content parsed as dataType. An ended stream, a failed request or a completed
 * response calls scheduleReconnect, which retries after a growing delay or when the network
 * returns.
 */
package com.app.msg;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.net.Header;
import com.app.model.net.HttpConfig;
import com.app.model.net.HttpResponseHandler;
import com.app.model.protocol.bean.ICometB;
import com.app.util.AppUtils;
import com.app.util.Logger;
import com.app.widget.NetCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * COMET长连接
 */
public class CometConnection extends MessageDispatcher {
    private final String logTag = "XX";
    private Handler handler;
    private final int STATE_IDLE = 0;
    private final int STATE_STREAMING = 1;
    private final int STATE_CLOSED = 2;
    private final int STATE_RETRYING = 3;
    private final int timeoutSeconds = 40;
    private static CometConnection instance;
    private Class dataType;
    private String url = null;
    /**
     * One of the four STATE_ constants. openStream proceeds only from STATE_IDLE, and the read
     * loop runs only while STATE_STREAMING. STATE_RETRYING makes scheduleReconnect return at once
     * until the timer task sets the state back to idle.
     */
    private int state = STATE_IDLE;
    private HTTPCaller httpCaller = null;
    /**
     * Created in openStream before startConsumer runs, so pollLine and enqueueLine find it set.
     * The list object also serves as the lock that both methods synchronize on.
     */
    private LinkedList<String> lineQueue = null;
    private Thread consumerThread = null;
    private long lastNoopTime = 0;
    /**
     * Last sequence number taken from data or reset messages. The first retry of each run writes
     * seq + 1 into the url's seq parameter.
     */
    private int seq = 0;
    /**
     * Retry delays in seconds, indexed by retryCount capped at 2. retryCount is 0 when the first
     * retry is scheduled and rises inside each task, so successive failures wait 3, 12, 60, 60…
     * seconds until a 200 response resets it to 0.
     */
    private final int[] retryDelays = new int[]{3, 12, 60};
    private int retryCount = 0;
    /**
     * Tag for the HTTP request and its cancellation, and the key under which the network callback
     * is registered. connect replaces this default with the url's query string.
     */
    private String connectionKey = "CoreMessage";
    public CometConnection() {

        // The no-argument Handler binds to the Looper of the thread that constructs this object.
        // Parsed messages therefore reach handleCometMessage on that thread, not on the consumer
        // thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                CometConnection.this.handleCometMessage((ICometB) msg.obj);
            }
        };
        HttpConfig config = new HttpConfig();
        config.setTime(40, 40, 40);
        httpCaller = HTTPCaller.newInstance().setHttpConfig(config);
    }

    private void startConsumer() {
        // A consumer thread that is still alive is reused, so repeated openStream calls do not
        // stack threads.
        if (consumerThread != null && consumerThread.isAlive()) {
            return;
        }
        // Polls the queue every 500 ms while streaming and every 1000 ms otherwise. A parse error
        // is caught inside the loop, so it does not end the consumer; an interrupt ends it.
        consumerThread = new Thread() {
            public void run() {
                while (true) {
                    try {
                        String data;
                        // Drains every queued line before sleeping, so a burst of lines is posted
                        // without pauses between them.
                        while ((data = pollLine()) != null) {
//				处理监听
                            ICometB message = JSON.parseObject(data, ICometB.class);
                            Message msg = handler.obtainMessage();
                            msg.obj = message;
                            msg.sendToTarget();
                        }
                        if (state == STATE_STREAMING) {
                            Thread.sleep(500);
                        } else {
                            Thread.sleep(1000);
                        }
                    } catch (InterruptedException e) {
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        consumerThread.start();
    }

    private String pollLine() {
        synchronized (lineQueue) {
            return lineQueue.poll();
        }
    }

    private void enqueueLine(String data) {
        // TextUtils.isEmpty is true for null as well as "", so both are dropped.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        //如果数据出现错误出现大量数量则丢弃
        synchronized (lineQueue) {
            // Bounds the backlog. Once more than 1000 lines are waiting, the oldest 100 are
            // dropped before adding: 1001 queued becomes 901, then 902 with the new line.
            if (lineQueue.size() > 1000) {
                for (int i = 0; i < 100; i++) {
                    lineQueue.remove();
                }
            }
            lineQueue.add(data);
        }
    }

    /**
     * Lazy creation without locking. The first caller's thread must have a Looper, because the
     * constructor creates a Handler.
     */
    public static CometConnection getInstance() {
        if (instance == null) {
            instance = new CometConnection();
        }
        return instance;
    }

    private Timer retryTimer = null;

    protected void scheduleReconnect() {
        // Repeated failure callbacks during one wait schedule only one attempt.
        if (state == STATE_RETRYING) {
            return;
        }
        // Setting STATE_CLOSED stops a still-running read loop at its next check, so it stops
        // queuing lines while a retry is pending.
        closeStream();
        if (AppUtils.isNetworkAvailable(RuntimeData.getInstance().getContext())) {
            state = STATE_RETRYING;
            // disconnect cancels and clears the timer, and a cancelled Timer cannot schedule
            // again, so a new one is made here when needed.
            if (retryTimer == null) {
                retryTimer = new Timer();
            }
            retryTimer.schedule(new TimerTask() {
                public void run() {
                    retryCount++;
                    // The seq parameter is rewritten only on the first retry after connect or
                    // after a 200 response. Example: with seq 7 and a url ending in seq=5, seq
                    // becomes 8 and the url ends in seq=8. An empty seq= gets the number filled
                    // in. A url with no seq gets &seq=8 appended.
                    if (retryCount == 1) {
                        seq++;
                        String seqStr = Uri.parse(url).getQueryParameter("seq");
                        if (TextUtils.isEmpty(seqStr)) {
                            if (url.indexOf("seq=") > -1) {
                                url = url.replace("seq=", "seq=" + seq);
                            } else {
                                url = url + "&seq=" + seq;
                            }
                        } else {
                            url = url.replace("seq=" + seqStr, "seq=" + seq);
                        }
                    }
                    Logger.info(logTag, "CoreMessage:url:" + url);
                    // openStream returns unless the state is idle, so the state must leave
                    // STATE_RETRYING first.
                    state = STATE_IDLE;
                    openStream();
                }

            }, retryDelays[(retryCount > 2 ? 2 : retryCount)] * 1000);
        } else {
            Logger.info(logTag, "CoreMessage:网络不可用。。。开始监听");
            // With no network, no timer is set. The callback registered under connectionKey calls
            // scheduleReconnect again. The state is then closed rather than retrying, so that call
            // goes ahead.
            RuntimeData.getInstance().registerNetCallback(connectionKey, new NetCallback() {
                @Override
                public void netCallback() {
                    Logger.info(logTag, "CoreMessage:网络连接。。。。");
                    scheduleReconnect();
                }
            });
        }
    }

    @Override
    public void connect(String url, Class dataType) {
        // Only an active stream blocks this call. In other states url and connectionKey are
        // replaced, and openStream then does nothing unless the state is idle.
        if (state == STATE_STREAMING) {// 已经是链接状态直接退出
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        if (url.contains("?")) {
            // The key is everything after the first '?': for a url ending in ?cname=a&seq=0 it is
            // cname=a&seq=0. Later seq rewrites of url do not update it.
            connectionKey=url.substring(url.indexOf("?")+1,url.length());
        }
        Logger.info(logTag, "CoreMessage:连接key:"+connectionKey);
        this.dataType = dataType;
        openStream();
    }

    @Override
    public void disconnect() {
        // Cancelling the timer before closing keeps a pending retry from reopening the stream.
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer.purge();
            retryTimer = null;
        }
        closeStream();
        if (consumerThread != null && consumerThread.isAlive()) {
            // The interrupt ends the consumer through the InterruptedException thrown by its
            // sleep.
            consumerThread.interrupt();
        }
        consumerThread = null;
        // closeStream left the state closed. Resetting it to idle lets a later connect open the
        // stream again.
        state = STATE_IDLE;
    }

    public void handleCometMessage(ICometB allMessage) {
        // Data updates seq and delivers the content parsed as dataType. Noop only records its
        // arrival time. Reset only updates seq. Close tears the connection down through
        // disconnect.
        if (allMessage.isData()) {
            seq = allMessage.seq;
            super.parseAndDeliver(allMessage.content, dataType);
        } else if (allMessage.isNoop()) {
            lastNoopTime = System.currentTimeMillis();
        } else if (allMessage.isReset()) {
            seq = allMessage.seq;
        } else if (allMessage.isClose()) {
            Logger.info(logTag, "CoreMessage:allMessage 关闭长连接");
            disconnect();
        } else { //非法消息
            Logger.error(logTag, "CoreMessage:error");
        }
    }

    protected void openStream() {
        if (state != STATE_IDLE) {
            return;
        }
        // Clearing drops lines left over from the previous stream, so they are not delivered after
        // reconnecting.
        if (lineQueue == null) {
            lineQueue = new LinkedList<>();
        } else {
            synchronized (lineQueue) {
                lineQueue.clear();
            }
        }
        startConsumer();
        Logger.info(logTag, "CoreMessage 连接key:"+connectionKey+"url");
        httpCaller.get(connectionKey, url, null, new HttpResponseHandler(true) {

            @Override
            public void onStream(int status, InputStream inputStream) {
                if (status == 200) {
                    // A 200 marks the stream live and resets retryCount, so the next drop starts
                    // again at the 3 s delay and rewrites seq. Any other status leaves this
                    // callback doing nothing.
                    state = STATE_STREAMING;
                    retryCount = 0;
                    BufferedReader br = new BufferedReader(
                            new InputStreamReader(inputStream));
                    try {

                        // readLine returning null at end of stream ends the loop and, if the
                        // stream is still live, schedules a reconnect.
                        while (state == STATE_STREAMING) {
                            Logger.info(logTag, "CoreMessage:开始读取消息");
                            String data = br.readLine();
                            if (data != null) {
                                Logger.info(logTag, "CoreMessage:收到消息行:" + data);
                                enqueueLine(data);
                            } else {
                                if (state == STATE_STREAMING) {
                                    scheduleReconnect();
                                }
                                break;
                            }

                        }
                    } catch (Exception e) {
                        Logger.error(logTag, "CoreMessage:出异常了:" + e.toString());
                        // Only an exception while the stream is still live is treated as a
                        // reason to reconnect.
                        if (state == STATE_STREAMING) {
                            Logger.error(logTag, "CoreMessage:出异常了开始进行重连");
                            scheduleReconnect();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int status, byte[] content) {
                Logger.info(logTag, "CoreMessage:onFailure status:" + status);
                // Every failure goes to the retry path, whatever its status.
                scheduleReconnect();
            }

            @Override
            public void onSuccess(int status, Header[] headers,
                                     byte[] content) {
                Logger.info(logTag, "CoreMessage:Icomet:建立成功" + status);
                // A response that completes normally also means the stream has ended, so it too
                // schedules a reconnect.
                scheduleReconnect();
            }
        }, false);
    }

    protected void closeStream() {
        // The pending request is cancelled only while streaming. Every call leaves the state
        // closed, which also stops the read loop.
        if (state == STATE_STREAMING) {
            Logger.info(logTag, "CoreMessage:status:" + state + " connectionKey:" + connectionKey);
            state = STATE_CLOSED;
            httpCaller.autoCancel(connectionKey);
        }
        state = STATE_CLOSED;
    }
}
