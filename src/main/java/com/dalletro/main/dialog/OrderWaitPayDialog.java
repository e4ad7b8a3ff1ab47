/*
 * Reminds the user of an order awaiting payment by showing the box title, a pending payment count
 * and a live countdown in hours, minutes and seconds. show() inflates the layout through the base
 * class. When the box has data, it fills the count and starts a CountDownTimer from the data's
 * countdown time. The timer calls updateCountdown every second and dismisses the dialog when it
 * runs out. startCountdown and stopCountdown share the timer field, so only one timer runs at a
 * time. Confirm opens the box URL, and any tap dismisses the dialog and stops the timer.
 */
package com.dalletro.main.dialog;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.utils.AppUtils;
import app.bridge.DataCallback;
import com.dalletro.main.R;

public class OrderWaitPayDialog extends BaseAlertDialog {
    private TextView titleView;
    private TextView desView;
    private TextView yyView;
    private TextView mmView;
    private TextView ssView;
    private TextView payNumView;
    private View closeButton;
    private CountDownTimer timer;

    private BoxB box;

    public OrderWaitPayDialog(BaseActivity activity, BoxB box) {
        super(activity);
        this.box = box;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_wait_pay;
    }


    /**
     * Splits the remaining milliseconds into whole days, hours, minutes and seconds, subtracting
     * each larger unit before dividing. Only hours, minutes and seconds are written, each
     * zero-padded to two digits, and the hour is the remainder after whole days. For example,
     * 3723000 ms gives 0 days, 1 hour, 2 minutes and 3 seconds, shown as "01", "02" and "03".
     */
    private void updateCountdown(Long mills) {
        long day = mills / (1000 * 60 * 60 * 24);
        long hour = (mills - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minute = (mills - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mills - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
        if (hour < 10) {
            yyView.setText("0" + hour);
        } else {
            yyView.setText("" + hour);
        }

        if (minute < 10) {
            mmView.setText("0" + minute);
        } else {
            mmView.setText("" + minute);
        }

        if (seconds < 10) {
            ssView.setText("0" + seconds);
        } else {
            ssView.setText("" + seconds);
        }
    }

    @Override
    public void show() {
        super.show();
        desView = dialog.findViewById(R.id.txt_des);
        titleView = dialog.findViewById(R.id.txt_title);
        titleView.setText(box.getTitle());
        closeButton = dialog.findViewById(R.id.imgView_close);
        payNumView = dialog.findViewById(R.id.txt_pay_num);
        yyView = dialog.findViewById(R.id.txt_dialog_order_wait_yy);
        mmView = dialog.findViewById(R.id.txt_dialog_order_wait_mm);
        ssView = dialog.findViewById(R.id.txt_dialog_order_wait_ss);
        if (box.getData() != null) {
            // The pay count is shown with a trailing 笔 unit, so 2 becomes "2笔". Without data, no
            // count is set and no timer starts.
            String payNum = "" + box.getData().getPay_num();
            payNumView.setText(payNum + "笔");
            startCountdown(box.getData().getCountdown_time());
        }
        closeButton.setOnClickListener(this);
        dialog.findViewById(R.id.txt_confirm).setOnClickListener(this);
    }

    //开始倒计时
    public void startCountdown(long mills) {
        // Any running timer is cancelled first, so two timers never update the same views.
        if (timer != null) {
            stopCountdown();
        }
        // The argument is in seconds and is scaled to milliseconds, with one tick per second; an
        // argument of 90 gives a 90000 ms countdown.
        timer = new CountDownTimer(mills * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                //倒计时结束后，关闭弹窗
                if (dialog != null) {
                    dialog.dismiss();
                }
                stopCountdown();
            }
        }.start();
    }

    //停止倒计时
    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgView_close) {

        } else if (id == R.id.txt_confirm) {
            if (!TextUtils.isEmpty(box.getUrl())) {
                if (!TextUtils.isEmpty(box.getClick_form())) {
                    if(box.getUrl().contains("?")){
                        AppUtils.openUrl(box.getUrl()+ "&click_form=" + box.getClick_form());
                    }else{
                        AppUtils.openUrl(box.getUrl()+ "?click_form=" + box.getClick_form());
                    }

                    ControllerFactory.getPresenter().reportClick(box.getClick_form(), new DataCallback<>());
                }else{
                    // Without a click source, the URL is opened through openWeex instead of the
                    // generic opener.
                    ControllerFactory.getController().openWeex(box.getUrl());
                }
            }
        }
        dialog.dismiss();
        // The timer is stopped on every tap, including close, so no ticks reach the views of a
        // dismissed dialog.
        stopCountdown();
        dialog = null;
    }
}
