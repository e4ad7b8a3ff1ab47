/*
 * A TextView holding an hours/minutes/seconds countdown driven by a java.util.Timer.
 * startCountdown splits a length in seconds into these fields and schedules a task that runs at
 * once and then every 1000 ms. Each run takes off one second and, in mode "2", passes zero-padded
 * fields to the TimeListener. When all fields reach zero, the task stops the timer. The task runs
 * on the Timer's own thread, so onTick is called off the main thread.
 */
package com.dalletro.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.util.Logger;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("AppCompatCustomView")
public class TimeRunTextView extends TextView {

	private long seconds;
	private long minutes;
	private long hours;
	private String mode = "1";
	private TimeListener listener;
	private Timer timer = null;
	private TimerTask timerTask = null;

	public TimeRunTextView(Context context) {
		super(context);

	}
	// 时间倒数计时
	private void tickDown() {
		// Borrows downward: 1:00:00 becomes 0:59:59 and 0:05:00 becomes 0:04:59.
		if (seconds == 0 && minutes == 0 && hours == 0) {
			Log.e("mcy--", "时间结束");
		} else if (seconds == 0 && minutes == 0) {
			--hours;
			seconds = 59;
			minutes = 59;
		} else if (seconds == 0) {
			--minutes;
			seconds = 59;
		} else {
			--seconds;
		}
		// Mode "1" counts down without reporting anything.
		switch (mode) {
			case "1":
				break;
			case "2":
				String hourString, minuteString, secondString;
				if (hours < 10) {
					hourString = "0" + hours;
				} else {
					hourString = "" + hours;
				}
				if (minutes < 10) {
					minuteString = "0" + minutes;
				} else {
					minuteString = "" + minutes;
				}
				if (seconds < 10) {
					secondString = "0" + seconds;
				} else {
					secondString = "" + seconds;
				}
				if (listener != null)
					listener.onTick(hourString, minuteString, secondString);
				break;
		}
	}
	// 取消定时器
	public void cancelTimer() {
		try {
			if (timerTask != null) {
				timerTask.cancel();
				// A cancelled Timer or TimerTask cannot be scheduled again, so both are nulled and
				// startCountdown creates new ones.
				timerTask = null;
			}
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
		} catch (Exception e) {
		}
	}

	//开始计时
	public void startCountdown(long timeLen) {
		cancelTimer();
		// Example: 3725 gives 1 hour, 2 minutes and 5 seconds.
		hours = timeLen / 3600;
		minutes = timeLen % 3600 / 60;
		seconds = timeLen % 60;
		Logger.info("wzc","hour:"+hours+"   min:"+minutes+"   second:"+seconds);
		if (timer == null) {
			timer = new Timer();
		}
		if (timerTask == null) {
			timerTask = new TimerTask() {
				public void run() {
					// The first run fires immediately, so the first value reported is already one
					// second below the start.
					if ((hours + minutes + seconds) > 0) {
						TimeRunTextView.this.tickDown();
					} else {
						// A zero length stops the timer on the first run without any tick.
						stopTimer();
					}
				}
			};
		}
		timer.schedule(timerTask, 0, 1000);
	}

	//按指定模式开始计时
	public void startCountdownWithMode(long timeLen, String mode) {
		cancelTimer();
		// A null or empty mode keeps the previous one, which persists between calls.
		if (!TextUtils.isEmpty(mode)) {
			this.mode = mode;
		}
		startCountdown(timeLen);
	}

	public void stopTimer() {
		try {
			if (timerTask != null) {
				timerTask.cancel();
				timerTask = null;
			}
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
		} catch (Exception e) {
		}
	}
	public void setTimeViewListener(TimeListener listener) {
		this.listener = listener;
	}
	public interface TimeListener {
		public void onTick(String hour, String minute, String second);
	}
	public TimeRunTextView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public TimeRunTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
