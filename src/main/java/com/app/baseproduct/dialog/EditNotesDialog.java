/*
 * Full-screen dialog for editing the text of one note. It preloads the note's current description
 * into an edit field and keeps a character counter and the confirm button's selected state in step
 * with the text. It opens the keyboard shortly after showing. Pressing confirm while the button is
 * selected hides the keyboard, hands the edited text to the registered listener and closes the
 * dialog.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;
import com.app.baseproduct.model.bean.NotesB;
import com.app.model.RuntimeData;
import com.app.baseproduct.listener.ItemSelectListener;

public class EditNotesDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView confirmButton;
    private EditText editText;
    private TextView counterText;
    private NotesB notes;
    private ItemSelectListener callback;

    public EditNotesDialog(@NonNull Context context, NotesB notes) {
        super(context, R.style.dialog);
        this.context = context;
        this.notes = notes;
        setContentView(R.layout.layout_dialog_edit_notes);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setFullScreen();
        // setContentView must run before bindViews, or its findViewById calls would return null.
        // bindViews must run before setupEditText, which uses the bound views.
        bindViews();
        setupEditText();
    }

    private void setupEditText() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    confirmButton.setSelected(true);
                } else {
                    confirmButton.setSelected(false);
                }
                // The 500 is only displayed text, and this class enforces no length limit; for
                // example, 12 characters show 12/500.
                counterText.setText(s.length() + "/500");
            }
        });
        // Setting the text fires the watcher above, so the counter and selection are updated once
        // for the preloaded note.
        editText.setText(notes.getDescribe());
        editText.setSelection(editText.getText().toString().length());
        counterText.setText(editText.getText().toString().length() + "/500");
        // Clears the selection the watcher set for a non-empty preloaded note, so confirm stays
        // inactive until the user changes the text.
        confirmButton.setSelected(false);
        // Focus and the keyboard request wait 300 ms so they run once the dialog window is
        // showing. Asking for the keyboard for a view that is not yet focused in a visible window
        // generally has no effect.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                showKeyboard(editText);
            }
        }, 300);
    }

    private void bindViews() {
        editText = (EditText) findViewById(R.id.edit_erroreaction);
        counterText = (TextView) findViewById(R.id.txt_add_notes_num);
        confirmButton = (TextView) findViewById(R.id.txt_erroreaction_ture);
        confirmButton.setOnClickListener(this);
    }

    private void hideKeyboard(View edit) {
        // Both keyboard helpers get the input method service from the app's current activity
        // rather than from this dialog's context.
        InputMethodManager imm = (InputMethodManager) RuntimeData.getInstance().getCurrentActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    private void setFullScreen() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.animation_camera_pop_menu);
    }

    private void showKeyboard(EditText edit) {
        InputMethodManager imm = (InputMethodManager) RuntimeData.getInstance().getCurrentActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setCallback(ItemSelectListener callback) {
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_erroreaction_ture) {
            // The confirm button is only selected while the note is not empty
            if (v.isSelected()) {
                hideKeyboard(editText);
                if (callback != null) {
                    // Index 0 is passed along with the full edited text, untrimmed.
                    callback.onItemSelected(0, editText.getText().toString());
                }
                this.dismiss();
            }
        }
    }
}
