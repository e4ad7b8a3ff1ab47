/*
 * A process-wide singleton that shows the app update dialog and starts the download.
 * showUpdateDialog builds a dialog that cannot be cancelled from the UpdateP fields and stores it
 * in the dialog field. The upgrade button then calls startDownload, which requests storage
 * permission and, once granted, hands a DownloadTask to the bridge. The listener receives 0 when a
 * download starts and 1 when the user chooses later. A forced update (force_update == 1) hides the
 * later button.
 */
package com.app.baseproduct.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;
import com.app.download.DownloadTask;
import com.app.model.RuntimeData;
import com.app.model.protocol.UpdateP;
import com.app.ui.ICustomDialogClick;
import com.app.util.AppUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import app.bridge.AppBridge;

public class UpdateDialogManager {

    private static UpdateDialogManager instance;

    /**
     * Created lazily on first call; all callers share the one dialog field.
     */
    public static UpdateDialogManager getInstance() {
        if (instance == null) instance = new UpdateDialogManager();
        return instance;
    }

    private Dialog dialog;

    /**
     * Reads the dialog field set by showUpdateDialog, so it must only run after that method has
     * stored a dialog.
     */
    private void startDownload(final AppBridge bridge, final UpdateP update, final ICustomDialogClick listener) {
        final Activity activity = bridge.getCurrentActivity();
        XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // For a forced update the dialog stays on screen while the download runs.
                if (update.force_update != 1) {
                    dialog.dismiss();
                }
                DownloadTask downloadTask = new DownloadTask();
                downloadTask.setAutoOpenInstall(true);
                downloadTask.setName(AppUtils.getAppName(activity) + " " + update.version_name);
                // The file URL is resolved through RuntimeData and written back into the UpdateP,
                // so later readers of update.file_url see the resolved form.
                update.file_url = RuntimeData.getInstance().getURL(update.file_url);
                downloadTask.setUrl(update.file_url);
                downloadTask.setNeedNotify(true);
                downloadTask.setIconResourceId(RuntimeData.getInstance().getAppConfig().iconResourceId);
                bridge.startDownload(downloadTask);
                if (listener != null) listener.onClick(null, 0);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                // When permission is permanently denied, the system permission page is opened.
                // After a plain denial the dialog stays as is and upgrade can be tapped again.
                if (never) {
                    XXPermissions.startPermissionActivity(activity, permissions);
                }
            }
        });
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void showUpdateDialog(final AppBridge bridge, final UpdateP update, final ICustomDialogClick listener) {
        Activity activity = bridge.getCurrentActivity();
        // Nothing is shown if the activity is finishing or the update has no file URL; in that
        // case the dialog field keeps its previous value.
        if (activity.isFinishing()) return;
        if (TextUtils.isEmpty(update.file_url)) return;
        final Dialog dialog = new Dialog(activity, R.style.myDialogTheme);
        setDialog(dialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_dialog_upgrede);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
        TextView txt_title = (TextView) dialog.findViewById(R.id.txt_upgrade_edition);
        TextView txt_content = (TextView) dialog.findViewById(R.id.txt_upgrade_content);
        TextView txt_upgrade = (TextView) dialog.findViewById(R.id.txt_upgrade_upgrade_immediately);
        TextView txt_talkLater = (TextView) dialog.findViewById(R.id.txt_upgrade_talk_later);

        // The title falls back to the default string when version_name is empty; otherwise
        // version_name is formatted into update_title.
        if (txt_title != null) {
            if (TextUtils.isEmpty(update.version_name))
                txt_title.setText(activity.getResources().getString(R.string.update_title_default));
            else
                txt_title.setText(String.format(activity.getResources().getString(R.string.update_title), update.version_name));
        }

        if (txt_content != null && !TextUtils.isEmpty(update.feature)) {
            txt_content.setText(update.feature);
        }

        if (update.force_update == 1) {
            txt_talkLater.setVisibility(View.GONE);
        } else {
            txt_talkLater.setVisibility(View.VISIBLE);
        }

        txt_talkLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(null, 1);
                }
            }
        });
        txt_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload(bridge, update, listener);
            }
        });
        // If the activity's window token is gone, show throws BadTokenException; it is logged and
        // the sizing below is skipped.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            return;
        }
        // Sizing after show makes the dialog cover the whole display, using the Display width and
        // height in pixels.
        Display mDisplay = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams mParams = dialog.getWindow().getAttributes();
        mParams.width = mDisplay.getWidth(); // 设置成屏幕宽度
        mParams.height = mDisplay.getHeight(); // 设置成屏幕高度

        dialog.getWindow().setAttributes(mParams);
    }
}
