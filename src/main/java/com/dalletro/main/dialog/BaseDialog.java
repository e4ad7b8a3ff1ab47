/*
 * Base for full-screen dialogs in which a subclass supplies only a layout id through setLayout.
 * show() builds a UserDataDialog, which sets that layout in onCreate, and stretches its window to
 * match the parent. Each dismiss() also calls the onDismiss hook. checkCallbackData reads a
 * BaseProtocol error code. The codes -100, -101 and -102 go to login, account lock and device
 * lock. Any other nonzero code with an error URL opens that URL. It returns true only when none of
 * these apply.
 */
package com.dalletro.main.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.model.protocol.BaseProtocol;
import com.app.util.Logger;
import com.dalletro.main.R;

public abstract class BaseDialog implements View.OnClickListener {

    protected BaseActivity activity;
    protected int layout = -1;
    protected UserDataDialog dialog;

    private boolean needEditText = false;

    public BaseDialog(BaseActivity activity) {
        this.activity = activity;
        // Runs during construction, before subclass field initializers, so setLayout must not rely
        // on subclass fields.
        layout = setLayout();
    }

    protected abstract int setLayout();

    public void setNeedEditText(boolean needEditText) {
        this.needEditText = needEditText;
    }

    public void show() {
        // A negative id, such as the default -1, makes show() do nothing.
        if (layout < 0) {
            return;
        }
        // Each call builds a new dialog and replaces the stored reference.
        dialog = new UserDataDialog(activity, R.style.baseDialog, layout);
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The decor padding is removed and both dimensions are set to MATCH_PARENT, so the layout
        // covers the whole screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    protected class UserDataDialog extends AlertDialog {
        private int layout;

        public UserDataDialog(Context context, int themeResId, int layout) {
            super(context, themeResId);
            this.layout = layout;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(layout);
        }

        @Override
        public void dismiss() {
            super.dismiss();
            // The hook runs after the dialog has closed, on every call to dismiss().
            onDismiss();
        }
    }

    protected void onDismiss() {
    }

    protected boolean checkCallbackData(BaseProtocol baseProtocol, boolean isCheckToast) {
        if (baseProtocol != null) {
            // Example: error -100 calls needLogin with the sid and error URL, and the method then
            // returns false.
            if (baseProtocol.getError() == -100) {
                ControllerFactory.getController().needLogin(baseProtocol.getSid(), baseProtocol.getError_url());
            } else if (baseProtocol.getError() == -101) {
                ControllerFactory.getController().accountLock();
            } else if (baseProtocol.getError() == -102) {
                ControllerFactory.getController().deviceLock();
            } else if (baseProtocol.getError() != 0 && !TextUtils.isEmpty(baseProtocol.getError_url())) {
                Logger.info("ansen", "当前错误url不为空:" + baseProtocol.getError_url());
                ControllerFactory.getController().openWeex(baseProtocol.getError_url());
            } else {
                return true;
            }
        }
        // A null protocol, or any handled error, returns false.
        return false;
    }
}
