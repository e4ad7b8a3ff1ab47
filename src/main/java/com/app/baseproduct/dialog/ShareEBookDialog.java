/*
 * A bottom sheet with three share actions and a cancel button. Each action reports a fixed code to
 * the DialogInterface.OnClickListener and then dismisses: 1 for wxShareView, 2 for circleShareView
 * and 3 for saveShareView. Cancel only dismisses. Views and click wiring are set up once, from the
 * constructor.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.baseproduct.R;

public class ShareEBookDialog extends Dialog implements View.OnClickListener {
    Context context;
    private TextView wxShareView;
    private TextView circleShareView;
    private TextView saveShareView;
    private TextView cancelView;
    /**
     * Receives this dialog and an action code; may be null.
     */
    private DialogInterface.OnClickListener clickListener;

    public ShareEBookDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_share_e_book);
        this.wxShareView = (TextView) findViewById(R.id.text_e_book_point_wx_share);
        this.circleShareView = (TextView) findViewById(R.id.text_e_book_point_circle_share);
        this.saveShareView = (TextView) findViewById(R.id.text_e_book_point_save_share);
        this.cancelView = (TextView) findViewById(R.id.txt_cancel_event);
        this.wxShareView.setOnClickListener(this);
        this.circleShareView.setOnClickListener(this);
        this.saveShareView.setOnClickListener(this);
        this.cancelView.setOnClickListener(this);

        // The layout params are edited in place before the dialog is first shown: bottom gravity,
        // full width and wrapped height, with the dialog_anim window animations.
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int h = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = h;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(true);
    }

    public DialogInterface.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    /**
     * The listener is notified before dismiss, so it receives this dialog while it is still
     * showing. With no listener, an action button only closes the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_e_book_point_wx_share) {
            if (clickListener != null) {
                clickListener.onClick(this, 1);
            }
            dismiss();
        } else if (v.getId() == R.id.text_e_book_point_circle_share) {
            if (clickListener != null) {
                clickListener.onClick(this, 2);
            }
            dismiss();
        } else if (v.getId() == R.id.text_e_book_point_save_share) {
            if (clickListener != null) {
                clickListener.onClick(this, 3);
            }
            dismiss();
        } else if (v.getId() == R.id.txt_cancel_event) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

}
