/*
 * Shows a prompt built from a BoxB and wires a close button and a go button to this object as
 * click listener. The text view shows the description, or the title when the description is empty.
 * Either button dismisses the dialog; the go button first reports a "btn_VIP_join" event through
 * UmengUtils and redirects to the BoxB's url.
 */
package com.dalletro.main.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.utils.BaseUtils;
import com.dalletro.main.R;
import com.dalletro.main.utils.UmengUtils;

public class ExaminationUserCouponDialog extends BaseDialog{
    private TextView txt_title;
    private View imgView_close;
    private BoxB boxB;
    /**
     * 初始化Dialog数据
     *
     * @param baseActivity
     */
    public ExaminationUserCouponDialog(BaseActivity baseActivity, BoxB boxB) {
        super(baseActivity);
        this.boxB=boxB;
    }

    @Override
    public void show() {
        super.show();
        // Views are read from the dialog field only after super.show() has run.
        txt_title=dialog.findViewById(R.id.txt_title);
        // An empty or null description falls back to the title, e.g. des null and title "Ten off"
        // shows "Ten off".
        if (TextUtils.isEmpty(boxB.getDes())){
            txt_title.setText(boxB.getTitle());
        }else {
            txt_title.setText(boxB.getDes());
        }
        imgView_close=dialog.findViewById(R.id.imgView_close);
        imgView_close.setOnClickListener(this);
        dialog.findViewById(R.id.txt_go).setOnClickListener(this);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgView_close:

                break;
            case R.id.txt_go:
                UmengUtils.onEvent(activity, "btn_VIP_join", "boxtwo");
                BaseUtils.redirection(boxB.getUrl());
                break;
        }
        // Reached after either case, so close and go both end here and the dialog reference is
        // cleared after dismissal.
        dialog.dismiss();
        dialog=null;
    }


    @Override
    protected int setLayout() {
        return R.layout.dialog_examination_user_coupon;
    }
}
