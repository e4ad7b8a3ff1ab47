/*
 * Shows the app's simple dialogs through one shared instance that remembers the last custom dialog
 * it built. The update tip dialog either hands a background download to the AppBridge, or opens
 * the progress dialog when the update is forced. The progress dialog adds its own task to
 * DownloadManager and turns listener callbacks into Handler messages that refresh the views. The
 * network dialog reports its buttons to an ICustomDialogClick as 0 for positive and 1 for
 * negative.
 */
package com.app.widget;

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

import app.bridge.AppBridge;
import com.app.core.R;
import com.app.download.DownloadListener;
import com.app.download.DownloadManager;
import com.app.download.DownloadTask;
import com.app.model.RuntimeData;
import com.app.model.protocol.UpdateP;
import com.app.ui.ICustomDialogClick;
import com.app.util.AppUtils;

/**
 * 对话框构建类，简单的对话框都通过他生成
 * 
 */
public class DialogBuilder {
	/**
	 * Shared instance returned by Instance(), created on the first call and reused afterwards.
	 */
	private static DialogBuilder instance;
	/**
	 * 当前显示对话框的引用
	 */
	private Dialog dialog;

	public static DialogBuilder Instance() {
		if (instance == null) {
			instance = new DialogBuilder();
		}
		return instance;
	}

	/**
	 * 创建一个默认button dialog
	 * 
	 * @param context
	 * @param title
	 * @param button
	 * @param message
	 */
	public void showDialog(Context context, String title, String button, String message) {
		// A null context or message makes the call do nothing, with no dialog and no error.
		if (context == null || message == null) {
			return;
		}
		// Any exception from building or showing is swallowed. A null button listener means a tap
		// only closes the dialog.
		try{
			new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(button, null).show();
		}catch(Exception e) {
		}
	}

	/**
	 * Returns the dialog last recorded by setDialogs, which both update dialogs call before
	 * showing. It is null until one has been built.
	 */
	public Dialog getDialog() {
		return dialog;
	}

