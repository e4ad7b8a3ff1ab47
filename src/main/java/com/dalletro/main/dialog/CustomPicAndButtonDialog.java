/*
 * Shows an alert described by an AlertDataB, built around an image, with an optional highlighted
 * title, an optional highlighted description and one action button. bindAlertData fills the bound
 * views and stores the alert and its url. The shared click handler, run by both the button and the
 * image, reads these to append tracking parameters, report the click and open the link. Views are
 * bound in initView, so bindAlertData must follow it. An empty title or description hides its view
 * instead of leaving it blank.
 */
package com.dalletro.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.bridge.DataCallback;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.dialog.BasicDialog;
import com.app.baseproduct.model.bean.AlertDataB;
import com.app.baseproduct.utils.AppUtils;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;

public class CustomPicAndButtonDialog extends BasicDialog {

    @BindView(R.id.tv_dialog_desc)
    TextView mTvDialogDesc;
    @BindView(R.id.tv_dialog_confirm_btn)
    TextView mTvDialogConfirmBtn;
    @BindView(R.id.iv_dialog_close)
    ImageView mIvDialogCloseBtn;
    @BindView(R.id.image_pic_and_text)
    ImageView image_pic_and_text;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    private ImagePresenter imageLoader = new ImagePresenter(-1);

    /**
     * Set only together with alertData, so a non-empty url means alertData is available to the
     * click handler.
     */
    private String url;
    private AlertDataB alertData;

    public CustomPicAndButtonDialog(@NonNull Context context) {
        super(context);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pic_and_button;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

    }

    /**
     * The image loads only for a non-empty image_url, and the title goes into tvDialogContent
     * rather than a separate title view.
     */
    public void bindAlertData(AlertDataB alertData) {
        this.alertData = alertData;
        String title = alertData.getTitle();
        String[] title_highlight = alertData.getTitle_highlight();
        String title_highlight_color = alertData.getTitle_highlight_color();
        String desc = alertData.getDesc();
        String buttonName = alertData.getButton_name();
        String[] highLight = alertData.getHighlight();
        String highlightColor = alertData.getHighlight_color();
        String imageUrl = alertData.getImage_url();
        url = alertData.getUrl();
        mTvDialogConfirmBtn.setText(buttonName);
        if (!TextUtils.isEmpty(imageUrl)) {
            imageLoader.loadImageNoCacheSimple(imageUrl, image_pic_and_text);
        }
        // An empty or null desc hides the description view. Nothing in this class makes it visible
        // again on a later call.
        if (!TextUtils.isEmpty(desc)) {
            if (highLight != null && highlightColor != null && highLight.length > 0) {
                SpannableString spannableString = new SpannableString(desc);
                for (String s : highLight) {
                    // Only the first occurrence is colored. Example: desc "Get 3 days free" with
                    // highlight ["3"] and color "#FF5500": the index is 4, so the colored span
                    // covers [4,5).
                    if (desc.contains(s)) {
                        int index = desc.indexOf(s);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), index, index + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                mTvDialogDesc.setText(spannableString);
            } else if (!TextUtils.isEmpty(desc)) {
                mTvDialogDesc.setText(desc);
            }
        } else {
            mTvDialogDesc.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            // Title highlighting needs a non-empty title_highlight list and a
            // title_highlight_color. Otherwise the title is shown plain.
            if (title != null && title_highlight_color != null && title_highlight != null && title_highlight.length > 0) {
                SpannableString spannableString = new SpannableString(title);
                for (String s : title_highlight) {
                    if (title.contains(s)) {
                        int index = title.indexOf(s);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(title_highlight_color)), index, index + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Each title match also gets a text size of 20, and the true flag makes
                        // that value dip rather than pixels.
                        spannableString.setSpan(new AbsoluteSizeSpan(20,true), index, index + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                tvDialogContent.setText(spannableString);
            } else if (!TextUtils.isEmpty(title)) {
                tvDialogContent.setText(title);
            }
        } else {
            // An empty title hides tvDialogContent, and as with the description, nothing here
            // shows it again.
            tvDialogContent.setVisibility(View.GONE);
        }


    }

    @OnClick(R.id.iv_dialog_close)
    public void onViewCloseClicked() {
        cancel();
    }

    /**
     * Bound to both the button and the image, so tapping the picture follows the link too.
     */
    @OnClick({R.id.tv_dialog_confirm_btn, R.id.image_pic_and_text})
    public void onViewConfirmBtnClicked() {
        // Example: url "a/b", alert_no "7", no click_form gives "a/b?alert_no=7". A url already
        // holding "?" gets the pair after a separating "&".
        if (!TextUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            // The "?" test reads alertData.getUrl(), which is the same value bindAlertData stored
            // in url.
            if (!alertData.getUrl().contains("?")) {
                sb.append("?");
            } else if (!TextUtils.isEmpty(alertData.getClick_form()) || !TextUtils.isEmpty(alertData.getAlert_no())) {
                sb.append("&");
            }
            if (!TextUtils.isEmpty(alertData.getClick_form()) && !TextUtils.isEmpty(alertData.getAlert_no())) {
                sb.append("click_form=");
                sb.append(alertData.getClick_form());
                sb.append("&alert_no=");
                sb.append(alertData.getAlert_no());
            } else if (!TextUtils.isEmpty(alertData.getClick_form())) {
                sb.append("click_form=");
                sb.append(alertData.getClick_form());
            } else if (!TextUtils.isEmpty(alertData.getAlert_no())) {
                sb.append("alert_no=");
                sb.append(alertData.getAlert_no());
            }

            // The click is reported with the raw click_form and alert_no before the link opens.
            // With an empty url neither happens, and the dialog simply dismisses.
            ControllerFactory.getPresenter().reportClick(alertData.getClick_form(), alertData.getAlert_no(), new DataCallback<>());
            AppUtils.openUrl(sb.toString());
        }
        dismiss();
    }

}
