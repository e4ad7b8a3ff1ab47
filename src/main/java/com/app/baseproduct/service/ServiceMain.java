/*
 * Runs the app's background service logic: an Intent's "type" extra sends each start command to a
 * first-launch routine, a subclass hook, a download routine or an update check. Update results
 * come back through a callback. Download events come back through a listener. Both post work to a
 * Handler that shows the update dialog, refreshes download notifications or installs the APK.
 * Subclasses supply the init, destroy and aroundChange hooks. init must run before any command,
 * since the commands use the controller and context it stores.
 */
package com.app.baseproduct.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.activity.CoreActivity;
import com.app.baseproduct.controller.ControllerFactory;
import app.bridge.AppBridge;
import com.app.controller.RequestDataCallback;
import com.app.download.DownloadListener;
import com.app.download.DownloadManager;
import com.app.download.DownloadTask;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.app.model.protocol.UpdateP;
import com.app.util.Logger;
import com.app.util.AppUtils;
import com.app.widget.DialogBuilder;
import com.app.widget.NotificationsManager;

import java.io.Serializable;

public abstract class ServiceMain {

	//handler
	private final int HANDLER_SHOW_UPDATE_DIALOG = 0;
	private final int HANDLER_NOTIFICATION_UPDATE = 1;
	private final int HANDLER_INSTALL_APK = 2;

	/**
	 * Rebuilt on each update check. It reads isShow when the result arrives, not when the check
	 * was made.
	 */
	private RequestDataCallback<UpdateP> updateCallback;

	private NotificationsManager notification = null;
	private AppBridge appController = null;
	protected Context ctx = null;
	/**
	 * Set from the "isshow" extra by messageUpdate. True means the check is visible to the user,
	 * with a progress indicator and toasts.
	 */
	private boolean isShow = false;

	/**
	 * A no-argument Handler binds to the looper of the thread that builds this object. Every case
	 * drops a message whose obj is null.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
				case HANDLER_INSTALL_APK:
					if (msg.obj == null) {
						return;
					}
					DownloadTask task = (DownloadTask) msg.obj;
					// Installs from the task's saved path, then clears that task's notification if
					// a notifications manager was ever created.
					AppUtils.installApk(ctx, task.getDownloadSavePath());
					if (notification != null) {
						notification.removeNotification(task);
					}
					break;
				case HANDLER_NOTIFICATION_UPDATE:
					if (msg.obj == null) {
						return;
					}
					DownloadTask task1 = (DownloadTask) msg.obj;
					notification.showNotification(task1);
					break;
				case HANDLER_SHOW_UPDATE_DIALOG:
					if (msg.obj == null) {
						return;
					}
					UpdateP updateP = (UpdateP) msg.obj;
					showUpdateDialog(updateP);
					break;
				default:
					break;
			}
		}
	};

	/**
	 * A missing "type" extra gives -1, which hits the default branch and does nothing. For
	 * example, type 3 starts an update check and type 0 runs the first-launch work.
	 */
	public void onStartCommand(Intent intent) {
		int type = intent.getIntExtra("type", -1);
		switch (type) {
			case 0:
				messageStart(intent);
				break;
			case 1:
				aroundChange(intent);
				break;
			case 2:
				messageDown(intent);
				break;
			case 3:
				messageUpdate(intent);
				break;
			default:
				break;
		}
	}
	/**
	 * Returns early without a context or app config, leaving ctx and appController null. The
	 * application context is stored before lazy init and SDK setup. initService runs last so
	 * subclasses can rely on the fields set here.
	 */
	public void init(Context context) {
		if (context == null || RuntimeData.getInstance().getAppConfig() == null) {
			return;
		}
		RuntimeData.getInstance().setContext(context.getApplicationContext());
		RuntimeData.getInstance().initLazy();
		ControllerFactory.getController().initThirdSDK();
		this.appController = ControllerFactory.getAppBridge();
		// Keeps the caller's own context, not the application context, for dialogs, notifications
		// and installs.
		this.ctx = context;
		initService(context);
	}

	public void onDestroy() {
		onDestroyService();
	}
	protected abstract void onDestroyService();

	protected abstract void aroundChange(Intent intent);

	protected abstract void initService(Context context);

	private void messageUpdate(Intent intent) {
		initUpdateCallback();
		isShow = intent.getBooleanExtra("isshow", false);
		if(isShow){
			CoreActivity activity = appController.getCoreActivity();
			if (activity != null) {
				activity.showProgress("正在检查更新...");
			}
		}
		if (appController == null) {
			return;
		}
		// The result arrives later through updateCallback, never as a return value.
		appController.getController().checkUpdate(isShow, updateCallback);
	}

