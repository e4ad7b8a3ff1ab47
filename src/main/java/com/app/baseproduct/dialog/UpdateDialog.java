/*
 * Full-screen notice built from a BoxB. It shows the box's title, its description parsed as HTML,
 * and a time when one is present. Its action button opens the box's URL and closes the dialog, and
 * a tap on the outer view only closes it.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.utils.AppUtils;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    private TextView titleText;
    private View backgroundView;
    private View allView;
    private TextView contentText;
    private TextView timeText;
    private TextView actionButton;
    private BoxB box;

    public UpdateDialog(@NonNull Context context, BoxB box) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_question_updata);
        this.box = box;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setFullScreen();
        bindViews();
        setListeners();
    }

    private void setListeners() {
        actionButton.setOnClickListener(this);
    }


    private void bindViews() {
        titleText = (TextView) findViewById(R.id.txt_title);
        contentText = (TextView) findViewById(R.id.txt_update_content);
        timeText = (TextView) findViewById(R.id.txt_update_time);
        actionButton = (TextView) findViewById(R.id.txt_cancle_event);
        allView = findViewById(R.id.view_all);
        backgroundView = findViewById(R.id.linear_dialog_bg);
        titleText.setText(box.getTitle());
        // If the description or time is missing, or the box's data is null, the matching view
        // keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(box.getDes())) {
            contentText.setText(Html.fromHtml(box.getDes()));
        }
        if (box.getData() != null && !TextUtils.isEmpty(box.getData().getTime())) {
            timeText.setText(box.getData().getTime());
        }
        allView.setOnClickListener(this);
        // The background panel is given this listener, so it takes taps itself. onClick has no
        // branch for its id, so taps on it neither open the URL nor close the dialog; only taps
        // reaching view_all close it.
        backgroundView.setOnClickListener(this);
    }

    private void setFullScreen() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_cancle_event) {
            // Despite its id name, this button opens the box URL first and then dismisses.
            AppUtils.openUrl(box.getUrl());
            this.dismiss();
        } else if (v.getId() == R.id.view_all) {
            this.dismiss();
        }
    }
}
