/*
 * Shows an alert described by an AlertDataB, with a title, a description that may be highlighted,
 * and one action button, but no icon. bindAlertData fills the bound views and keeps the alert and
 * its url. The confirm handler reads these to append tracking parameters, report the click and
 * open the link. bindAlertData must run after initView has bound the views. Closing cancels the
 * dialog, and confirming dismisses it whether or not a link was opened.
 */
package com.dalletro.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.dalletro.main.R;

public class CustomOneBtnAndTextDialog extends BasicDialog {

    @BindView(R.id.tv_dialog_desc)
    TextView mTvDialogDesc;
    @BindView(R.id.tv_dialog_confirm_btn)
    TextView mTvDialogConfirmBtn;
    @BindView(R.id.iv_dialog_close)
    ImageView mIvDialogCloseBtn;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    /**
     * Set together with alertData and only in bindAlertData, so a non-empty url implies alertData
     * is non-null in the click handler.
     */
    private String url;
    private AlertDataB alertData;


    public CustomOneBtnAndTextDialog(@NonNull Context context) {
        super(context);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_one_btn_and_text;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

    }

    /**
     * Title and button text are copied as given. When a color is set, the description gets one
     * color span per highlight entry, over its first match only. Without highlighting, the
     * description is shown plain if it is non-empty.
     */
    public void bindAlertData(AlertDataB alertData){
        this.alertData = alertData;
        String desc = alertData.getDesc();
        String title = alertData.getTitle();
        String buttonName = alertData.getButton_name();
        String[] highLight = alertData.getHighlight();
        String highlightColor = alertData.getHighlight_color();
        url = alertData.getUrl();
        tvDialogTitle.setText(title);
        mTvDialogConfirmBtn.setText(buttonName);
        if(highLight != null&& highlightColor != null&&  highLight.length>0){
            SpannableString spannableString = new SpannableString(desc);
            for(String s : highLight){
                if(desc.contains(s)){
                    int index = desc.indexOf(s);
                    // Example: desc "Pay 10 now" with highlight ["10"]: the index is 4, so the
                    // span covers [4,6). Color.parseColor throws on a malformed color.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), index, index+s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            mTvDialogDesc.setText(spannableString);
        }else if (!TextUtils.isEmpty(desc)) {
            mTvDialogDesc.setText(desc);
        }

    }

    @OnClick(R.id.iv_dialog_close)
    public void onViewCloseClicked() {
        // Uses cancel, not dismiss, so any cancel listener set on the dialog is notified.
        cancel();
    }

    @OnClick(R.id.tv_dialog_confirm_btn)
    public void onViewConfirmBtnClicked() {
        // Example: url "a/b", click_form "x", no alert_no gives "a/b?click_form=x". A url already
        // holding "?" gets the pair after a separating "&".
        if (!TextUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            if(!alertData.getUrl().contains("?")){
                sb.append("?");
            }else if((!TextUtils.isEmpty(alertData.getClick_form())||!TextUtils.isEmpty(alertData.getAlert_no()))&&!url.endsWith("?")&&!url.endsWith("&")){
                sb.append("&");
            }
            if(!TextUtils.isEmpty(alertData.getClick_form())&&!TextUtils.isEmpty(alertData.getAlert_no())){
                sb.append("click_form=");
                sb.append(alertData.getClick_form());
                sb.append("&alert_no=");
                sb.append(alertData.getAlert_no());
            }else if(!TextUtils.isEmpty(alertData.getClick_form())){
                sb.append("click_form=");
                sb.append(alertData.getClick_form());
            }else if(!TextUtils.isEmpty(alertData.getAlert_no())){
                sb.append("alert_no=");
                sb.append(alertData.getAlert_no());
            }

            // Reports the click with click_form and alert_no as they are, empty or not, then opens
            // the built link.
            ControllerFactory.getPresenter().reportClick(alertData.getClick_form(), alertData.getAlert_no(), new DataCallback<>());
            AppUtils.openUrl(sb.toString());
        }
        dismiss();
    }

}
