/*
 * Shows a single-button message dialog built from the dialog_one_bnt layout. Each constructor
 * stores the title, message, button text and optional HTML flags, then calls initView, which reads
 * those fields to fill or hide the views, so they must be assigned before that call. The button
 * reports taps through an EventListener that can be set afterwards; the dialog does not close
 * itself on a tap.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.R;

public class OneBntDialog extends Dialog {
    private EventListener eventListener;
    private String toptitle; //标题
    TextView txt_title;//标题
    TextView txt_content;//内容
    TextView txt_sure_event;//确定

    private String message;//提示内容


    private boolean topTitleIsHtml = false;
    private boolean messageIsHtml = false;
    private String btnContent;//按钮content

    public OneBntDialog(Context context, String toptitle, String message, String btnContent) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_one_bnt);
        this.toptitle = toptitle;
        this.message = message;
        this.btnContent = btnContent;
        initView();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Same as the first constructor, but the title and message can each be parsed with
     * Html.fromHtml when their flag is true.
     */
    public OneBntDialog(Context context, String toptitle, boolean topTitleIsHtml, String message, boolean messageIsHtml, String btnContent) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_one_bnt);
        this.toptitle = toptitle;
        this.message = message;
        this.topTitleIsHtml = topTitleIsHtml;
        this.messageIsHtml = messageIsHtml;
        this.btnContent = btnContent;
        initView();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * cancelOutside is inverted: passing true makes the dialog non-cancelable by back press or
     * outside touch, and passing false makes it cancelable.
     */
    public OneBntDialog(Context context, boolean cancelOutside, String toptitle, String message, String btnContent) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_one_bnt);
        this.toptitle = toptitle;
        this.message = message;
        this.btnContent = btnContent;
        initView();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(!cancelOutside);
        setCancelable(!cancelOutside);
    }

    /**
     * Receives the dialog itself on a button tap, so the listener decides whether and when to
     * dismiss it.
     */
    public interface EventListener {
        public void bntListener(Dialog dialog);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    private void initView() {
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_content = (TextView) findViewById(R.id.txt_content);
        txt_sure_event = (TextView) findViewById(R.id.txt_sure_event);
        // An empty or null title hides the title view instead of showing blank space.
        if (!TextUtils.isEmpty(toptitle)) {
            if (topTitleIsHtml)
                txt_title.setText(Html.fromHtml(toptitle));
            else
                txt_title.setText(toptitle);
        } else txt_title.setVisibility(View.GONE);
        // An empty button text hides the button entirely, so the inner empty check only ever sees
        // non-empty text.
        if (!TextUtils.isEmpty(btnContent)) {
            txt_sure_event.setText(!TextUtils.isEmpty(btnContent) ? btnContent : "");
        } else txt_sure_event.setVisibility(View.GONE);

        // An empty message leaves the content view with whatever text it already has, because no
        // setText call is made.
        if (!TextUtils.isEmpty(message)) {
            if (messageIsHtml)
                txt_content.setText(Html.fromHtml(message));
            else
                txt_content.setText(message);
        }

        // eventListener is read at tap time, so setEventListener may be called after construction;
        // with no listener set, a tap does nothing.
        txt_sure_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.bntListener(OneBntDialog.this);
                }
            }
        });
    }
}
