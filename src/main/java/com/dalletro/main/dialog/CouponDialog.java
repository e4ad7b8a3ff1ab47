/*
 * Shows a promotional box as an alert dialog whose heading is the box description, or the box
 * title when the description is empty. show() must run first, because it inflates the layout
 * through the base class and routes the close and go taps to onClick. Tapping go logs an analytics
 * event and opens the box URL. When a click source is set, that source is added to the URL and the
 * click is reported. Every tap then dismisses the dialog and drops its reference.
 */
package com.dalletro.main.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.utils.AppUtils;
import app.bridge.DataCallback;
import com.dalletro.main.R;
import com.dalletro.main.utils.UmengUtils;

public class CouponDialog extends BaseAlertDialog {
    private TextView titleView;
    private View closeButton;
    private BoxB box;

    public CouponDialog(BaseActivity activity, BoxB box) {
        super(activity);
        this.box = box;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_examination_user_coupon;
    }

    @Override
    public void show() {
        super.show();
        titleView =  dialog.findViewById(R.id.txt_title);
        if(TextUtils.isEmpty(box.getDes())) {
            titleView.setText(box.getTitle());
        }else{
            titleView.setText(box.getDes());
        }
        closeButton = dialog.findViewById(R.id.imgView_close);
        closeButton.setOnClickListener(this);
        dialog.findViewById(R.id.txt_go).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close button has no action of its own; it falls through to the shared dismiss after
        // the branches.
        if (id == R.id.imgView_close) {

        } else if (id == R.id.txt_go) {
            // The event is logged before the URL check, so it fires even when the box has no URL.
            UmengUtils.onEvent(activity, "btn_VIP_join", "boxtwo");
            if(!TextUtils.isEmpty(box.getUrl())) {

                if(!TextUtils.isEmpty(box.getClick_form())){
                    // The separator depends on whether a query already exists: "page?a=1" with
                    // source "home" becomes "page?a=1&click_form=home", while "page" becomes
                    // "page?click_form=home".
                    if(box.getUrl().contains("?")){
                        AppUtils.openUrl(box.getUrl()+ "&click_form=" + box.getClick_form());
                    }else{
                        AppUtils.openUrl(box.getUrl()+ "?click_form=" + box.getClick_form());
                    }
                    ControllerFactory.getPresenter().reportClick(box.getClick_form(), new DataCallback<>());
                }else{
                    AppUtils.openUrl(box.getUrl());
                }

            }
        }

        dialog.dismiss();
        dialog = null;
    }
}
