/*
 * A confirmation dialog with a tip line, an optional title and content, and cancel and confirm
 * buttons, all configured through the nested Builder. Callers start with create, chain setters,
 * then call show or showIfActive, which pass the builder to the constructor. initView reads the
 * builder once to fill the texts and hide the parts left empty. Button taps go to the builder's
 * listener and don't dismiss the dialog, so listeners must call dismiss themselves.
 */
package com.app.baseproduct.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.baseproduct.R;

public class TwoButtonDialog extends Dialog {

    TextView tipText;
    TextView titleText;
    TextView contentText;
    TextView cancelButton;
    TextView confirmButton;
    LinearLayout rootLayout;

    Builder builder;

    public TwoButtonDialog(Builder builder) {
        super(builder.context, R.style.dialog);
        this.builder = builder;
        setContentView(R.layout.dialog_two_bnt);
        initView();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        // One flag controls both back-key cancel and touch-outside cancel; it defaults to true in
        // Builder.
        setCanceledOnTouchOutside(builder.cancelable);
        setCancelable(builder.cancelable);
    }

    public static TwoButtonDialog.Builder create(Context context) {
        return new TwoButtonDialog.Builder(context);
    }

    private void initView() {
        tipText = findViewById(R.id.txt_tip);
        titleText = findViewById(R.id.txt_title);
        contentText = findViewById(R.id.txt_content);
        cancelButton = findViewById(R.id.txt_cancle_event);
        confirmButton = findViewById(R.id.txt_sure_event);
        rootLayout = findViewById(R.id.linear_dialog_bg);

        // An empty or null tip falls back to a default heading, so the tip line always shows text.
        if (!TextUtils.isEmpty(builder.tip)) {
            tipText.setText(builder.tip);
        } else {
            tipText.setText("温馨提示");
        }

        // Title and content are parsed as HTML only when their matching flag is set; an empty
        // title hides its view.
        if (!TextUtils.isEmpty(builder.title)) {
            titleText.setVisibility(View.VISIBLE);
            if (builder.titleHtml) {
                titleText.setText(Html.fromHtml(builder.title));
            } else {
                titleText.setText(builder.title);
            }
        } else {
            titleText.setVisibility(View.GONE);
        }

        // A button whose text is empty or null is hidden, so leaving one text unset gives a
        // one-button dialog.
        if (!TextUtils.isEmpty(builder.cancelText)) {
            cancelButton.setText(builder.cancelText);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.confirmText)) {
            confirmButton.setText(builder.confirmText);
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.content)) {
            if (builder.contentHtml) {
                contentText.setText(Html.fromHtml(builder.content));
            } else {
                contentText.setText(builder.content);
            }
            // Gravity is applied only when there is content; it defaults to CENTER_HORIZONTAL.
            contentText.setGravity(builder.gravity);
        } else {
            contentText.setVisibility(View.GONE);
        }

        // With no listener set, taps do nothing and the dialog stays open.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null){
                    builder.listener.onCancel(TwoButtonDialog.this);
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null){
                    builder.listener.onConfirm(TwoButtonDialog.this);
                }
            }
        });
    }

    /**
     * Stretches the window to fill the screen; the constructor doesn't call it.
     */
    protected void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    public interface TwoButtonListener {
        void onCancel(Dialog dialog);
        void onConfirm(Dialog dialog);
    }

    /**
     * A mutable holder for every setting. Each setter returns the same Builder for chaining, and
     * texts left unset stay null, which initView treats the same as empty.
     */
    public static final class Builder {
        Context context;
        TwoButtonListener listener;
        String confirmText;
        String cancelText;
        String tip;
        String title;
        String content;
        boolean contentHtml = false;
        boolean titleHtml = false;
        boolean cancelable = true;
        int gravity = Gravity.CENTER_HORIZONTAL;


        /**
         * Package-private, so code in other packages gets a Builder through
         * TwoButtonDialog.create.
         */
        Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public TwoButtonDialog.Builder setContentHtml(boolean html) {
            this.contentHtml = html;
            return this;
        }

        public TwoButtonDialog.Builder setTitleHtml(boolean titleHtml) {
            this.titleHtml = titleHtml;
            return this;
        }

        public TwoButtonDialog.Builder setListener(TwoButtonDialog.TwoButtonListener listener) {
            this.listener = listener;
            return this;
        }

        public TwoButtonDialog.Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public TwoButtonDialog.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public TwoButtonDialog.Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public TwoButtonDialog.Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public TwoButtonDialog.Builder setTip(String tip) {
            this.tip = tip;
            return this;
        }

        public TwoButtonDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Each call builds a new dialog from the current settings, so one builder can show several
         * dialogs.
         */
        public TwoButtonDialog show() {
            TwoButtonDialog dialog = new TwoButtonDialog(this);
            dialog.show();
            return dialog;
        }

        /**
         * The dialog is always constructed, but it is shown only when the activity is non-null,
         * not finishing and not destroyed. The caller gets the dialog back even when it was not
         * shown.
         */
        public TwoButtonDialog showIfActive(Activity activity) {
            TwoButtonDialog dialog = new TwoButtonDialog(this);
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
                dialog.show();
            return dialog;
        }
    }
}