	private void initUpdateCallback() {
		updateCallback = new RequestDataCallback<UpdateP>() {

			@Override
			public void dataCallback(UpdateP obj) {
				if (isShow) {
					CoreActivity activity = appController.getCoreActivity();
					if (activity != null) {
						activity.hideProgress();
					}
				}

				if (obj != null) {
					// On success, a visible check with no file URL shows the reason as a toast.
					// Every other case posts the dialog message. For example, an empty file_url
					// with isShow false still posts the dialog.
					if (obj.isErrorNone()) {
						RuntimeData.getInstance().setHasNewVersion(obj.has_new_version);
						if (TextUtils.isEmpty(obj.file_url) && isShow) {
							CoreActivity currentActivity = (CoreActivity) RuntimeData.getInstance().getCurrentActivity();
							if (currentActivity != null) {
								currentActivity.showToast(obj.getError_reason());
							}
						} else {
							// obtainMessage takes a pooled Message already targeted at this
							// handler.
							Message msg = handler.obtainMessage();
							msg.what = HANDLER_SHOW_UPDATE_DIALOG;
							msg.obj = obj;
							handler.sendMessage(msg);
						}
					} else {
						// Error replies show a toast whether or not the check was visible.
						CoreActivity currentActivity = (CoreActivity) RuntimeData.getInstance().getCurrentActivity();
						if (currentActivity != null) {
							currentActivity.showToast(obj.getError_reason());
						}
					}
				}
			}
		};
	}

	/* 接受到Intent下载 */
	private void messageDown(Intent intent) {
		// The task arrives as a Serializable under "down". A missing bundle or extra ends the call
		// quietly.
		Bundle bundle = intent.getExtras();
		if (bundle == null) {
			return;
		}
		Serializable serializable = bundle.getSerializable("down");
		if (serializable == null) {
			return;
		}
		final DownloadTask task = (DownloadTask) serializable;
		DownloadManager.getInstance().addTask(task, new DownloadListener() {

			@Override
			public void onDownloadStart(DownloadTask downloadTask) {
				if (downloadTask.isNeedNotify()) {
					// Built lazily on the first start that needs notifying, then shared by later
					// tasks.
					if (notification == null) {
						notification = new NotificationsManager(ctx, 0, 0xffffffff);
					}
				}
			}

			@Override
			public void onDownloadRetry(DownloadTask downloadTask) {

			}

			@Override
			public void onDownloadResumed(DownloadTask downloadTask) {

			}

			@Override
			public void onDownloadPaused(DownloadTask downloadTask) {

			}

			@Override
			public void onDownloadUpdated(DownloadTask downloadTask) {
				if (Logger.enabled) {
					Logger.info("update", downloadTask.getDownloadFinishedSize() + " " + downloadTask.getDownloadTotalSize());
				}
				// Progress is posted only while the reported speed is above 10, so slower ticks
				// skip the notification refresh.
				if (downloadTask.isNeedNotify() && downloadTask.getDownloadSpeed() > 10) {
					Message message = new Message();
					message.what = HANDLER_NOTIFICATION_UPDATE;
					message.obj = downloadTask;
					handler.sendMessage(message);
				}
			}

			@Override
			public void onDownloadSuccessed(DownloadTask downloadTask) {
				Logger.info("update", "download success");
				if (downloadTask.isAutoOpenInstall()) {
					Message message = new Message();
					message.what = HANDLER_INSTALL_APK;
					message.obj = downloadTask;
					handler.sendMessage(message);
				}
				// The install message is posted first, then the task leaves the manager whether or
				// not it installs.
				DownloadManager.getInstance().removeTask(downloadTask);
			}

			@Override
			public void onDownloadFailed(DownloadTask downloadTask) {
				if (downloadTask.isNeedNotify()) {
					notification.showNotification(downloadTask);
				}
				DownloadManager.getInstance().removeTask(downloadTask);
			}

			@Override
			public void onDownloadCanceled(DownloadTask downloadTask) {
				if (downloadTask.isNeedNotify()) {
					notification.removeNotification(downloadTask);
				}
				DownloadManager.getInstance().removeTask(downloadTask);
			}

		});
	}

	/* 第一次启动需要的数据 */
	private void messageStart(Intent intent) {
		final AppConfig appConfig = RuntimeData.getInstance().getAppConfig();
		// A shortcut is made only for a non-negative icon id with a class name. aroundChange then
		// runs as well, so type 0 also does type 1's work.
		if (appConfig.iconResourceId > -1 && !TextUtils.isEmpty(appConfig.shortcutClassName)) {
			this.appController.notify(ctx, appConfig.iconResourceId, appConfig.shortcutClassName);
		}
		aroundChange(intent);

	}

	/* 显示更新对话框 */
	private void showUpdateDialog(UpdateP updateP) {
		// With no current activity, the update info is dropped and no dialog appears.
		if (appController.getCurrentActivity() != null) {
			DialogBuilder.Instance().showNewVersionTipDialog(appController, updateP, null);
		}
	}

}
