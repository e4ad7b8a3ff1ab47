/*
 * Shows an expiring-coupon popup on top of BaseAlertDialog. After super.show() creates the window,
 * it fills the image, the amount and a live countdown from AlertDataB, and the countdown closes
 * the dialog when it runs out. Clicking the card reports the click and opens the alert url with
 * click_form and alert_no appended. Either handled click then dismisses the dialog, drops the
 * reference and cancels the timer.
 */
package com.dalletro.main.dialog;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.AlertDataB;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.utils.AppUtils;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;

import app.bridge.DataCallback;

public class CouponExpiredDialog extends BaseAlertDialog {
    private View imageClose;
    private TextView txtMoney, txtTime;
    ImagePresenter presenter = new ImagePresenter(-1);
    ImageView imageUrl; //图片

    /**
     * alertData is assigned after super(activity) returns; the base constructor only calls
     * getLayoutId, which does not read it.
     */
    public CouponExpiredDialog(BaseActivity activity, AlertDataB alertData) {
        super(activity);
        this.alertData = alertData;
    }

    private AlertDataB alertData;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon_expired;
    }

    /**
     * Formats milliseconds as zero-padded HH:MM:SS, keeping only the part within one day. Example:
     * 3,725,000 ms gives 1 h, 2 min and 5 s, shown as 01:02:05.
     */
    private String formatCountdown(Long temp) {
        StringBuilder ans = new StringBuilder();
        long hour = (temp % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minute = (temp % (1000 * 60 * 60)) / (1000 * 60);
        long second = (temp % (1000 * 60)) / 1000;
        if (0 <= hour && hour < 10)
            ans.append("0").append(hour).append(":");
        else
            ans.append(hour).append(":");
        if (0 <= minute && minute < 10)
            ans.append("0").append(minute).append(":");
        else
            ans.append(minute).append(":");
        if (0 <= second && second < 10)
            ans.append("0").append(second);
        else
            ans.append(second);
        return ans.toString();
    }

    @Override
    public void show() {
        super.show();
        // The views exist only after super.show() has created the dialog, so these lookups must
        // follow it.
        imageClose = dialog.findViewById(R.id.imgView_close);
        txtMoney = (TextView) dialog.findViewById(R.id.txt_money);
        txtTime = (TextView) dialog.findViewById(R.id.txt_time);
        imageUrl = (ImageView) dialog.findViewById(R.id.img_url);
        if (!TextUtils.isEmpty(alertData.getImage_url()) ){
            presenter.loadImageNoCacheSimple(alertData.getImage_url(), imageUrl);
        }
        dialog.findViewById(R.id.relative_question_gather).setOnClickListener(this);
        imageClose.setOnClickListener(this);
        //开始与结束时间差
        if (alertData.getDiscount_micro_second() > 0) {
            startCountdown(alertData.getDiscount_micro_second());
            txtTime.setVisibility(View.VISIBLE);
        } else {
            txtTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(alertData.getDiscount_amount()))
            txtMoney.setText(alertData.getDiscount_amount());
    }

    private CountDownTimer timer;

    public void startCountdown(long time2) {
        // Does nothing if show() has not run yet. Any previous timer is cancelled so two timers
        // never write to the label.
        if (txtTime == null)
            return;
        if (timer != null) {
            timer.cancel();
        }
        // CountDownTimer reads the total length as milliseconds and ticks once per second,
        // rewriting the label on each tick.
        timer = new CountDownTimer(time2, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                txtTime.setText("将于 " + formatCountdown(millisUntilFinished) + " 后失效");
            }

            @Override
            public void onFinish() {
                // Checks the field because a click may already have dismissed the dialog and set
                // it to null.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close has no action of its own and relies on the shared dismissal after the switch.
            case R.id.imgView_close:
                break;
            case R.id.relative_question_gather:
                if (!TextUtils.isEmpty(alertData.getUrl())) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(alertData.getUrl());
                    // Adds "?" only when the url has none. If the url already has a query,
                    // parameters are joined to it with "&"; with neither parameter present the
                    // result may end in a bare "?".
                    if (!alertData.getUrl().contains("?")) {
                        builder.append("?");
                    } else if ((!TextUtils.isEmpty(alertData.getClick_form()) || !TextUtils.isEmpty(alertData.getAlert_no()))
                            && !alertData.getUrl().endsWith("?") && !alertData.getUrl().endsWith("&")) {
                        builder.append("&");
                    }
                    // With url a/b, click_form c and alert_no n, the result is
                    // a/b?click_form=c&alert_no=n. With url a/b?id=1 it becomes
                    // a/b?id=1&click_form=c&alert_no=n.
                    if (!TextUtils.isEmpty(alertData.getClick_form()) && !TextUtils.isEmpty(alertData.getAlert_no())) {
                        builder.append("click_form=")
                                .append(alertData.getClick_form())
                                .append("&")
                                .append("alert_no=")
                                .append(alertData.getAlert_no());
                    } else {
                        if (!TextUtils.isEmpty(alertData.getClick_form())) {
                            builder.append("click_form=").append(alertData.getClick_form());
                        } else if (!TextUtils.isEmpty(alertData.getAlert_no())) {
                            builder.append("alert_no=").append(alertData.getAlert_no());
                        }
                    }
                    //点击事件上报
                    ControllerFactory.getPresenter().reportClick(alertData.getClick_form(), alertData.getAlert_no(), new DataCallback<>());
                    AppUtils.openUrl(builder.toString());
                }
                break;
        }
        // Cancelling the timer after dismissal stops later ticks from writing to the closed
        // dialog's label.
        dialog.dismiss();
        dialog = null;
        if (timer != null) {
            timer.cancel();
        }
    }
}
