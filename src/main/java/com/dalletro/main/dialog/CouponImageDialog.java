/*
 * Shows a coupon image popup on top of BaseAlertDialog, with an optional image and amount and no
 * timer. Views are looked up after super.show(). A click on the card reports the click and opens
 * the alert url with tracking parameters appended. Both wired clicks then dismiss the dialog.
 */
package com.dalletro.main.dialog;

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

public class CouponImageDialog extends BaseAlertDialog {
    private View imageClose;
    private TextView txtMoney;
    ImagePresenter presenter = new ImagePresenter(-1);
    ImageView imageUrl; //图片

    /**
     * alertData must be non-null before show(), which reads it without a check.
     */
    public CouponImageDialog(BaseActivity activity, AlertDataB alertData) {
        super(activity);
        this.alertData = alertData;
    }

    private AlertDataB alertData;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupons_image;
    }

    @Override
    public void show() {
        super.show();
        // Views can only be found after super.show() has built and shown the dialog.
        imageClose = dialog.findViewById(R.id.imgView_close);
        txtMoney = (TextView) dialog.findViewById(R.id.txt_money);
        imageUrl = (ImageView) dialog.findViewById(R.id.img_url);
        // An empty image url leaves the layout's own image, and an empty amount keeps the layout's
        // text.
        if (!TextUtils.isEmpty(alertData.getImage_url()) ){
            presenter.loadImageNoCacheSimple(alertData.getImage_url(), imageUrl);
        }
        if (!TextUtils.isEmpty(alertData.getDiscount_amount()))
            txtMoney.setText(alertData.getDiscount_amount());
        dialog.findViewById(R.id.relative_question_gather).setOnClickListener(this);
        imageClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close has no action of its own and relies on the dismissal after the switch.
            case R.id.imgView_close:
                break;
            case R.id.relative_question_gather:
                if (!TextUtils.isEmpty(alertData.getUrl())) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(alertData.getUrl());
                    // Adds "?" when the url has none, otherwise a joining "&" before any parameters
                    // that follow an existing query.
                    if (!alertData.getUrl().contains("?")) {
                        builder.append("?");
                    } else if ((!TextUtils.isEmpty(alertData.getClick_form()) || !TextUtils.isEmpty(alertData.getAlert_no()))
                            && !alertData.getUrl().endsWith("?") && !alertData.getUrl().endsWith("&")) {
                        builder.append("&");
                    }
                    // Example: url a/b?id=1 with only alert_no n gives a/b?id=1&alert_no=n. Url
                    // a/b with neither value gives a/b? with nothing after it.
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
        // Every click closes the dialog; the field is set to null, so a later show() builds a new
        // dialog.
        dialog.dismiss();
        dialog = null;
    }
}
