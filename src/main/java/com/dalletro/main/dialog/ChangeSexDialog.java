/*
 * Shows a gender picker and reports the choice through an ItemSelectListener. The constructor sets
 * the layout and allows cancelling by back press or an outside tap. It sizes the window to the
 * parent with a pop-menu animation, then wires four text views and the view_all view to the shared
 * onClick.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

/**
 * description ：更换性别弹窗
 */

public class ChangeSexDialog extends Dialog implements View.OnClickListener {

    private TextView secrecyText;

    private TextView maleText;

    private TextView femaleText;

    private TextView cancelText;

    private View overlayView;

    /**
     * Optional. With no listener set, a choice still closes the dialog but reports nothing.
     */
    private ItemSelectListener listener;

    private Context context;


    public ChangeSexDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(R.layout.layout_dialog_change_sex);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        configureWindow();
        bindViews();
    }


    private void bindViews() {
        overlayView = findViewById(R.id.view_all);
        secrecyText = (TextView) findViewById(R.id.txt_change_secrecy);
        maleText = (TextView) findViewById(R.id.txt_change_male);
        femaleText = (TextView) findViewById(R.id.txt_change_female);
        cancelText = (TextView) findViewById(R.id.txt_change_cancel);
        secrecyText.setOnClickListener(this);
        maleText.setOnClickListener(this);
        femaleText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        overlayView.setOnClickListener(this);
    }

    protected void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both dimensions match the parent, so the dialog window spans the screen instead of
        // wrapping its content.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.animation_camera_pop_menu);
    }


    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The choice travels as the second argument, and position is always 0: secrecy is 0, male
        // is 1 and female is 2. The view_all view and cancel only dismiss.
        if (v.getId() == R.id.txt_change_secrecy) {
            if (listener != null)
                listener.onItemSelected(0, 0);
            dismiss();
        } else if (v.getId() == R.id.txt_change_male) {
            if (listener != null)
                listener.onItemSelected(0, 1);
            dismiss();
        } else if (v.getId() == R.id.txt_change_female) {
            if (listener != null)
                listener.onItemSelected(0, 2);
            dismiss();
        } else if (v.getId() == R.id.view_all
                || v.getId() == R.id.txt_change_cancel) {
            dismiss();
        }

    }


}
