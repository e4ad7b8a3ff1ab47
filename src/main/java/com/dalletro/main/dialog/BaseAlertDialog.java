/*
 * Wraps an AlertDialog built from a subclass layout. show() creates a LayoutAlertDialog, shows it
 * and stretches its window to full screen. Subclasses call super.show() first, then look up views
 * and wire clicks through the protected dialog field. checkProtocol maps server error codes to
 * app-level actions through Bridges.
 */
package com.dalletro.main.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.baseproduct.activity.BaseActivity;
import com.app.model.protocol.BaseProtocol;
import com.app.util.Logger;
import com.dalletro.main.R;

import app.bridge.Bridges;

/**
 * Base for alert dialogs whose real Dialog is created on each show() call, not in the
 * constructor.
 */
public abstract class BaseAlertDialog implements View.OnClickListener {
    /**
     * Holds the dialog from the latest show(). Each call replaces it, and subclasses may set it to
     * null after dismissing.
     */
    protected LayoutAlertDialog dialog;
    protected BaseActivity activity;
    protected int layoutId = -1;
    private boolean loaded = false;

    public BaseAlertDialog(BaseActivity activity) {
        this.activity = activity;
        // getLayoutId runs here, before any subclass field is initialised, so implementations must
        // return a value that needs no instance state.
        layoutId = getLayoutId();
    }

    /**
     * Returns true when the error is 0, and also for any other code outside -100 to -102 that has
     * no error url. The three reserved codes trigger login, account lock or device lock, and a
     * nonzero code with a url opens that url instead.
     */
    protected boolean checkProtocol(BaseProtocol baseProtocol, boolean autoRequest) {
        boolean isOk = false;
        if (baseProtocol == null) {
            return isOk;
        }
        if (baseProtocol.getError() == -100) {
            Bridges.getAppBridge().getController().needLogin(baseProtocol.getSid(), baseProtocol.getError_url());
        } else if (baseProtocol.getError() == -101) {
            Bridges.getAppBridge().getController().accountLock();
        } else if (baseProtocol.getError() == -102) {
            Bridges.getAppBridge().getController().deviceLock();
        } else if (baseProtocol.getError() != 0
                && !TextUtils.isEmpty(baseProtocol.getError_url())) {
            Logger.info("ansen", "当前错误url不为空:" + baseProtocol.getError_url());
            Bridges.getAppBridge().getController().openWeex(baseProtocol.getError_url());
        } else {
            isOk = true;
        }
        return isOk;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    protected abstract int getLayoutId();

    public void show() {
        // A negative layout id makes show() do nothing and leaves the dialog field unchanged.
        if (layoutId < 0)
            return;
        dialog = new LayoutAlertDialog(activity, R.style.baseDialog, layoutId);
        // dialog.show() comes first because it creates the window attributes and decor; resizing before
        // it would not take effect.
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * Hook run after every dismiss of the inner dialog, whether the user, a timer or a subclass
     * closed it.
     */
    protected void onDismissed() {
    }

    protected class LayoutAlertDialog extends AlertDialog {

        private int layoutId;

        public LayoutAlertDialog(Context context, int theme, int layoutId) {
            super(context, theme);
            this.layoutId = layoutId;
        }

        @Override
        public void dismiss() {
            super.dismiss();
            onDismissed();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(layoutId);
        }
    }
}
