/*
 * Shows a group-buy invitation with the leader's avatar and name, a member count and a live
 * hours-minutes-seconds countdown. The constructor order matters: content view, then the collage
 * record, the image loader, window settings, view binding and last bindData. bindData needs both
 * the bound views and a non-null record. dismiss cancels the CountDownTimer, so no ticks reach the
 * views after the dialog closes. Back presses and outside taps cannot close the dialog, so only
 * the two click handlers dismiss it.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.model.bean.CollageB;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;

public class CollageDialog extends Dialog {

    private CountDownTimer countDownTimer;

    @BindView(R.id.circle_dialog_leader)
    CircleImageView circleDialogLeader;

    @BindView(R.id.circle_dialog_name)
    TextView circleDialogName;

    @BindView(R.id.circle_dialog_hour)
    TextView circleDialogHour;

    @BindView(R.id.circle_dialog_minute)
    TextView circleDialogMinute;

    @BindView(R.id.circle_dialog_second)
    TextView circleDialogSecond;

    @BindView(R.id.circle_dialog_group)
    CircleImageView circleDialogGroup;

    @BindView(R.id.txt_dialog_number)
    TextView txtDialogNumber;

    @BindView(R.id.txt_dialog_join_group)
    TextView txtDialogJoinGroup;

    private ImagePresenter imageLoader;

    private Callback callback;

    CollageB collage;

    public CollageDialog(@NonNull Context context, CollageB collage) {
        super(context, R.style.dialog);
        setContentView(R.layout.layout_dialog_collage);
        this.collage = collage;
        // The placeholder drawable given here is passed again as the fallback to
        // loadImageSkipCache. An empty avatar URL skips loading, so the layout's image stays.
        imageLoader = new ImagePresenter(R.drawable.image_waiting_group);
        setupWindow();
        bindViews();
        bindData();
    }

    private void bindData() {
        if (!TextUtils.isEmpty(collage.getAvatar())) {
            imageLoader.loadImageSkipCache(collage.getAvatar(), circleDialogLeader, R.drawable.image_waiting_group);
        }
        txtDialogNumber.setText(collage.getUser_num());
        circleDialogName.setText(collage.getUser_name());
        if (collage.getSurplusTime() > 0) {
            // The remaining time is in seconds and is scaled to milliseconds, with a tick every
            // 1000 ms. A zero or negative value starts no timer and leaves the clock as laid out.
            countDownTimer = new CountDownTimer(1000 * collage.getSurplusTime(), 1000) {
                @Override
                public void onTick(long l) {//转化成时分秒
                    // Splits the milliseconds into parts. For example, 3725000 gives 1 hour with
                    // 125000 left, then 2 minutes with 5000 left, then 5 seconds, shown as
                    // 01:02:05. Hours are not capped, so 100 hours shows as 100.
                    long houre = l / (1000 * 60 * 60);
                    long counttemp = l - houre * 60 * 60 * 1000;
                    long minutes = counttemp / 60000;
                    counttemp = counttemp - minutes * 60 * 1000;
                    long second = counttemp / 1000;
                    //计算时分秒
                    if (second >= 60) {
                        second = second % 60;
                        minutes = minutes + second / 60;
                    }

                    if (minutes >= 60) {
                        minutes = minutes % 60;
                        houre = houre + minutes / 60;
                    }

                    // Values under 10 get a leading zero so that each part shows two digits.
                    String time_houre = houre < 10 ? "0" + houre : houre + "";
                    String time_minutes = minutes < 10 ? "0" + minutes : minutes + "";
                    String time_second = second < 10 ? "0" + second : second + "";

                    circleDialogHour.setText(time_houre);
                    circleDialogMinute.setText(time_minutes);
                    circleDialogSecond.setText(time_second);
                }

                @Override
                public void onFinish() {


                }
            }.start();
        }
    }

    private void bindViews() {
        ButterKnife.bind(this);
    }

    private void setupWindow() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        // Cancelling stops onTick from writing into the views of a closed dialog. Nulling the
        // timer makes a repeat dismiss skip the cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }

    @OnClick(R.id.image_close)
    public void onClose() {
        dismiss();
    }

    @OnClick(2131297647)
    public void onViewClicked() {
        // Opens the record's URL and then closes the dialog. With no record, the click does
        // nothing.
        if (collage != null) {
            AppUtils.openUrl(collage.getUrl());
            dismiss();
        }
    }

    public interface Callback {
        void onResult(Dialog dialog);
    }
}
