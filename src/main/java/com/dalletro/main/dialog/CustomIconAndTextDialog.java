/*
 * Shows an alert described by an AlertDataB, with an icon, a title, a description and one action
 * button. bindAlertData copies the alert into the bound views and keeps it along with its url. The
 * confirm handler later reads both to build the link, report the click and open it. Views are
 * bound in initView, so bindAlertData must be called after that. Closing cancels the dialog, and
 * confirming dismisses it whether or not a link was opened.
 */
package com.dalletro.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;

public class CustomIconAndTextDialog extends BasicDialog {
    @BindView(R.id.iv_dialog_icon)
    CircleImageView ivDialogIcon;
    @BindView(R.id.tv_dialog_desc)
    TextView tvDialogDesc;
    @BindView(R.id.tv_dialog_confirm_btn)
    TextView tvDialogConfirmBtn;
    @BindView(R.id.ll_icon_and_text)
    LinearLayout llIconAndText;
    @BindView(R.id.iv_dialog_close)
    ImageView ivDialogClose;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    private ImagePresenter imageLoader = new ImagePresenter(-1);
    /**
     * Set only in bindAlertData together with alertData, so a non-empty url means alertData is
     * also set.
     */
    private String url;
    private AlertDataB alertData;


    public CustomIconAndTextDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_icon_and_text;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Fills the views from alertData, and a null alertData throws at the first getter. The title
     * and button text are set as given, and the icon is loaded only when its url is non-empty.
     */
    public void bindAlertData(AlertDataB alertData) {
        this.alertData = alertData;
        String desc = alertData.getDesc();
        String buttonName = alertData.getButton_name();
        String[] highLight = alertData.getHighlight();
        String highlightColor = alertData.getHighlight_color();
        String iconUrl = alertData.getIcon_url();
        url = alertData.getUrl();
        tvDialogConfirmBtn.setText(buttonName);
        tvDialogTitle.setText(alertData.getTitle());
        if (!TextUtils.isEmpty(iconUrl)) {
            imageLoader.loadImageNoCacheSimple(iconUrl, ivDialogIcon);
        }

        // Highlighting needs both a non-empty list and a color. Otherwise the plain desc is shown
        // if it is non-empty, and the view keeps its earlier text if it is empty.
        if (highLight != null && highlightColor != null && highLight.length > 0) {
            SpannableString spannableString = new SpannableString(desc);
            for (String s : highLight) {
                // Only the first occurrence of each entry is colored. Example: desc "Win 5 coins"
                // with highlight ["5","gold"]: "5" is at index 4 and gets a span over [4,5), and
                // "gold" is absent and skipped. Color.parseColor throws on a malformed color
                // string.
                if (desc.contains(s)) {
                    int index = desc.indexOf(s);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), index, index + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            tvDialogDesc.setText(spannableString);
        } else if (!TextUtils.isEmpty(desc)) {
            tvDialogDesc.setText(desc);
        }
    }


    @OnClick(R.id.iv_dialog_close)
    public void onViewCloseClicked() {
        // Uses cancel rather than dismiss, so any cancel listener set on the dialog is notified
        // for the close button.
        cancel();
    }

    @OnClick(R.id.tv_dialog_confirm_btn)
    public void onViewConfirmBtnClicked() {
        // Builds the url plus tracking query. Example: url "a/b", click_form "x", alert_no "7"
        // gives "a/b?click_form=x&alert_no=7". If url already has "?", the pair is appended
        // after an "&".
        if (!TextUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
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

            // The click is reported with click_form and alert_no as they are, even when either is
            // empty, before the link is opened.
            ControllerFactory.getPresenter().reportClick(alertData.getClick_form(), alertData.getAlert_no(), new DataCallback<>());
            AppUtils.openUrl(sb.toString());
        }
        dismiss();
    }
}
