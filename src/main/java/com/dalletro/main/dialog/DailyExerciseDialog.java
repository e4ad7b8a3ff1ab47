/*
 * Displays a daily exercise prompt built from a box: its title, its description and a
 * done-over-total counter. show() fills the views after the base class inflates the layout, and it
 * routes the close and confirm taps to onClick. Confirm opens the box URL. With a click source,
 * the source is appended as a query parameter and the click is reported. Without one, the URL goes
 * to the controller's openWeex instead of the generic opener. Any tap dismisses the dialog and
 * clears its reference.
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

public class DailyExerciseDialog extends BaseAlertDialog {
    private TextView titleView;
    private TextView desView;
    private TextView numView;
    private View closeButton;

    private BoxB box;

    public DailyExerciseDialog(BaseActivity activity, BoxB box) {
        super(activity);
        this.box = box;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_daily_exercise;
    }

    @Override
    public void show() {
        super.show();
        // Views only exist after super.show() has inflated the layout, so every lookup must come
        // after that call.
        desView =  dialog.findViewById(R.id.txt_des);
        titleView =  dialog.findViewById(R.id.txt_title);
        titleView.setText(box.getTitle());
        closeButton = dialog.findViewById(R.id.imgView_close);
        numView = dialog.findViewById(R.id.txt_num);
        desView.setText(box.getDes());
        // getData() is read without a null check, so the box must carry data. A done count of 3
        // out of a total of 10 shows "3/10".
        numView.setText(box.getData().getDo_num()+"/"+box.getData().getTotal_num());
        closeButton.setOnClickListener(this);
        dialog.findViewById(R.id.txt_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Empty branch: close only dismisses, through the common code after the if.
        if (id == R.id.imgView_close) {

        } else if (id == R.id.txt_confirm) {
            if(!TextUtils.isEmpty(box.getUrl())) {
                if(!TextUtils.isEmpty(box.getClick_form())){
                    if(box.getUrl().contains("?")){
                        AppUtils.openUrl(box.getUrl()+ "&click_form=" + box.getClick_form());
                    }else{
                        AppUtils.openUrl(box.getUrl()+ "?click_form=" + box.getClick_form());
                    }
                    ControllerFactory.getPresenter().reportClick(box.getClick_form(), new DataCallback<>());
                }else{
                    // Unlike the tagged path, a URL with no click source is handed to openWeex
                    // rather than to AppUtils.openUrl, and no click is reported.
                    ControllerFactory.getController().openWeex(box.getUrl());
                }
            }
        }
        dialog.dismiss();
        dialog = null;
    }
}
