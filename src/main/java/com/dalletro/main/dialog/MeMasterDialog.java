/*
 * Shows a full-screen dialog with a toggleable tips option and a confirm button. Tapping the tips
 * text flips the checked flag and mirrors it as that view's selected state; confirming dismisses,
 * saves the flag under the "me_master" preference and notifies the callback with (0, 0). Tapping
 * view_all only dismisses, leaving the preference untouched.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.util.PreferenceUtils;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

public class MeMasterDialog extends Dialog {

    /**
     * Starts false, so the tips text opens unselected each time a new dialog is built.
     */
    private boolean checked = false;

    private ItemSelectListener callback;

    @BindView(R.id.txt_dialog_master_tips)
    TextView txtDialogMasterTips;
    @BindView(R.id.txt_dialog_master)
    TextView txtDialogMaster;

    private Context context;

    @BindView(R.id.view_all)
    View viewAll;

    public MeMasterDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        // Content must be set before binding, because ButterKnife looks the fields up in the
        // window's view tree, and binding must precede refreshTipsState, which reads
        // txtDialogMasterTips.
        setContentView(R.layout.dialog_me_master);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setupWindow();
        bindViews();
        refreshTipsState();
    }

    private void refreshTipsState() {
        txtDialogMasterTips.setSelected(checked);
    }

    private void bindViews() {
        ButterKnife.bind(this);
    }

    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    public void setCallback(ItemSelectListener callback) {
        this.callback = callback;
    }

    @OnClick(R.id.txt_dialog_master)
    public void onTxtDialogMasterClicked() {
        dismiss();
        // The flag is stored even when false, so confirming while unchecked overwrites an earlier
        // true value.
        PreferenceUtils.getInstance().putBoolean("me_master", checked);
        if (callback != null) {
            // The arguments are fixed, so the listener learns only that confirm was pressed, not
            // the checked state.
            callback.onItemSelected(0, 0);
        }
    }

    @OnClick(R.id.txt_dialog_master_tips)
    public void onTxtDialogMasterTipsClicked() {
       checked = !checked;
        txtDialogMasterTips.setSelected(checked);

    }

    @OnClick(R.id.view_all)
    public void onViewAll() {
        dismiss();
    }
}
