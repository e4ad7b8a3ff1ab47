/*
 * A full-screen dialog that lists the given subjects through SelectSubjectAdapter and reports a
 * single pick. The constructor sets the layout, cancel behaviour, window size and animation, then
 * wires up the views. A selected item is forwarded to the caller's listener and the dialog
 * dismisses itself; the close icon also dismisses it.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.R;
import com.app.baseproduct.adapter.SelectSubjectAdapter;
import com.app.baseproduct.model.bean.CommonB;

import java.util.List;

import com.app.baseproduct.listener.ItemSelectListener;

public class SelectSubjectDialog extends Dialog implements View.OnClickListener {
    private int type;

    private ImageView closeButton;
    private RecyclerView subjectList;

    private SelectSubjectAdapter adapter;

    private ItemSelectListener listener;
    private List<CommonB> subjects;

    private Context context;

    public SelectSubjectDialog(@NonNull Context context, List<CommonB> subjectList, int type) {
        super(context, R.style.dialog);
        this.context = context;
        this.type = type;
        // Read once, by initView during construction, to fill the adapter.
        this.subjects = subjectList;
        setContentView(R.layout.layout_dialog_select_subject);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setupWindow();
        initView();
    }

    private void initView() {
        adapter = new SelectSubjectAdapter(context, type);
        closeButton = findViewById(R.id.image_select_close);
        subjectList = findViewById(R.id.recy_select_subject_list);
        closeButton.setOnClickListener(this);

        // Vertical scrolling is turned off in this layout manager, and nested scrolling is
        // disabled below, so the RecyclerView never scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        subjectList.setNestedScrollingEnabled(false);
        subjectList.setLayoutManager(layoutManager);
        subjectList.setAdapter(adapter);
        adapter.setItems(subjects);

        // The caller's listener always receives position 0 rather than the tapped position. The
        // dialog dismisses even when no listener is set.
        adapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                if (listener != null)
                    listener.onItemSelected(0, item);
                dismiss();
            }
        });
    }

    /**
     * Edits the window attributes to fill the screen and writes them back with setAttributes, then
     * sets the entry and exit animation.
     */
    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.image_select_close) {
            dismiss();
        }
    }
}
