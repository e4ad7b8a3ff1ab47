/*
 * Full-screen dialog explaining why a permission is needed. Confirm is forwarded to a
 * ConfirmCallback; cancel only closes the dialog. With exitOnBackPress on, which is the default,
 * the back key is intercepted. A second press within 2222 ms of the first finishes every activity
 * through BaseRuntimeData.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.ui.ToastManager;

public class PermissionsDialog extends Dialog {

    private TextView sureText;
    private TextView contentText;
    private TextView cancelText;
    private boolean exitOnBackPress = true;
    private long lastBackTime = 0;
    private String message;
    public ConfirmCallback callback;

    public PermissionsDialog(@NonNull Context context) {
        super(context, R.style.baseDialog);
        setContentView(R.layout.dialog_permissions);
        initViews();
        initWindow();
    }

    /**
     * message is assigned before initViews runs, so it replaces the layout's text when non-empty.
     */
    public PermissionsDialog(@NonNull Context context, String message, boolean exitOnBackPress) {
        super(context, R.style.baseDialog);
        this.message = message;
        this.exitOnBackPress = exitOnBackPress;
        setContentView(R.layout.dialog_permissions);
        initViews();
        initWindow();
    }

    /**
     * -1 is MATCH_PARENT for both width and height, so the dialog fills the screen.
     */
    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = -1;
        lp.height = -1;
        window.setAttributes(lp);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * setCallback must have been called before confirm is tapped, as callback is invoked directly;
     * the callback decides whether to dismiss.
     */
    private void onSureClick(View view) {
        callback.onConfirm(this);
    }

    public void initViews() {
        sureText = (TextView) findViewById(R.id.txt_sure_event);
        contentText = (TextView) findViewById(R.id.txt_content_permissions);
        cancelText = (TextView) findViewById(R.id.txt_cancel_event);
        // A null or empty message, as left by the one-argument constructor, keeps the text defined
        // in the layout.
        if (!TextUtils.isEmpty(message))
            contentText.setText(message);
        cancelText.setOnClickListener(view -> onCancelClick(view));
        sureText.setOnClickListener(view -> onSureClick(view));
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a first press at time T toasts and records T. A press at T+1000 is within 2222
        // ms and finishes all activities. A press at T+3000 only toasts again and records the new
        // time. Returning true consumes the key, so back never cancels the dialog while this is
        // on.
        if (exitOnBackPress && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackTime > 2222) {
                ToastManager.getInstance().showToast(getContext(), "再按一次退出程序");
                lastBackTime = System.currentTimeMillis();
            } else {
                BaseRuntimeData.getInstance().finishActivityAll();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface ConfirmCallback {
        void onConfirm(Dialog dialog);
    }

}
