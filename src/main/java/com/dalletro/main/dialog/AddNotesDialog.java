/*
 * Shows a full-screen note editor. The constructor sets up the window, and initViews binds the
 * views, applies the day or night theme, fills in any initial text and registers onShown. Each
 * time the dialog appears, onShown posts a delayed call on the main-thread handler that focuses
 * the input and asks for the soft keyboard. Tapping confirm sends non-empty text to the listener
 * and closes the dialog; tapping the outer view only closes it. dismiss drops the pending post and
 * nulls the handler, and onShown recreates the handler if the dialog is shown again.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.model.BaseRuntimeData;
import com.app.model.RuntimeData;
import com.app.ui.ToastManager;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

/**
 * 添加笔记
 */

public class AddNotesDialog extends Dialog implements View.OnClickListener {

    private EditText noteInput;
    private TextView confirmText;
    private TextView countText;
    private View outsideView;
    private LinearLayout contentLayout;

    private ItemSelectListener listener;
    private Context context;
    private String pendingText = "";
    /**
     * Used only for the delayed focus. dismiss sets it to null, so any code that touches it must
     * check for null first.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Text to prefill into the editor; null or empty leaves the field blank.
     */
    private String initialText;

    public AddNotesDialog(@NonNull Context context, String initialText) {
        super(context, R.style.dialog);
        this.context = context;
        this.initialText = initialText;

        // The layout must be set before initViews, because findViewById only finds views once the
        // content view exists.
        setContentView(R.layout.layout_dialog_add_notes);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setupWindow();
        initViews();
    }

    private void initViews() {
        // Night mode is read once here, so a theme change while the dialog is open does not
        // restyle it.
        boolean nightMode = BaseRuntimeData.getInstance().isNightMode();
        outsideView = findViewById(R.id.view_all);
        noteInput = findViewById(R.id.edit_erroreaction);
        confirmText = findViewById(R.id.txt_erroreaction_ture);
        contentLayout = findViewById(R.id.linear_add_notes_bg);
        countText = findViewById(R.id.txt_add_notes_num);

        confirmText.setOnClickListener(this);
        outsideView.setOnClickListener(this);

        if (nightMode) {
            contentLayout.setBackgroundResource(R.drawable.shap_answer_setting_popu_bg_night);
            noteInput.setBackgroundResource(R.drawable.shap_errer_edit_bg_night);
            noteInput.setTextColor(context.getResources().getColor(R.color.color_answer_topic_txt_night_mode));
            countText.setTextColor(context.getResources().getColor(R.color.color_answer_topic_txt_night_mode));
            confirmText.setSelected(false);
        } else {
            noteInput.setBackgroundResource(R.drawable.shap_errer_edit_bg);
            contentLayout.setBackgroundResource(R.drawable.shap_answer_setting_popu_bg);
            noteInput.setTextColor(context.getResources().getColor(R.color.color_answer_questions_txt));
            countText.setTextColor(context.getResources().getColor(R.color.color_answer_questions_txt));
            confirmText.setSelected(true);
        }

        noteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 500; for example, typing 12 characters
                // shows 12/500. It updates only after an edit, which is why the prefill below also
                // updates it.
                countText.setText(s.length() + "/500");
            }
        });

        // The watcher is attached before this, so prefilling counts as an edit and sets the
        // counter; for example, a 40-character note shows 40/500.
        if (!TextUtils.isEmpty(initialText)) {
            noteInput.setText(initialText);
        }
        // onShown runs every time the dialog is shown, not only the first time.
        this.setOnShowListener(AddNotesDialog.this::onShown);
    }

    private void hideKeyboard(View v) {
        // The input method service comes from the activity recorded in RuntimeData rather than
        // from the dialog's own context.
        InputMethodManager imm = (InputMethodManager) RuntimeData.getInstance().getCurrentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 显示输入框 弹出键盘
     */
    private void focusInput() {
        noteInput.requestFocus();
        showKeyboard(noteInput);
    }

    private void onShown(DialogInterface dialog) {
        // The handler is recreated here because dismiss nulls it; without this, showing the dialog
        // a second time would fail on the null handler.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The 300 ms delay lets the window finish appearing before focus and the keyboard are
        // requested.
        handler.postDelayed(() -> focusInput(), 300L);
    }

    /**
     * 显示键盘
     */
    private void showKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) RuntimeData.getInstance().getCurrentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }


    @Override
    public void dismiss() {
        if (handler != null) {
            // This removes a focus post that is still pending when the dialog closes within 300 ms
            // of showing, so focusInput does not run on a dismissed dialog.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.dismiss();
    }

    protected void setupWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window fills the screen in both directions; closing by a tap around the content is
        // handled by the view_all click in onClick.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.animation_camera_pop_menu);

    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_erroreaction_ture) {
            //处理确定
            String txt = noteInput.getText().toString();
            // Empty text shows a toast and keeps the dialog open. Whitespace-only text passes,
            // because isEmpty only checks the length.
            if (TextUtils.isEmpty(txt)) {
                ToastManager.getInstance().showCenterToast(context, "请输入笔记内容");
                return;
            }
            // The keyboard is hidden with the clicked view's window token before dismiss, while
            // that window still exists.
            hideKeyboard(v);
            if (listener != null) {
                // 0 is the only position sent from here; the note text travels as the second
                // argument.
                listener.onItemSelected(0, txt);
            }
            dismiss();
        } else if (v.getId() == R.id.view_all) {
            //取消
            hideKeyboard(v);
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
