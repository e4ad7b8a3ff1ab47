/*
 * Builds and shows the app-upgrade prompt from an UpdateP record, using one lazily created shared
 * instance that also keeps the last dialog it built. showNewVersionTipDialog first checks the
 * current activity and the download address. It then inflates the upgrade layout, fills in the
 * version and feature text, and wires two buttons. The later button dismisses the dialog and
 * reports code 1; the upgrade button hands a DownloadTask to the AppBridge and reports code 0. The
 * dialog is shown first and only then stretched to the display size.
 */
package com.app.baseproduct.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.baseproduct.R;
import app.bridge.AppBridge;
import com.app.download.DownloadTask;
import com.app.model.RuntimeData;
import com.app.model.protocol.UpdateP;
import com.app.ui.ICustomDialogClick;
import com.app.util.AppUtils;

public class BaseDialogBuilder {
    private static BaseDialogBuilder instance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so getDialog
     * reflects whichever dialog was last stored by any caller.
     */
    public static BaseDialogBuilder Instance() {
        if (instance == null) {
            instance = new BaseDialogBuilder();
        }
        return instance;
    }  private Dialog dialog;

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialogs(Dialog dialog) {
        this.dialog = dialog;
    }

    public void showNewVersionTipDialog(final AppBridge appController, final UpdateP v,
                                        final ICustomDialogClick dialogClick) {
        // Returns without building a dialog when the activity is finishing or the update has no
        // download address, so dialogClick is not called in either case.
        final Activity context = appController.getCurrentActivity();
        if (context.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(v.file_url)) {
            return;
        }
        Dialog dialog = new Dialog(context, R.style.myDialogTheme);
        // Stored before any view is touched, so getDialog returns this dialog even if show fails
        // later.
        setDialogs(dialog);
        // Back presses cannot close it; only the two button handlers dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_dialog_upgrede);
        dialog.getWindow().setType(1003);
        TextView txtEdition = (TextView) dialog.findViewById(R.id.txt_upgrade_edition);
        TextView txtContent = (TextView) dialog.findViewById(R.id.txt_upgrade_content);
        TextView txtUpgrade = (TextView) dialog.findViewById(R.id.txt_upgrade_upgrade_immediately);
        TextView txtLater = (TextView) dialog.findViewById(R.id.txt_upgrade_talk_later);
        if (null != txtEdition) {
            // An empty version name falls back to the default title; otherwise the name is
            // formatted into the update_title string's placeholder.
            if (TextUtils.isEmpty(v.version_name)) {
                txtEdition.setText(context.getResources().getString(R.string.update_title_default));
            } else {
                txtEdition.setText(String.format(context.getResources().getString(R.string.update_title), v.version_name));
            }
        }
        if (null != txtContent) {
            if (!TextUtils.isEmpty(v.feature)) {
                txtContent.setText(v.feature);
            }
        }
        // A force_update value of 1 hides the later button, so upgrading is the only choice
        // offered; any other value shows it.
        if (v.force_update == 1) {
            txtLater.setVisibility(View.GONE);
        } else {
            txtLater.setVisibility(View.VISIBLE);
        }
        txtLater.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (null != dialogClick) {
                    dialogClick.onClick(null, 1);
                }
            }
        });
        txtUpgrade.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // a forced update keeps the dialog open
                if (v.force_update != 1) {
                    dialog.dismiss();
                }

                // The download name joins the app name and version name with one space. The
                // address is passed through RuntimeData.getURL and written back into v.file_url,
                // so a second tap passes the already converted value through getURL again.
                DownloadTask dt = new DownloadTask();
                dt.setAutoOpenInstall(true);
                dt.setName(AppUtils.getAppName(context)+" "+v.version_name);
                v.file_url = RuntimeData.getInstance().getURL(v.file_url);
                dt.setUrl(v.file_url);
                dt.setNeedNotify(true);
                dt.setIconResourceId(RuntimeData.getInstance().getAppConfig().iconResourceId);
                appController.startDownload(dt);

                if (null != dialogClick) {
                    dialogClick.onClick(null, 0);
                }
            }
        });
        // A BadTokenException from show is printed and ends the method before the window is
        // resized.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            return;
        }
        // Width and height are copied from the activity's default display after show, so the
        // dialog window is set to the full display size.
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.height = display.getHeight();
        dialog.getWindow().setAttributes(lp);
    }


}
