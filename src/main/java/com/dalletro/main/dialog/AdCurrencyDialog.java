/*
 * Shows a full-screen promotional dialog with a title, an explanation, a reward tip and an action
 * button. Both constructors set the layout, size the window to match the parent and then bind
 * views. The longer constructor stores its texts first so that bindViews can apply them, while the
 * short one leaves them null so the layout's own texts stay. The action button opens the stored
 * URL and closes the dialog, throttled to one accepted press per two seconds.
 */
package com.dalletro.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;

public class AdCurrencyDialog extends Dialog {
    @BindView(R.id.view_all)
    View view_all;
    @BindView(R.id.txt_duke_ad_title)
    TextView txtDukeAdTitle;
    @BindView(R.id.txt_duke_ad_explain)
    TextView txtDukeAdExplain;
    @BindView(R.id.txt_duke_ad_tips)
    TextView txtDukeAdTips;
    @BindView(R.id.txt_duke_ad_bnt)
    TextView txtDukeAdBnt;
    @BindView(R.id.view_ad_position)
    FrameLayout viewAdPosition;
    @BindView(R.id.txt_love)
    TextView txtLove;
    private Activity activity;
    /**
     * Time of the last accepted button press in epoch milliseconds. It starts at 0, so the first
     * press always passes.
     */
    protected long lastClickTime;
    private String badge;
    String title, explain, tips,
            buttonText, url, detail, note, subtitle;

    public AdCurrencyDialog(@NonNull Activity activity) {
        super(activity, R.style.baseDialog);
        this.activity = activity;
        setContentView(getLayoutId());
        configureWindow();
        // setCanceledOnTouchOutside(true) below makes the platform Dialog cancelable again, so
        // back presses and outside taps both close it.
        setCancelable(false);
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(true);
        bindViews();
    }

    /**
     * 广告弹窗
     */
    public AdCurrencyDialog(@NonNull Activity activity, String title, String explain, String tips, String buttonText, String url, String badge, String detail, String note, String subtitle) {
        super(activity, R.style.baseDialog);
        this.activity = activity;
        this.title = title;
        this.explain = explain;
        this.tips = tips;
        this.buttonText = buttonText;
        this.url = url;
        this.detail = detail;
        this.note = note;
        this.badge = badge;
        this.subtitle = subtitle;
        setContentView(getLayoutId());
        configureWindow();
        setCancelable(false);
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(true);
        bindViews();
    }

    protected int getLayoutId() {
        return R.layout.dialog_duke_ad_currency;
    }

    protected void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    protected void bindViews() {
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(title)) {
            txtDukeAdTitle.setText(title);
        }
        if (!TextUtils.isEmpty(explain)) {
            txtDukeAdExplain.setText(explain);
        } else {
            // An empty explanation hides its view entirely. An empty title, tip or button text
            // keeps the layout's text.
            txtDukeAdExplain.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tips)) {
            // The tip gets a plus sign, for example "5" shows as "+5".
            txtDukeAdTips.setText("+" + tips);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            txtDukeAdBnt.setText(buttonText);
        }
    }

    public boolean isIntervalElapsed(int intervalMillis) {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        // Returns true only when strictly more than intervalMillis have passed since the last
        // accepted press, and only then does it move lastClickTime. With 2000, a press at 10000
        // passes, one at 11500 is rejected, and one at 12001 passes.
        if (elapsedTime <= intervalMillis) {
            return false;
        } else {
            lastClickTime = currentTime;
            return true;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.txt_duke_ad_bnt, R.id.image_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_duke_ad_bnt:
                if (isIntervalElapsed(2000)) {
                    // An accepted press dismisses the dialog even when no URL is set.
                    if (!TextUtils.isEmpty(url))
                        //跳转网页
                        AppUtils.openUrl(url);
                    dismiss();
                }
                break;
            case R.id.image_close:
                dismiss();
                break;
        }
    }
}
