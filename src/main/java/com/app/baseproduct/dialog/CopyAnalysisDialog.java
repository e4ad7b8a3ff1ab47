/*
 * Bottom sheet with three actions: add to notes, copy and cancel. Each is reported to an
 * ItemSelectListener by position before the dialog closes. Both constructors build the views
 * immediately, and mode only changes the add-notes label.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.app.baseproduct.listener.ItemSelectListener;

import com.app.baseproduct.R;

public class CopyAnalysisDialog extends Dialog implements View.OnClickListener {

    Context context;
    private Button addNotesButton;
    private Button copyButton;
    private Button cancelButton;
    private View viewAll;
    private ItemSelectListener listener;
    private int mode;

    public CopyAnalysisDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        this.mode = 0;
        initViews();
    }

    public CopyAnalysisDialog(Context context, int mode) {
        super(context, R.style.dialog);
        this.context = context;
        this.mode = mode;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.copy_analysis_dialog);
        addNotesButton = (Button) findViewById(R.id.btn_add_notes);
        copyButton = (Button) findViewById(R.id.btn_copy);
        cancelButton = (Button) findViewById(R.id.btn_pop_cancel);
        viewAll = findViewById(R.id.view_all);
        addNotesButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        viewAll.setOnClickListener(this);
        // mode 1 uses the shorter label; any other value, including the 0 set by the one-argument
        // constructor, uses the analysis label.
        if (mode == 1)
            addNotesButton.setText("添加到笔记");
        else
            addNotesButton.setText("添加解析到笔记");
        // Full width, wrapped height and bottom gravity make the sheet slide up from the screen
        // bottom; tapping outside cancels it.
        Window win = this.getWindow();
        win.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams params = win.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        this.setCanceledOnTouchOutside(true);
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Positions are 0 for add notes, 1 for copy and 3 for cancel, each sent with null data. A tap
     * on view_all reports nothing. The dialog closes after every click, with or without a
     * listener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_add_notes) {
            if (listener != null)
                listener.onItemSelected(0, null);
        } else if (view.getId() == R.id.btn_copy) {
            if (listener != null)
                listener.onItemSelected(1, null);
        } else if (view.getId() == R.id.btn_pop_cancel) {
            if (listener != null)
                listener.onItemSelected(3, null);
        }
        this.dismiss();
    }

}
