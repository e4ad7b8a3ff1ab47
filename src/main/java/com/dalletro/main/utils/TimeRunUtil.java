/*
 * Counts down from a number of seconds on a java.util.Timer that ticks once a second from the
 * moment it starts. In mode "2" each new remaining time goes to the listener as zero-padded hour,
 * minute and second strings. startTime cancels any running countdown first, so calling it again
 * restarts the count, and the task stops itself once the total reaches zero. Ticks run on the
 * Timer's own background thread, so the listener is called there.
 */
package com.dalletro.main.utils;

import android.text.TextUtils;
import android.util.Log;

import com.app.util.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @description: 倒计时
 **/
public class TimeRunUtil {

    private Timer timer = null;
    private TimerTask timerTask = null;
    private long mHour;
    private long mMin;
    private long mSecond;
    /**
     * Only a non-empty mode replaces it, and startTime(long) never resets it, so a mode stays in
     * force for later countdowns.
     */
    private String MODE = "1";//计时模式   1-时分秒   2-00,00,00

    private TimeRunUtil.OnTimeViewListener timeViewListener;

    public void setTimeViewListener(OnTimeViewListener timeViewListener) {
        this.timeViewListener = timeViewListener;
    }

    public void startTime(long second, String mode) {
        initTime();
        if (!TextUtils.isEmpty(mode)) {
            MODE = mode;
        }
        startTime(second);
    }

    /**
     * 开始执行计时器
     *
     * @param jumpTime 秒
     */
    public void startTime(long jumpTime) {

        initTime();

        // E.g. 3725 gives 1 h, 2 min, 5 s; a zero or negative total fails the sum check, so the
        // first tick just stops the timer.
        mHour = jumpTime / (60 * 60);
        mMin = (jumpTime % (60 * 60)) / 60;
        mSecond = jumpTime % 60;
        Logger.info("wzc", "hour:" + mHour + "   min:" + mMin + "   second:" + mSecond);
        //执行定时器
        if (null == timer) {
            timer = new Timer();
        }
        if (null == timerTask) {
            timerTask = new TimerTask() {

                @Override
                public void run() {

                    if (mHour + mMin + mSecond > 0)
                        ComputeTime();
                    else
                        stopTime();

                }
            };
        }
        // Delay 0 makes the first tick fire at once and already subtract a second: starting from
        // 60 the listener first gets 00,00,59.
        timer.schedule(timerTask, 0, 1000); //每隔1s执行一次run方法
    }

    public void stopTime() {
        try {
            if (null != timerTask) {
                timerTask.cancel();
                timerTask = null;
            }
            if (null != timer) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
        }
    }

    public void initTime() {
        try {
            // A cancelled TimerTask or Timer cannot be scheduled again, so both are set to null
            // here and startTime builds new ones.
            if (null != timerTask) {
                timerTask.cancel();
                timerTask = null;
            }
            if (null != timer) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {

        }
    }

    private void ComputeTime() {
        // Borrows from the next larger unit: 1:00:00 becomes 0:59:59 and 2:00 becomes 1:59.
        if (mSecond == 0 && mMin == 0) {
            if (mHour == 0) {
                Log.e("mcy--", "时间结束");
            } else {
                mHour--;
                mMin = 59;
                mSecond = 59;
            }
        } else if (mSecond == 0) {
            mMin--;
            mSecond = 59;
        } else {
            mSecond--;
        }

        switch (MODE) {
            case "1":
                String str1 = mHour + "时" + mMin + "分" + mSecond + "秒";

                break;

            case "2":
                // Values below 10 get a leading zero, e.g. 7 gives "07"; 100 or more hours show
                // three digits.
                String hour = mHour < 10 ? "0" + mHour : "" + mHour;
                String min = mMin < 10 ? "0" + mMin : "" + mMin;
                String second = mSecond < 10 ? "0" + mSecond : "" + mSecond;
                if (timeViewListener != null) {
                    timeViewListener.onTimeStart(hour, min, second);
                }
                break;

        }
    }

    public interface OnTimeViewListener {
        void onTimeStart(String hour, String min, String second);
    }

}
