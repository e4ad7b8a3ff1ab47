/*
 * Shows a simple confirm dialog. The constructor inflates the layout, wires the confirm text and
 * sets a zoom animation. When locked is true, it also turns off both back-press and outside-touch
 * cancelling, leaving the confirm tap as the way out. A confirm tap dismisses the dialog first and
 * then passes it to the callback, if one is set.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletro.main.R;

public class MessageDialog extends Dialog {
    TextView titleText, contentText, confirmText;
    private MessageDialogCallback listener;
    private boolean ready = false, locked = false;

    public MessageDialog(@NonNull Context context, boolean locked) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_rexeive);
        initViews();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(!locked);
        setCancelable(!locked);
    }

    private void initViews() {
        titleText = findViewById(R.id.txt_title);
        contentText = findViewById(R.id.txt_content);
        confirmText = findViewById(R.id.txt_sure_event);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onResult(MessageDialog.this);
                }
            }
        });
    }

    public void setListener(MessageDialogCallback listener) {
        this.listener = listener;
    }

    /**
     * Receives the dismissed dialog. onResult is called only from the confirm tap, never when the
     * dialog is cancelled.
     */
    public interface MessageDialogCallback {
        void onResult(Dialog dialog);
    }
}
