/*
 * Small dialog announcing coins and bonus points. The constructor puts the two strings into the
 * title and content views. show then starts a timer that closes the dialog by itself.
 */
package com.app.baseproduct.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;

public class ObtainCoinsDialog extends Dialog {
    Activity activity;
    CountDownTimer timer;
    private String title;
    private String content;
    private TextView titleText;
    private TextView contentText;

    public ObtainCoinsDialog(@NonNull Activity context, String coins, String bonusPoints) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_obtain_coins);
        this.title = coins;
        this.activity = context;
        this.content = bonusPoints;
        bindViews();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    // Closes the dialog two seconds after it is shown
    private void startTimer() {
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The dismiss is skipped once the activity passed to the constructor is finishing
                // or destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dismiss();
                }
            }
        };
        timer.start();
    }

    private void bindViews() {
        titleText = (TextView) findViewById(R.id.txt_title);
        contentText = (TextView) findViewById(R.id.txt_give_coin_content);
        titleText.setText(title);
        contentText.setText(content);
    }

    @Override
    public void dismiss() {
        // Cancelling here stops a pending auto-close when the dialog is closed another way, such
        // as a tap outside or back, so onFinish does not call dismiss again. timer is null only if
        // the dialog was never shown.
        if (timer != null) {
            timer.cancel();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        startTimer();
    }
}
