/*
 * A two-button dialog that shows a title, a message and a price text, and forwards each button tap
 * to an optional listener. The constructor sets the layout, stores the texts, then calls initView.
 * initView binds the texts to views and installs click handlers that call leftListener or
 * rightListener with this dialog. Neither handler dismisses the dialog itself. The isForce flag
 * decides whether back presses or outside taps can close it.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalletro.main.R;

/**
 * h双按钮 分享复制
 */



public class TwoBntShareDialog extends Dialog {
    private TextView txt_title;
    private TextView txt_content;
    private TextView txt_cancle_event;
    private TextView txt_sure_event;
    private TextView txt_original;
    private EventListener eventListener;

    /**
     * Button callbacks; each receives this dialog as its argument.
     */
    public interface EventListener {
        void leftListener(Dialog dialog);

        void rightListener(Dialog dialog);
    }

    /**
     * The click handlers read this field at tap time, so a listener set any time before a tap is
     * used. With none set, taps do nothing.
     */
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    private String toptitle;
    private String message;
    private String originalPrice;

    public TwoBntShareDialog(Context context, boolean isForce, String title,
                             String message, String price) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_two_bnt_share);
        this.toptitle = title;
        this.message = message;
        this.originalPrice = price;
        // Must come after setContentView and the field assignments above, since initView looks up
        // views and reads the title, message and price.
        initView();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        // isForce true makes the dialog ignore both outside taps and back presses; false allows
        // both.
        setCanceledOnTouchOutside(!isForce);
        setCancelable(!isForce);
    }

    private void initView() {
        txt_title = findViewById(R.id.txt_title);
        txt_content = findViewById(R.id.txt_content);

        txt_cancle_event = findViewById(R.id.txt_cancle_event);
        txt_sure_event = findViewById(R.id.txt_sure_event);
        txt_original = findViewById(R.id. txt_original);

        // The title is parsed as HTML, so "<b>Share</b>" shows in bold. A null or empty title
        // hides the view instead of showing an empty line.
        if (!TextUtils.isEmpty(toptitle)) {
            txt_title.setText(Html.fromHtml(toptitle));
        } else {
            txt_title.setVisibility(View.GONE);
        }
        // Message and price are set as plain text, not parsed as HTML.
        txt_content.setText(message);

        txt_original.setText(originalPrice);
        txt_cancle_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.leftListener(TwoBntShareDialog.this);
                }
            }
        });
        txt_sure_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.rightListener(TwoBntShareDialog.this);
                }
            }
        });
    }

}
