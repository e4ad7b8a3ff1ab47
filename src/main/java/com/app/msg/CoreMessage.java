/*
 * Keeps one streaming HTTP GET open to the URL given to startMsgService and reads its body line by
 * line into a bounded queue. A background thread polls that queue, parses each line as an ICometB
 * and posts it through a Handler to allMessage, which forwards data content to the MsgBase
 * listeners. The status field is NONE before a connect, RUN once a 200 stream is open, WAIT while
 * a reconnect timer is pending and STOP after a disconnect; connect only proceeds from NONE. When
 * the stream ends, errors or its request completes, reConnect retries after 3, 12 and then 60
 * seconds, or waits for a network callback if there is no network.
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
import com.app.util.Logger;
import com.app.util.AppUtils;
import com.app.widget.NetCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 统一的消息服务
 *
 */
public class CoreMessage extends MsgBase {
	private final String TAG = "XX";
	private static CoreMessage _instance = null;
	private final int STATUS_NONE = 0;
	private final int STATUS_RUN = 1;
	private final int STATUS_STOP = 2;
	private final int STATUS_WAIT = 3;
	private final int TIMEOUT = 40;

	private String url = null;
	/**
	 * Holds one of the STATUS_* values; 0 is STATUS_NONE, so a new instance can connect.
	 */
	private int status = 0;
	private HTTPCaller httpCaller = null;
	/**
	 * Filled by the stream-reading callback and drained by the dispatch thread, so every access
	 * synchronizes on the list itself.
	 */
	private LinkedList<String> strMessageQueue = null;
	private Thread thread = null;
	private long lastNoopTime = 0;
	/**
	 * Last sequence number taken from data or reset frames; it is written into the URL on the
	 * first retry.
	 */
	private int seq = 0;
	/**
	 * Retry delays in seconds, multiplied by 1000 because Timer.schedule takes milliseconds.
	 */
	private final int[] DELAY = {3, 12, 60};
	private int mReconnTimes = 0;
	/**
	 * Serves as both the request tag for cancelling and the key for the network callback.
	 */
	private String connectionKey = "CoreMessage";
	private Timer timer = null;
	private Class clazz = null;

	public CoreMessage() {
		HttpConfig config = new HttpConfig();
		config.setTime(TIMEOUT, TIMEOUT, TIMEOUT);
		httpCaller = HTTPCaller.newInstance().setHttpConfig(config);
	}

	/**
	 * Creates the shared instance on the first call; later calls return the same object.
	 */
	public static CoreMessage instance() {
		if (_instance == null) {
			_instance = new CoreMessage();
		}
		return _instance;
	}

