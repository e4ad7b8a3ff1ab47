/*
 * Promotes a collection of real exam questions from a box, showing its version and time fields.
 * show() inflates the layout through the base class, fills those two views from the box data and
 * wires close and confirm to onClick. Confirm logs an analytics event only when the box has a URL,
 * then opens it. When a click source is set, the source is added as a query parameter and the
 * click is reported. Any tap dismisses the dialog and clears its reference.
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

public class RealQuestionGatherDialog extends BaseAlertDialog {
    private TextView versionView;
    private TextView timeView;
    private View closeButton;

    private BoxB box;

    public RealQuestionGatherDialog(BaseActivity activity, BoxB box) {
        super(activity);
        this.box = box;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_real_question_gather;
    }

    @Override
    public void show() {
        super.show();
        timeView =  dialog.findViewById(R.id.txt_time);
        versionView =  dialog.findViewById(R.id.txt_version);
        closeButton = dialog.findViewById(R.id.imgView_close);
        // getData() is not null-checked, so the box must carry data or show() throws.
        versionView.setText(box.getData().getVersion());
        timeView.setText(box.getData().getTime());
        closeButton.setOnClickListener(this);
        dialog.findViewById(R.id.txt_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close adds no action; the shared dismiss below handles it.
        if (id == R.id.imgView_close) {

        } else if (id == R.id.txt_confirm) {
            if(!TextUtils.isEmpty(box.getUrl())) {

                // The event uses the same name and label as the group-buy dialog does.
                UmengUtils.onEvent(activity, "btn_truequestions_join", "boxthree");

                if(!TextUtils.isEmpty(box.getUrl())){
                    if(!TextUtils.isEmpty(box.getClick_form())){
                        // A URL that already holds "?" gets "&click_form=" appended; otherwise
                        // "?click_form=" starts the query.
                        if(box.getUrl().contains("?")){
                            AppUtils.openUrl(box.getUrl()+ "&click_form=" + box.getClick_form());
                        }else{
                            AppUtils.openUrl(box.getUrl()+ "?click_form=" + box.getClick_form());
                        }
                        ControllerFactory.getPresenter().reportClick(box.getClick_form(), new DataCallback<>());
                    }else{
                        // With no click source, the URL opens unchanged and no click is reported.
                        AppUtils.openUrl(box.getUrl());
                    }
                }
            }
        }
        dialog.dismiss();
        dialog = null;
    }
}
