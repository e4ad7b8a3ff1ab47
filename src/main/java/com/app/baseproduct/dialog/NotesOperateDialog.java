/*
 * Full-screen menu dialog offering edit, delete and cancel for a note. The constructor inflates
 * the layout, makes the dialog cancelable, sizes the window and wires the three items, so it can
 * be shown right after construction.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.listener.ItemSelectListener;

import com.app.baseproduct.R;

public class NotesOperateDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ItemSelectListener listener;

    private TextView editText;
    private TextView deleteText;
    private TextView cancelText;

    public NotesOperateDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(R.layout.layout_dialog_notes_operate);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        initWindow();
        initViews();
    }

    private void initViews() {
        editText = findViewById(R.id.txt_notes_operate_edit);
        deleteText = findViewById(R.id.txt_notes_operate_delete);
        cancelText = findViewById(R.id.txt_notes_operate_cancel);

        editText.setOnClickListener(this);
        deleteText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 is MATCH_PARENT, so the window covers the whole screen in both directions.
        lp.width = -1;
        lp.height = -1;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only cancel closes the dialog here. Edit reports 1 and delete reports 2, each with this
     * dialog as data, so the listener decides when to dismiss it. Without a listener, those two
     * taps do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_notes_operate_cancel) {
            dismiss();
        } else if (view.getId() == R.id.txt_notes_operate_edit) {
            if (listener != null)
                listener.onItemSelected(1, this);
        } else if (view.getId() == R.id.txt_notes_operate_delete) {
            if (listener != null)
                listener.onItemSelected(2, this);
        }
    }
}