	@Override
	public void stopMsgService() {
		// The timer is cancelled first so that a pending reconnect cannot reopen the stream; a
		// cancelled Timer cannot be reused, hence the null.
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
		}
		disConnect();
		if (thread != null && thread.isAlive()) thread.interrupt();
		thread = null;
		status = STATUS_STOP;
	}

	/**
	 * 开启长连接服务，如果已经开启，就不做任何的事
	 *
	 * @param consumerUrl
	 */
	@Override
	public void startMsgService(String consumerUrl, Class clazz) {
		if (status == STATUS_RUN) {
			return;
		}
		if (TextUtils.isEmpty(consumerUrl)) {
			return;
		}
		url = consumerUrl;
		//截取长连接的key
		if (consumerUrl.contains("?")) {
			// Takes everything after the first "?" as the key, e.g. a URL ending in "?cid=1&seq=0"
			// gives "cid=1&seq=0".
			connectionKey = consumerUrl.substring(consumerUrl.indexOf("?") + 1, consumerUrl.length());
		}
		Logger.info(TAG, "CoreMessage:连接key:" + connectionKey);
		this.clazz = clazz;
		// A stopped service is reset to NONE because connect refuses any other state; while WAIT,
		// the pending timer does the connect instead.
		if (status == STATUS_STOP) status = STATUS_NONE;
		connect();
	}

	protected void disConnect() {
		if (status == STATUS_RUN) {
			Logger.info(TAG, "CoreMessage:status:" + status + " connectionKey:" + connectionKey);
			httpCaller.autoCancel(connectionKey);
		}
		// STOP also makes the read loop in onStream exit on its next check.
		status = STATUS_STOP;
	}

	/**
	 * 重连接
	 */
	protected void reConnect() {
		// A pending timer already covers the reconnect, so a second trigger for the same
		// connection schedules nothing.
		if (status == STATUS_WAIT) {
			return;
		}
		disConnect();
		boolean bNetOK = AppUtils.isNetworkAvailable(RuntimeData.getInstance().getContext());
		if (bNetOK) {
			status = STATUS_WAIT;
			if (timer == null) timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					mReconnTimes++;
					// Only the first retry in a series rewrites the URL: with seq 7 and "seq=5" in
					// the URL, seq becomes 8 and the text becomes "seq=8"; with no seq parameter,
					// "&seq=8" is appended.
					if (mReconnTimes == 1) {
						seq++;
						String seqTemp = Uri.parse(url).getQueryParameter("seq");
						if (TextUtils.isEmpty(seqTemp)) {
							if (url.indexOf("seq=") > -1) {
								url = url.replace("seq=", "seq=" + seq);
							} else {
								url += "&seq=" + seq;
							}

						} else {
							url = url.replace("seq=" + seqTemp, "seq=" + seq);
						}

					}
					Logger.info(TAG, "CoreMessage:url:" + url);
					status = STATUS_NONE;
					connect();
				}
			}, DELAY[mReconnTimes > 2 ? 2 : mReconnTimes] * 1000);
		} else {
			Logger.info(TAG, "CoreMessage:网络不可用。。。开始监听");
			// Without a network, no timer is started; the callback registered under connectionKey
			// calls reConnect when the network returns.
			RuntimeData.getInstance().registerNetCallback(connectionKey, new NetCallback() {
				@Override
				public void netCallback() {
					Logger.info(TAG, "CoreMessage:网络连接。。。。");
					reConnect();
				}
			});
		}
	}

	protected void connect() {
		if (status != STATUS_NONE) {
			return;
		}
		if (strMessageQueue == null) {
			strMessageQueue = new LinkedList<String>();
		} else {
			// Lines left over from an earlier connection are dropped before the new stream starts.
			synchronized (strMessageQueue) {
				strMessageQueue.clear();
			}
		}
		startMsgQueue();
		Logger.info(TAG, "CoreMessage 连接key:" + connectionKey + "url");
		httpCaller.get(connectionKey, url, null, new HttpResponseHandler(true) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				Logger.info(TAG, "CoreMessage:Icomet:建立成功" + statusCode);
				reConnect();
			}

			@Override
			public void onFailure(int statusCode, byte[] responseBody) {
				Logger.info(TAG, "CoreMessage:onFailure status:" + statusCode);
				reConnect();
			}

			@Override
			public void onStream(int statusCode, InputStream s) {
				if (statusCode == 200) {
					// An open 200 stream marks the service as running and restarts the retry
					// delays at 3 seconds.
					status = STATUS_RUN;
					mReconnTimes = 0;
					BufferedReader b = new BufferedReader(new InputStreamReader(s));
					try {
						while (status == STATUS_RUN) {
							Logger.info(TAG, "CoreMessage:开始读取消息");
							String line = b.readLine();
							if (line != null) {
								Logger.info(TAG, "CoreMessage:收到消息行:" + line);
								addStrQueue(line);
							} else {
								// A null line means the server closed the stream; no retry is made
								// if the service was stopped deliberately.
								if (status != STATUS_STOP) reConnect();
								break;
							}
						}
					} catch (Exception e) {
						Logger.error(TAG, "CoreMessage:出异常了:" + e.toString());
						// Cancelling the request during a stop can surface here as an exception,
						// so only an unexpected failure leads to a reconnect.
						if (status != STATUS_STOP) {
							Logger.error(TAG, "CoreMessage:出异常了开始进行重连");
							reConnect();
						}
					}
				}
			}
		}, false);
	}

	private void addStrQueue(String line) {
		if (TextUtils.isEmpty(line)) {
			return;
		}
		synchronized (strMessageQueue) {
			// Once the queue holds 1001 lines, the 100 oldest are dropped before the add, leaving
			// 902.
			if (strMessageQueue.size() > 1000) {
				for (int i = 0; i < 100; i++) {
					strMessageQueue.remove();
				}
			}
			strMessageQueue.add(line);
		}
	}

	/**
	 * A no-argument Handler binds to the Looper of the thread that constructs the instance, so
	 * allMessage runs on that thread.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			allMessage((ICometB) msg.obj);
		}
	};

	/**
	 * 开始消息读取队列
	 */
	private void startMsgQueue() {
		// One dispatch thread is kept across reconnects; connect only starts a new one if the old
		// one has died.
		if (thread != null && thread.isAlive()) return;
		thread = new Thread() {
			public void run() {
				try {
					while (true) {
						String line;
						synchronized (strMessageQueue) {
							line = strMessageQueue.poll();
						}
						if (line != null) {
							ICometB data = JSON.parseObject(line, ICometB.class);
							Message message = handler.obtainMessage();
							message.obj = data;
							message.sendToTarget();
						} else if (status == STATUS_RUN) {
							sleep(500);
						} else {
							sleep(1000);
						}
					}
				} catch (InterruptedException e) {
					return;
				} catch (Exception e) {
					e.printStackTrace();
					// Restarts the loop after a parse error, so one bad line does not end
					// dispatch.
					run();
				}
			}
		};
		thread.start();
	}

	public void allMessage(ICometB eResponse) {
		// Data frames carry the payload and update seq, noop frames only record the time, reset
		// frames only update seq, and a close frame stops the whole service.
		if (eResponse.isData()) {
			this.seq = eResponse.seq;
			super.allMessage(eResponse.content, clazz);
		} else if (eResponse.isNoop()) {
			this.lastNoopTime = System.currentTimeMillis();
		} else if (eResponse.isReset()) {
			//cid + seq,可用于断线重连
			this.seq = eResponse.seq;
		} else if (eResponse.isClose()) {
			Logger.info(TAG, "CoreMessage:allMessage 关闭长连接");
			stopMsgService();
		} else {
			Logger.error(TAG, "CoreMessage:error");
		}
	}
}