	public void setDialogs(Dialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * 提示新版本更新对话框
	 * 
	 * @param appController
	 * @param version
	 * @param dialogClick
	 */
	public void showNewVersionTipDialog(final AppBridge appController,
			final UpdateP version, final ICustomDialogClick dialogClick) {
		// The dialog is bound to the bridge's current activity. Nothing is shown if that activity
		// is finishing or the update has no file URL.
		final Activity context = appController.getCurrentActivity();

		if (context.isFinishing()) {
			return;
		}
		
		if (TextUtils.isEmpty(version.file_url)) {
			return;
		}

		// Recorded through setDialogs before setup, so getDialog() returns it even if show() fails
		// later. Because it is not cancelable, the user must close it with one of its buttons.
		final Dialog dialog = new Dialog(context, R.style.myDialogTheme);
		
		setDialogs(dialog);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.update_dialog_tip);
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
		
		// The title falls back to the default string when version_name is empty; otherwise the
		// name is formatted into update_title. Feature text replaces the layout's text only when
		// it is non-empty.
		TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_update_tip_title);
		TextView txtFeature = (TextView) dialog.findViewById(R.id.txt_update_tip_feature);
		if(txtTitle!=null){
			if (TextUtils.isEmpty(version.version_name)) {
				txtTitle.setText(context.getResources().getString(R.string.update_title_default));
			} else {
				txtTitle.setText(String.format(context.getResources().getString(R.string.update_title), version.version_name));
			}
		}
		if(txtFeature!=null && !TextUtils.isEmpty(version.feature)){
			txtFeature.setText(version.feature);
		}
		Button btnUpdate = (Button) dialog.findViewById(R.id.btn_update_tip_update);
		Button btnIgnore = (Button) dialog.findViewById(R.id.btn_update_tip_ignore);
		// A force_update of 1 hides Ignore, leaving Update as the only way to leave the dialog.
		if (version.force_update == 1) {
			// 强制更新
			btnIgnore.setVisibility(View.GONE);
		} else {
			btnIgnore.setVisibility(View.VISIBLE);
		}
		btnIgnore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ignore closes the dialog and reports code 1; the Update path reports 0.
				dialog.dismiss();
				if (dialogClick != null) {
					dialogClick.onClick(null, 1);
				}
			}
		});
		btnUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A forced update opens the progress dialog, which runs and tracks its own
				// download. Otherwise a task that notifies and auto-installs goes to
				// appController.startDownload.
				if (version.force_update == 1) {
					showNewVersionDownDialog(appController, version);
				} else {
					DownloadTask task = new DownloadTask();
					task.setAutoOpenInstall(true);
					task.setName(AppUtils.getAppName(context)+" "+version.version_name);
					// The URL resolved by RuntimeData is written back into version.file_url, so
					// the same UpdateP holds the resolved form afterwards.
					version.file_url = RuntimeData.getInstance().getURL(version.file_url);
					task.setUrl(version.file_url);
					task.setNeedNotify(true);
					task.setIconResourceId(RuntimeData.getInstance().getAppConfig().iconResourceId);
					appController.startDownload(task);
				}
				// Dismissal comes after either branch. In the forced case the progress dialog is
				// already built and recorded by setDialogs by this point.
				dialog.dismiss();
				if (dialogClick != null) {
					dialogClick.onClick(null, 0);
				}
			}
		});

		// A BadTokenException, meaning the window token is no longer valid, ends the method before
		// the resizing below.
		try {
			dialog.show();
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
			return;
		}

		// Sizing happens after show(): 90% of the width in portrait, 50% in landscape, and 60% of
		// the height. On a 1080x1920 portrait screen that gives 972 wide and 1152 high.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// 根据屏幕信息修改对话框参数
		WindowManager mWindowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display mDisplay = mWindowManager.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		mDisplay.getMetrics(outMetrics);
		int mDisplayHeight = outMetrics.heightPixels;
		int mDisplayWidth = outMetrics.widthPixels;
		if (mDisplayHeight > mDisplayWidth) {
			params.width = (int) (mDisplayWidth * 0.9);
		} else {
			params.width = (int) (mDisplayWidth * 0.5);// 设置对话框宽度
		}
		params.height = (int) (mDisplayHeight * 0.6);// 设置对话框高度
		dialog.getWindow().setAttributes(params);

	}

	/**
	 * 更新下载对话框
	 * 
	 * @param appController
	 * @param version
	 */
	@SuppressWarnings("static-access")
	public void showNewVersionDownDialog(AppBridge appController, UpdateP version) {
		// Same guards as the tip dialog: a finishing activity or an empty file URL shows nothing,
		// and the dialog is recorded and not cancelable.
		final Activity c = appController.getCurrentActivity();
		if (c.isFinishing()) {
			return;
		}
		if (TextUtils.isEmpty(version.file_url)) {
			return;
		}
		final Dialog dialog = new Dialog(c, R.style.myDialogTheme);
		setDialogs(dialog);

		dialog.setCancelable(false);
		dialog.setContentView(R.layout.update_dialog_down);
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
		
		final TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_update_down_title);
		final TextView txtTime = (TextView) dialog.findViewById(R.id.txt_update_down_time);
		final TextView txtSpeed = (TextView) dialog.findViewById(R.id.txt_update_down_speed);
		final Button btnInstall = (Button) dialog.findViewById(R.id.btn_update_down_install);
		// Install stays hidden until the success message arrives. A max of 100 lets the handler's
		// percentage go straight into setProgress.
		btnInstall.setVisibility(View.GONE);
		final ProgressBar pbgDown = (ProgressBar) dialog.findViewById(R.id.pgb_update_down);
		pbgDown.setMax(100);
		// The "V" prefix goes only into the formatted title. An empty version_name uses the
		// default title instead.
		String vesionName = "V" + version.version_name;
		String title = "";
		if (TextUtils.isEmpty(version.version_name)) {
			title = c.getResources().getString(R.string.update_title_default);
		} else {
			title = String.format(c.getResources().getString(
					R.string.update_title_down), vesionName);
		}
		if(txtTitle!=null){
			txtTitle.setText(title);
		}
		// 消息：0 下载完成，1 下载失败，2 进度更新
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// On failure the dialog closes and a long toast appears; no task object is needed.
				if (msg.what == 1) {
					dialog.dismiss();
					Toast.makeText(c, c.getString(R.string.update_fail),
							Toast.LENGTH_LONG).show();
				} else if (msg.what == 0) {
					// On success, progress, time and speed give way to the Install button, and the
					// title shows the task name.
					if (msg.obj == null) {
						return;
					}
					DownloadTask task = (DownloadTask) msg.obj;
					btnInstall.setVisibility(View.VISIBLE);
					pbgDown.setVisibility(View.GONE);
					txtTime.setVisibility(View.GONE);
					txtSpeed.setVisibility(View.GONE);
					String name = String.format(c.getString(R.string.update_down_success), task.getName());
					txtTitle.setText(name);
				} else if (msg.what == 2) {
					if (msg.obj == null) {
						return;
					}
					DownloadTask task = (DownloadTask) msg.obj;
					// Percent uses long math: 30,000,000 of 60,000,000 gives 50, and a zero total
					// gives 0. Remaining time is the bytes left divided by speed, so 30,000,000
					// left at 1,000,000 gives 30, which is formatted with second and minute
					// labels. A zero speed gives 0.
					int progress = task.getDownloadTotalSize() > 0 ? (int)(task.getDownloadFinishedSize()*100l/task.getDownloadTotalSize()) : 0;
					pbgDown.setProgress(progress);
					long time = task.getDownloadSpeed() > 0 ? (task.getDownloadTotalSize()-task
							.getDownloadFinishedSize())
							/ task.getDownloadSpeed() : 0;
					String str = AppUtils.formatRemainingTime((int) time,
							c.getString(R.string.notify_time_second),
							c.getString(R.string.notify_time_minute));
					txtTime.setText(str);
					String speed = AppUtils.formatSpeed(task.getDownloadSpeed());
					txtSpeed.setText(speed);
				}
			}
		};
		// This task is separate from the tip dialog's background download. It is named "V" plus
		// version_name, with no notify or auto-install settings, and is registered with
		// DownloadManager together with the listener below.
		DownloadTask task = new DownloadTask();
		task.setName("V" + version.version_name);
		version.file_url = RuntimeData.getInstance().getURL(version.file_url);
		task.setUrl(version.file_url);

		DownloadManager.getInstance().addTask(task,
				new DownloadListener() {

					@Override
					public void onDownloadUpdated(DownloadTask task) {
						Message m = new Message();
						m.what = 2;
						m.obj = task;
						handler.sendMessage(m);
					}

					@Override
					public void onDownloadSuccessed(DownloadTask task) {
						// On success the installer launches at once and the task is removed. The
						// handler is then told to show Install for another attempt.
						AppUtils.installApk(c, task.getDownloadSavePath());
						DownloadManager.getInstance().removeTask(task);
						Message m = new Message();
						m.what = 0;
						m.obj = task;
						handler.sendMessage(m);
					}

					@Override
					public void onDownloadStart(DownloadTask task) {
					}

					@Override
					public void onDownloadResumed(DownloadTask task) {
					}

					@Override
					public void onDownloadRetry(DownloadTask task) {
					}

					@Override
					public void onDownloadPaused(DownloadTask task) {
					}

					@Override
					public void onDownloadFailed(DownloadTask task) {
						// On failure the task is removed and only the code 1 is sent, because the
						// failure branch never reads obj.
						DownloadManager.getInstance().removeTask(task);
						Message m = new Message();
						m.what = 1;
						handler.sendEmptyMessage(m.what);
					}

					@Override
					public void onDownloadCanceled(DownloadTask task) {
					}
				});

		// Install closes the dialog and reopens the installer for the saved file, then
		// System.exit(0) ends the app's process.
		btnInstall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				AppUtils.installApk(c, task.getDownloadSavePath());
				System.exit(0);
			}
		});

		// Shown without the BadTokenException catch. Only the width is changed, with the same
		// portrait and landscape ratios; the height stays as the layout and theme give it.
		dialog.show();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// 根据屏幕信息修改对话框参数
		WindowManager mWindowManager = (WindowManager) c
				.getSystemService(Context.WINDOW_SERVICE);
		Display mDisplay = mWindowManager.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		mDisplay.getMetrics(outMetrics);
		int mDisplayHeight = outMetrics.heightPixels;
		int mDisplayWidth = outMetrics.widthPixels;
		if (mDisplayHeight > mDisplayWidth) {
			params.width = (int) (mDisplayWidth * 0.9);
		} else {
			params.width = (int) (mDisplayWidth * 0.5);// 设置对话框宽度
		}
		dialog.getWindow().setAttributes(params);
	}

	
	/**
	 * 开启网络设置对话框
	 * @param titleID 标题文字ID
	 * @param messageID 显示内容文字ID
	 * @param postiveID 确定按钮文字ID
	 * @param negativeID 取消按钮文字ID
	 * @param context 上下文参数
	 * @param listener 按钮监听器
	 */
	public void openNetSettingDialog(
			final int titleID, final int messageID,
			final int postiveID, final int negativeID , 
			final Context context , 
			final ICustomDialogClick listener) {
		// All texts are resource ids. Since the dialog is not cancelable, only its two buttons
		// close it.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(messageID);
		builder.setTitle(titleID);
		builder.setCancelable(false);
		builder.setPositiveButton(postiveID,new DialogInterface.OnClickListener() {

					// Positive closes the dialog and reports 0. Exceptions from the listener, a
					// null one included, are caught and printed.
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						try{
							listener.onClick(null, 0);
						}catch (Exception e){
							e.printStackTrace();
						}
					}
				});
		builder.setNegativeButton(negativeID,new DialogInterface.OnClickListener() {
					// Negative closes the dialog and reports 1, with no catch around the listener
					// call.
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						listener.onClick(null, 1);
					}
				});

		AlertDialog alertDialog = builder.create();
		
		alertDialog.show();
		
	}
}
