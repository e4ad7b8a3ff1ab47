/*
 * Provides a confirmation dialog with an optional title, message, cancel action and confirm
 * action, configured through a fluent Builder. The Builder collects strings, HTML flags, gravity,
 * cancelability and a listener. Its show() or showIfActive() constructs the dialog, whose
 * constructor inflates the layout, fills the views from the builder's fields and applies
 * cancelability. Any text left null or empty hides its view. Button clicks go to the
 * ButtonClickListener along with the dialog, and the dialog never dismisses itself on a click.
 */
package com.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.core.R;

public class TwoButtonDialog extends Dialog{
    TextView titleView, contentView, cancelView, sureView;
    LinearLayout bgLayout;

    Builder builder;

    /**
     * The layout must be set before bindViews, because findViewById only finds views once content
     * exists. The builder is kept as a field, and its listener is read at click time, so a later
     * setListener on the same builder still takes effect.
     */
    public TwoButtonDialog(Builder builder) {
        super(builder.context, R.style.dialog);
        setContentView(R.layout.dialog_two_public_bnt);
        this.builder = builder;
        bindViews();
        // One flag governs both outside-touch and back-key cancellation, so a non-cancelable
        // dialog closes only when a listener dismisses it.
        setCanceledOnTouchOutside(builder.cancelable);
        setCancelable(builder.cancelable);
    }

    public static Builder createBuilder(Context context){
        return new Builder(context);
    }

    private void bindViews(){
        titleView=(TextView)findViewById(R.id.txt_title);
        contentView=(TextView)findViewById(R.id.txt_content);
        cancelView  =(TextView)findViewById(R.id.txt_cancle_event);
        sureView =(TextView)findViewById(R.id.txt_sure_event);
        bgLayout =(LinearLayout)findViewById(R.id.linear_dialog_bg);

        // titleHtml selects Html.fromHtml rendering, so markup such as <b>x</b> shows as bold text
        // instead of as literal tags.
        if(!TextUtils.isEmpty(builder.title)){
            titleView.setVisibility(View.VISIBLE);
            if (builder.titleHtml) {
                titleView.setText(Html.fromHtml(builder.title));
            }else{
                titleView.setText(builder.title);
            }
        }else{
            titleView.setVisibility(View.GONE);
        }

        // Hiding an empty action allows a single-button dialog, for example when only
        // setSureText("OK") was called.
        if(!TextUtils.isEmpty(builder.cancelText)){
            cancelView.setText(builder.cancelText);
            cancelView.setVisibility(View.VISIBLE);
        }else{
            cancelView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(builder.sureText)){
            sureView.setText(builder.sureText);
            sureView.setVisibility(View.VISIBLE);
        }else{
            sureView.setVisibility(View.GONE);
        }

        // Gravity is applied only when content exists. It defaults to CENTER_HORIZONTAL.
        if(!TextUtils.isEmpty(builder.content)){
            if (builder.contentHtml) {
                contentView.setText(Html.fromHtml(builder.content));
            }else{
                contentView.setText(builder.content);
            }
            contentView.setGravity(builder.gravity);
        }else{
            contentView.setVisibility(View.GONE);
        }

        // Neither handler dismisses the dialog, so the listener must call dismiss() on the Dialog
        // it receives. With a null listener the buttons do nothing.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(builder.listener != null){
                    builder.listener.onCancel(TwoButtonDialog.this);
                }
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(builder.listener != null){
                    builder.listener.onSure(TwoButtonDialog.this);
                }
            }
        });

    }

    /**
     * 设置Dialog全屏
     */
    protected void setFullScreen() {
        // Stretches the window to fill its parent in both directions. The attributes are written
        // back through setAttributes so that the window applies them.
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置窗口大小宽高
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
    }

    /**
     * Both callbacks receive the dialog so that the caller can dismiss it or keep it open.
     */
    public interface ButtonClickListener {
        void onSure(Dialog d);
        void onCancel(Dialog d);
    }

    /**
     * The fields are package-private and are read directly by the dialog while it binds its views
     * and handles clicks.
     */
    public static final class Builder{
        String title;
        String cancelText;
        String sureText;
        String content;
        Context context;
        ButtonClickListener listener;
        boolean contentHtml = false;
        boolean titleHtml = false;
        boolean cancelable = true;
        int gravity = Gravity.CENTER_HORIZONTAL;

        /**
         * The constructor is not public; callers obtain a builder through
         * TwoButtonDialog.createBuilder.
         */
        Builder(Context context){
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContentHtml(boolean contentHtml) {
            this.contentHtml = contentHtml;
            return this;
        }

        public Builder setTitleHtml(boolean titleHtml) {
            this.titleHtml = titleHtml;
            return this;
        }

        public Builder setListener(ButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setSureText(String sureText) {
            this.sureText = sureText;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        /**
         * Every call builds a new dialog, so calling show() twice on one builder displays two
         * dialogs.
         */
        public TwoButtonDialog show(){
            TwoButtonDialog d = new TwoButtonDialog(this);
            d.show();
            return d;
        }

        public TwoButtonDialog showIfActive(Activity act){
            TwoButtonDialog d = new TwoButtonDialog(this);
            // The dialog is built either way but shown only while the activity is alive, so a
            // caller may receive a dialog that is not showing.
            if (act != null && !act.isFinishing() && !act.isDestroyed()) {
                d.show();
            }
            return d;
        }
    }
}
