/*
 * Shows a two-button confirm dialog built from the dialog_two_bnt layout. Each constructor stores
 * the title, message, button labels and HTML flags, then calls initView, which depends on those
 * fields already being set. The constructors differ in cancelability and in which texts may be
 * HTML. Taps on the left and right buttons go to separate EventListener methods, and neither
 * button closes the dialog itself.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.R;

public class TwoBntDialog extends Dialog {
    private EventListener eventListener;
    private String toptitle; //标题
    TextView txt_title;//标题
    TextView txt_content;//内容
    TextView txt_cancle_event;//取消
    TextView txt_sure_event;//确定
    private boolean isHtml = false;
    private boolean isToptHtml = false;

    private String message;//提示内容
    private String leftBtn;//左按钮content
    private String rightBtn;//右按钮content

    /**
     * Always non-cancelable, whatever the arguments; only the title can be treated as HTML here.
     */
    public TwoBntDialog(Context context, String toptitle, String message, String leftBtn, String rightBtn, boolean isToptHtml) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_two_bnt);
        this.toptitle = toptitle;
        this.isToptHtml = isToptHtml;
        this.message = message;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        initView();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Always cancelable by back press and outside touch; both the title and the message may be
     * HTML.
     */
    public TwoBntDialog(Context context, String toptitle, String message, String leftBtn, String rightBtn, boolean isToptHtml, boolean isHtml) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_two_bnt);
        this.toptitle = toptitle;
        this.isToptHtml = isToptHtml;
        this.isHtml = isHtml;
        this.message = message;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        initView();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * cancelOutside is inverted: true blocks dismissal by back press and outside touch, and false
     * allows it. The title and message are plain text.
     */
    public TwoBntDialog(Context context, boolean cancelOutside, String toptitle, String message, String leftBtn, String rightBtn) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_two_bnt);
        this.toptitle = toptitle;
        this.message = message;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        initView();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(!cancelOutside);
        setCancelable(!cancelOutside);
    }

    /**
     * Like the previous constructor, but the message alone may be HTML; the title stays plain.
     */
    public TwoBntDialog(Context context, boolean cancelOutside, String toptitle, String message, String leftBtn, String rightBtn, boolean isHtml) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_two_bnt);
        this.toptitle = toptitle;
        this.isHtml = isHtml;
        this.message = message;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        initView();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(!cancelOutside);
        setCancelable(!cancelOutside);
    }

    /**
     * leftListener fires for the cancel-side button and rightListener for the confirm-side button;
     * each receives the dialog and must dismiss it if needed.
     */
    public interface EventListener {
        public void leftListener(Dialog dialog);

        public void rightListener(Dialog dialog);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    private void initView() {
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_content = (TextView) findViewById(R.id.txt_content);
        txt_cancle_event = (TextView) findViewById(R.id.txt_cancle_event);
        txt_sure_event = (TextView) findViewById(R.id.txt_sure_event);
        // An empty title hides the title view, and the HTML flag only matters when a title is
        // present.
        if (!TextUtils.isEmpty(toptitle)) {
            if (isToptHtml)
                txt_title.setText(Html.fromHtml(toptitle));
            else
                txt_title.setText(toptitle);
        } else txt_title.setVisibility(View.GONE);
        // An empty label hides its button, so a dialog can end up showing one button or none.
        if (!TextUtils.isEmpty(leftBtn)) {
            txt_cancle_event.setText(!TextUtils.isEmpty(leftBtn) ? leftBtn : "");
        } else txt_cancle_event.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(rightBtn)) {
            txt_sure_event.setText(!TextUtils.isEmpty(rightBtn) ? rightBtn : "");
        } else txt_sure_event.setVisibility(View.GONE);

        // A plain-text message always overwrites the content view, leaving it blank when the
        // message is empty. An empty HTML message leaves the view's existing text in place.
        if (isHtml) {
            if (!TextUtils.isEmpty(message))
                txt_content.setText(Html.fromHtml(message));
        } else txt_content.setText(!TextUtils.isEmpty(message) ? message : "");

        // Both handlers read eventListener when tapped, so it may be set after construction;
        // without a listener, taps are ignored.
        txt_cancle_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.leftListener(TwoBntDialog.this);
                }
            }
        });

        txt_sure_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.rightListener(TwoBntDialog.this);
                }
            }
        });
    }
}
