/*
 * Shows the app-update dialogs and drives the update download. The update button in
 * showUpdateTipDialog asks for storage permission. requestPermissionAndDownload then either opens
 * showDownloadDialog for a forced update (force_update == 1) or hands a notifying background task
 * to the bridge. showDownloadDialog queues a task with DownloadManager, mirrors its callbacks onto
 * the dialog through a Handler and installs the APK when the download completes. The single shared
 * instance keeps the last shown dialog in its dialog field, which both dialog methods overwrite.
 */
package com.app.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.bridge.AppBridge;
import com.app.core.R;
import com.app.download.DownloadListener;
import com.app.download.DownloadManager;
import com.app.download.DownloadTask;
import com.app.model.RuntimeData;
import com.app.model.protocol.UpdateP;
import com.app.ui.ICustomDialogClick;
import com.app.util.AppUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class UpdateDialogManager
{
	
	/**
	 * Most recently shown tip or download dialog; each show method replaces it.
	 */
	private Dialog dialog;
	
	private static UpdateDialogManager instance;
	
	/**
	 * Creates the shared instance on the first call and returns that same one afterwards.
	 */
	public static UpdateDialogManager getInstance()
	{
		if (instance == null)
		{
			instance = new UpdateDialogManager();
		}
		return instance;
	}
	
	private void requestPermissionAndDownload(AppBridge bridge,UpdateP updateP,ICustomDialogClick listener)
	{
		final Activity activity = bridge.getCurrentActivity();
		// Captured now because showDownloadDialog replaces the field, which keeps the dismissal
		// below aimed at the tip dialog.
		final Dialog tipDialog = dialog;
		// Asks for the storage permission group; the result arrives later in the callback, not
		// before this method returns.
		XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                  if (updateP.force_update == 1)//强制更新
                  {
                    showDownloadDialog(bridge,updateP);
                  }
                  else{
                    // Non-forced path: a background task that notifies and opens the installer
                    // itself, started by the bridge while the user keeps using the app.
                    DownloadTask downloadTask = new DownloadTask();
                    downloadTask.setAutoOpenInstall(true);
                        downloadTask.setName(AppUtils.getAppName(activity) + " " + updateP.version_name);
                        // The resolved URL is written back into updateP, so later reads see the
                        // full address.
                        updateP.file_url = RuntimeData.getInstance().getURL(updateP.file_url);
                            downloadTask.setUrl(updateP.file_url);
                        downloadTask.setNeedNotify(true);
                        downloadTask.setIconResourceId(RuntimeData.getInstance().getAppConfig().iconResourceId);
                    bridge.startDownload(downloadTask);
                    }
            // Runs on both paths, then reports choice 0 to the listener.
            tipDialog.dismiss();
                  if (listener != null)
              listener.onClick(null, 0);
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                  // Only a permanent denial opens the system permission page; a plain denial
                  // leaves the tip dialog open for another try.
                  if (doNotAskAgain) {
                      XXPermissions.startPermissionActivity(activity, permissions);
                  }
                }
              });
	}
	
	public Dialog getDialog()
	{
		return dialog;
	}
	
	/**
	 * Non-cancelable confirm dialog built from resource ids. The positive button reports 0 to the
	 * listener, with any exception it throws printed and dropped; the negative button reports 1.
	 */
	public void showConfirmDialog(int titleID , int contentID,int okID,int noID,final Context context,final ICustomDialogClick listener )
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(contentID);
		builder.setTitle(titleID);
		builder.setCancelable(false);
		builder.setPositiveButton(okID, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				try {
					listener.onClick(null, 0);
				} catch (Exception e) {
				e.printStackTrace();
			}
			}
		});
		builder.setNegativeButton(noID, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				listener.onClick(null, 1);
			}
		});
		builder.create().show();
	}
	
	public void setDialog(Dialog dialog)
	{
		this.dialog = dialog;
	}
	
	public void showAlertDialog(Context context,String title,
			String btnText, String message) {
		  // A null context or message shows nothing, and any failure while building or showing is
		  // ignored.
		  if(context==null||message==null){
			    return ;
		  }
	      try{  
			  new AlertDialog.Builder(context)
			  .setTitle(title)
			  .setMessage(message)
			  .setPositiveButton(btnText, null).show();
	      }catch (Exception ex){
	    	  
	      }	
	}
	
	@SuppressLint("HandlerLeak")
	public void showDownloadDialog(final AppBridge bridge,final UpdateP updateP)
	{
		
		final Activity activity = bridge.getCurrentActivity();
		// Nothing is shown for a finishing activity or an empty file URL.
		if (activity.isFinishing())
		{
			return;
		}
		if (TextUtils.isEmpty(updateP.file_url))
		{
			return;
		}
		
		final Dialog downloadDialog = new Dialog(activity, R.style.myDialogTheme);
		setDialog(downloadDialog);
		downloadDialog.setCancelable(false);
		downloadDialog.setContentView(R.layout.update_dialog_down);
		downloadDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
		
		final TextView titleTextView = (TextView) downloadDialog.findViewById(R.id.txt_update_down_title);
		final TextView timeTextView = (TextView) downloadDialog.findViewById(R.id.txt_update_down_time);
		final TextView speedTextView = (TextView) downloadDialog.findViewById(R.id.txt_update_down_speed);
		
		final Button install = (Button) downloadDialog.findViewById(R.id.btn_update_down_install);
		install.setVisibility(View.GONE);
		final ProgressBar pgb_update_down = (ProgressBar) downloadDialog.findViewById(R.id.pgb_update_down);
		pgb_update_down.setMax(100);
		String versionName = "V" + updateP.version_name;
		String title = TextUtils.isEmpty(updateP.version_name) ? activity.getResources().getString(R.string.update_title_default) : String.format(activity.getResources().getString(R.string.update_title_down),
                versionName);
		if (titleTextView != null)
		{
			titleTextView.setText(title);
		}
		
		// The no-argument Handler binds to the calling thread's looper, so this method has to run
		// on a looper thread; download callbacks from other threads reach the views through it.
		// Message 0 means success, 1 failure and 2 progress.
		final Handler handler = new Handler() {
			
			@Override
			public void handleMessage(Message msg) {
				
				super.handleMessage(msg);
				
				switch (msg.what)
				{
					case 0:
						// On success the progress views give way to the install button, so the
						// user can start the install again.
						if (msg.obj != null)
						{
							DownloadTask task = (DownloadTask) msg.obj;
							install.setVisibility(View.VISIBLE);
							pgb_update_down.setVisibility(View.GONE);
							timeTextView.setVisibility(View.GONE);
							speedTextView.setVisibility(View.GONE);
							String downloadInfoString = String.format(activity.getString(R.string.update_down_success), task.getName());
							titleTextView.setText(downloadInfoString);
						}
						break;
					case 1:
						// Failure closes the dialog and shows a toast; the listener has already
						// removed the task.
						downloadDialog.dismiss();
						Toast.makeText(activity, activity.getString(R.string.update_fail), Toast.LENGTH_LONG).show();
						break;
					case 2:
						if(null == msg.obj){
		                    return ;
		                }
		                DownloadTask task = (DownloadTask)msg.obj;
		                // Same integer percentage as the notification, so 250 of 1000 gives 25. A
		                // speed of zero shows a remaining time of 0 instead of dividing.
		                final int progress = task.getDownloadTotalSize() > 0 ? (int)((task.getDownloadFinishedSize()*100) / task.getDownloadTotalSize()) : 0;
						pgb_update_down.setProgress(progress);
						String leftTimeString = AppUtils.formatRemainingTime(task.getDownloadSpeed() > 0 ? (int) ((task.getDownloadTotalSize() - task.getDownloadFinishedSize()) / task.getDownloadSpeed()) : 0,
                                activity.getString(R.string.notify_time_second), activity.getString(R.string.notify_time_minute));
			            timeTextView.setText(leftTimeString);
			            String speedString = AppUtils.formatSpeed(task.getDownloadSpeed());
			            speedTextView.setText(speedString);
					break;   
				}
			}
			
		};
		DownloadTask task = new DownloadTask();
		task.setName("V" + updateP.version_name);
		// The resolved URL is also stored back into updateP.file_url.
		task.setUrl(updateP.file_url = RuntimeData.getInstance().getURL(updateP.file_url));
		DownloadManager.getInstance().addTask(task, new DownloadListener() {
			@Override
			public void onDownloadStart(DownloadTask downloadTask) {

			}
			
			@Override
			public void onDownloadRetry(DownloadTask downloadTask) {
			}

			@Override
			public void onDownloadFailed(DownloadTask downloadTask) {
				DownloadManager.getInstance().removeTask(downloadTask);
				handler.sendEmptyMessage(1);
			}
			
			@Override
			public void onDownloadCanceled(DownloadTask downloadTask) {
			
			}
			
			@Override
			public void onDownloadPaused(DownloadTask downloadTask) {
				
			}
			
			@Override
			public void onDownloadUpdated(DownloadTask downloadTask) {
			
				// Forwards progress as message 2 carrying the task.
				Message message = new Message();
				message.what = 2;
				message.obj = downloadTask;
				handler.sendMessage(message);
			}
			
			@Override
			public void onDownloadSuccessed(DownloadTask downloadTask) {
				//install apk
				AppUtils.installApk(activity, downloadTask.getDownloadSavePath());
                // The installer is launched straight away; then the task leaves the manager and
                // message 0 switches the dialog to its finished state.
                DownloadManager.getInstance().removeTask(downloadTask);

                Message message = new Message();
				message.what = 0;
				message.obj = downloadTask;
				handler.sendMessage(message);
			}

			@Override
			public void onDownloadResumed(DownloadTask downloadTask) {
				
			}
		});
		//手动安装
		install.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				downloadDialog.dismiss();
				// Installs from the path of the task queued above, then System.exit ends the whole
				// process, so nothing more runs in this app after the installer opens.
				AppUtils.installApk(activity, task.getDownloadSavePath());
				//点击安装后退出
				System.exit(0);
			}

		});
		downloadDialog.show();
		// Width is set after show: 90% of the screen width in portrait and 50% in landscape, e.g.
		// 972 px on a 1080 by 2340 screen.
		WindowManager.LayoutParams lp = downloadDialog.getWindow().getAttributes();
		Display d = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		d.getMetrics(dm);
		int h = dm.heightPixels;
		int w = dm.widthPixels;
		if (h > w)
		{
                lp.width = (int) (w * 0.9);
			
		}
		else
		{
		    lp.width = (int) (w * 0.5);
		}
		downloadDialog.getWindow().setAttributes(lp);
	}
	
	/**
	 * 说明：展现更新弹窗，点击马上升级就开始下载
	 * 参数：@param bridge
	 * 参数：@param updateP
	 * 参数：@param listener
	 */
	public void showUpdateTipDialog(final AppBridge bridge,final UpdateP updateP,final ICustomDialogClick listener)
	{
		   final Activity activity = bridge.getCurrentActivity();
		if (activity.isFinishing())
		{
			return;
		}
		if (TextUtils.isEmpty(updateP.file_url))
		{
			return;
		}
		final Dialog tipDialog = new Dialog(activity, R.style.myDialogTheme);
		setDialog(tipDialog);
		tipDialog.setCancelable(false);
		tipDialog.setContentView(R.layout.update_dialog_tip);
		tipDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
		
		TextView mTitileTextView = (TextView) tipDialog.findViewById(R.id.txt_update_tip_title);
		TextView mFeatureTextView = (TextView) tipDialog.findViewById(R.id.txt_update_tip_feature);
		
		if (mTitileTextView != null)
		{
			if (TextUtils.isEmpty(updateP.version_name))
			{
				mTitileTextView.setText(activity.getResources().getString(R.string.update_title_default));
			}
			else
			{
				mTitileTextView.setText(String.format(activity.getResources().getString(R.string.update_title), updateP.version_name));
			}
			
		}
		// An empty feature text leaves the layout's own text in place.
		if (mFeatureTextView != null && !TextUtils.isEmpty(updateP.feature))
		{
			mFeatureTextView.setText(updateP.feature);
		}
		final Button updateButton = (Button) tipDialog.findViewById(R.id.btn_update_tip_update);
		Button ignoreButton = (Button) tipDialog.findViewById(R.id.btn_update_tip_ignore);
		// Forced updates hide the ignore button, leaving only the update path, and the dialog
		// cannot be cancelled either.
		if (updateP.force_update == 1)//强制更新
		{
			ignoreButton.setVisibility(View.GONE);
		}
		else
		{
			ignoreButton.setVisibility(View.VISIBLE);
		}
		ignoreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ignoring dismisses the dialog and reports choice 1.
				tipDialog.dismiss();
				if (listener != null)
					listener.onClick(null, 1);
			}
		});
		
		updateButton.setOnClickListener(new View.OnClickListener() {

			  @Override
	            public void onClick(View v) {
                // The tip stays open until permission is granted.
                requestPermissionAndDownload(bridge,updateP,listener);
			}
		});
		try
		{
			// Showing throws BadTokenException when the activity's window is gone; the method then
			// returns without sizing the dialog.
			tipDialog.show();
		}
		catch (WindowManager.BadTokenException e)
		{
			e.printStackTrace();
			return;
		}
		
		WindowManager.LayoutParams lp = tipDialog.getWindow().getAttributes();
		Display d = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		d.getMetrics(dm);
		int h = dm.heightPixels;
		int w = dm.widthPixels;
		if (h > w)
		{
			lp.width = (int) (w * 0.9);
		}
		else
		{
			lp.width = (int) (w * 0.5);
		}
		// Unlike the download dialog, the height is also fixed, at 60% of the screen height, e.g.
		// 1404 px of 2340.
		lp.height = (int) (h * 0.6);
		tipDialog.getWindow().setAttributes(lp);
	}
	
}
