/*
 * Shows a modal dialog with a title, content and confirm button from the dialog_rexeive layout,
 * and the confirm button closes it. The constructor sets the content, finds the views, applies the
 * zoom animation and sets cancellation from the flag.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalletro.main.R;

public class AnswerResultReceiveDialog extends Dialog {
    private EventListener eventListener;
    TextView txt_title;
    TextView txt_content;
    TextView txt_sure_event;

    private boolean isHtml = false;
    private boolean isToptHtml = false;

    public AnswerResultReceiveDialog(Context context, boolean isCannel) {
        super(context, R.style.dialog);
        // The content must be set before initView, because findViewById searches that content.
        this.setContentView(R.layout.dialog_rexeive);
        initView();
        this.getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        // The flag is inverted, so passing true blocks both outside-touch and back-key
        // cancellation.
        this.setCanceledOnTouchOutside(!isCannel);
        AnswerResultReceiveDialog.this.setCancelable(!isCannel);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    private void initView() {
        this.txt_title = findViewById(R.id.txt_title);
        this.txt_content = findViewById(R.id.txt_content);
        this.txt_sure_event = findViewById(R.id.txt_sure_event);
        this.txt_sure_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerResultReceiveDialog.this.dismiss();
            }
        });
    }

    /**
     * A confirm callback that receives the dialog instance.
     */
    public interface EventListener {
        void okListener(Dialog dialog);
    }
}
