/*
 * A small popup menu with edit and delete entries that reports the user's choice to an
 * ItemSelectListener as an index and then closes. The constructor inflates the layout, configures
 * the window and sets the content. It then finds the two text views and registers this class as
 * their click handler; findViews must run before bindListeners, because bindListeners uses the
 * fields findViews fills.
 */
package com.dalletro.main.popupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

public class MyNotesEditPopuWindow extends PopupWindow implements View.OnClickListener {


    View contentView;
    private TextView editView;
    private TextView deleteView;
    private ItemSelectListener listener;
    private Context context;

    public MyNotesEditPopuWindow(Context context) {
        super();
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popu_my_notes_edit, null);
        this.context = context;
        setOutsideTouchable(true);
        setAnimationStyle(R.style.animation_camera_pop_menu);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        setContentView(contentView);
        findViews();
        bindListeners();
        init();
    }

    private void bindListeners() {
        editView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
    }

    private void findViews() {
        editView = contentView.findViewById(R.id.txt_popu_notes_edit);
        deleteView = contentView.findViewById(R.id.txt_popu_notes_delete);
    }

    private void init() {

    }

    /**
     * May stay null; taps then only dismiss the popup.
     */
    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        // Edit reports position 0 and delete reports position 1, each with a null object; the
        // popup is dismissed either way, whether or not a listener is set.
        if (v.getId() == R.id.txt_popu_notes_edit) {
            if (listener != null) {
                listener.onItemSelected(0, null);
            }
            dismiss();
        } else if (v.getId() == R.id.txt_popu_notes_delete) {
            if (listener != null) {
                listener.onItemSelected(1, null);
            }
            dismiss();
        }
    }
}
