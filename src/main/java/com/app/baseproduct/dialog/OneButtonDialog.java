/*
 * Configurable alert with a tip line, an optional title, optional content and a single confirm
 * button. Callers set texts, HTML flags, gravity, cancelability and a click listener on a Builder.
 * The Builder's show or showIfActive then creates the dialog, whose constructor reads those
 * settings once to fill and hide views. Only the click listener is read again later, when the
 * button is pressed.
 */
package com.app.baseproduct.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.R;

public class OneButtonDialog extends Dialog {

    private TextView tipText;
    private TextView sureButton;
    private TextView contentText;
    private TextView titleText;


    /**
     * Kept after construction because the confirm click handler reads builder.callback at press
     * time.
     */
    private Builder builder;

    /**
     * Receives the dialog itself. When a listener is set, the dialog does not dismiss on its own,
     * so the listener must close it if needed.
     */
    public interface OnButtonClickListener {
        void onPositiveClick(Dialog dialog);
    }

    public OneButtonDialog(Builder builder) {
        super(builder.context, R.style.dialog);
        this.builder = builder;
        setContentView(R.layout.dialog_one_bnt);
        bindViews();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(builder.cancelable);
        setCancelable(builder.cancelable);
    }

    /**
     * Builder's constructor is package-private, so code outside this package can get one only
     * through this method.
     */
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }


    private void bindViews() {
        tipText = (TextView) findViewById(R.id.txt_tip);
        titleText = (TextView) findViewById(R.id.txt_title);
        contentText = (TextView) findViewById(R.id.txt_content);
        sureButton = (TextView) findViewById(R.id.txt_sure_event);

        // A null or empty tip falls back to a fixed default text, whereas an empty title or
        // content is hidden instead.
        if (!TextUtils.isEmpty(builder.tipText)) {
            tipText.setText(this.builder.tipText);
        } else {
            tipText.setText("温馨提示");
        }

        if (!TextUtils.isEmpty(builder.titleText)) {
            titleText.setVisibility(View.VISIBLE);
            // With titleHtml set, the title is parsed as HTML markup; the content uses contentHtml
            // the same way.
            if (builder.titleHtml) {
                titleText.setText(Html.fromHtml(this.builder.titleText));
            } else {
                titleText.setText(this.builder.titleText);
            }
        } else {
            titleText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(builder.contentText)) {
            if (builder.contentHtml) {
                contentText.setText(Html.fromHtml(this.builder.contentText));
            } else {
                contentText.setText(this.builder.contentText);
            }
            // Gravity is applied only when content is present, and it defaults to horizontal
            // centering.
            contentText.setGravity(builder.gravity);
        } else {
            contentText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(builder.sureText)) {
            sureButton.setText(this.builder.sureText);
        } else {
            // Without sure text the only button is hidden. The dialog can then close only by
            // cancel, if builder.cancelable allows it, or from code.
            sureButton.setVisibility(View.GONE);
        }
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    builder.callback.onPositiveClick(OneButtonDialog.this);
                } else {
                    dismiss();
                }
            }
        });
    }

    public static final class Builder {
        Context context;
        String tipText;
        String titleText;
        String contentText;
        String sureText;
        OnButtonClickListener callback;
        boolean contentHtml = false;
        boolean titleHtml = false;
        boolean cancelable = true;
        int gravity = Gravity.CENTER_HORIZONTAL;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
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

        public Builder setSureText(String sureText) {
            this.sureText = sureText;
            return this;
        }

        public Builder setCallback(OnButtonClickListener callback) {
            this.callback = callback;
            return this;
        }

        public Builder setContent(String content) {
            this.contentText = content;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTip(String tipText) {
            this.tipText = tipText;
            return this;
        }

        public Builder setTitle(String title) {
            this.titleText = title;
            return this;
        }

        /**
         * Each call builds a new dialog, so calling it twice yields two separate dialogs.
         */
        public OneButtonDialog show() {
            OneButtonDialog dialog = new OneButtonDialog(this);
            dialog.show();
            return dialog;
        }

        public OneButtonDialog showIfActive(Activity activity) {
            OneButtonDialog dialog = new OneButtonDialog(this);
            // The dialog is still built when the activity is null, finishing or destroyed, but it
            // is returned unshown.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }
            return dialog;
        }
    }
}
