/*
 * Full-screen dialog that asks the user to turn notifications on. The confirm button hands the
 * context to NotificationHelper.ensureNotificationsEnabled and then closes the dialog, while the
 * close icon only closes it. Neither a back press nor a touch outside closes it, so one of these
 * two buttons is the only way out.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletro.main.R;
import com.dalletro.main.utils.NotificationHelper;

public class NotificationsPermissionsDialog extends Dialog {

    private TextView sureButton;
    private ImageView closeButton;
    private Context context;

    public NotificationsPermissionsDialog(@NonNull Context context) {
        super(context, R.style.baseDialog);
        // The content view is set before bindViews, because findViewById searches it.
        setContentView(R.layout.dialog_notifications_permissions);
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.context = context;
        bindViews();
        setFullScreen();
    }

    /**
     * Overrides the size given by the dialog style, so the window spans the screen in both
     * directions.
     */
    private void setFullScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public void bindViews() {
        sureButton = findViewById(R.id.txt_sure_event);
        closeButton = findViewById(R.id.image_notifications_close);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is null, and the dialog is dismissed right after the call,
                // whatever its result.
                NotificationHelper.ensureNotificationsEnabled(context,null);
                dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface ConfirmCallback {
        void onConfirm(Dialog dialog);
    }
}
