/*
 * Routes each start command by its integer "type" extra to one of four paths: startup,
 * foreground/background switch, download and update check. Downloads are queued in the shared
 * DownloadManager with a per-task listener whose callbacks drive a lazily created notifier and an
 * optional auto-install. Update checks go through the bridge controller, and the reply comes back
 * through a DataCallback. Update dialogs, progress notifications and installs are posted to a
 * main-looper Handler. init must run before onStartCommand because it stores the bridge and
 * context that every path uses; subclasses supply setup, teardown and switch handling.
 */
package com.app.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.app.activity.CoreActivity;
import com.app.download.DownloadListener;
import com.app.download.DownloadManager;
import com.app.download.DownloadTask;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.app.model.protocol.UpdateP;
import com.app.msg.MessageListener;
import com.app.util.AppUtils;
import com.app.util.Logger;
import com.app.widget.DownloadNotifier;
import com.app.widget.UpdateDialogManager;

import app.bridge.AppBridge;
import app.bridge.Bridges;
import app.bridge.DataCallback;

import java.io.Serializable;

/**
 * 用于IntentService的业务逻辑处理
 *
 */
public abstract class ServiceMain implements MessageListener<byte[]> {

    /**
     * Created only in onDownloadStart when a task asks for notification, then reused by later
     * downloads; stays null until such a task starts.
     */
    private DownloadNotifier notification = null;
    protected AppBridge appController = null;
    protected Context ctx = null;

    /**
     * The what codes that the main-thread handler switches on; each message carries its payload in
     * obj.
     */
    private final int HANDLER_SHOW_UPDATE_DIALOG = 0;// 显示更新窗口
    private final int HANDLER_NOTIFICATION_UPDATE = 1;// 通知栏更新
    private final int HANDLER_INSTALL_APK = 2; //自动安装

    /****************************************软件更新************************/
    private boolean isShow = false;
    /**
     * Bound to the main looper so dialog, notification and install work runs on the UI thread
     * whatever thread the download or update callback used.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_SHOW_UPDATE_DIALOG:
                    // A message with no payload is ignored rather than cast.
                    if (msg.obj != null) {
                        UpdateP protocol = (UpdateP) msg.obj;
                        ServiceMain.this.showUpdateDialog(protocol);
                    }
                    break;

                case HANDLER_NOTIFICATION_UPDATE:
                    if (msg.obj != null) {
                        DownloadTask task = (DownloadTask) msg.obj;
                        notification.refreshNotification(task);
                    }
                    break;

                // Installs from the task's saved path, then clears its notification only if a
                // notifier was ever created.
                case HANDLER_INSTALL_APK:
                    if (msg.obj != null) {
                        DownloadTask task = (DownloadTask) msg.obj;
                        AppUtils.installApk(ctx, task.getDownloadSavePath());
                        if (notification != null) {
                            notification.cancel(task);
                        }
                    }
                    break;
            }
        }

        ;
    };

    public ServiceMain() {
        super();
    }

    /**
     * Rebuilt on every check by messageUpdate; it reads the shared isShow field when the reply
     * arrives, not when the check started.
     */
    private DataCallback<UpdateP> updateCallback;
    private void initUpdateCallback() {
        updateCallback = new DataCallback<UpdateP>() {
            @Override
            public void dataCallback(UpdateP protocol) {
                // isShow marks a user-visible check that put up a progress indicator, so the
                // indicator is hidden before anything else is shown.
                if (isShow) {
                    CoreActivity activity = appController.getCoreActivity();
                    if (activity != null) {
                        activity.hideProgress();
                    }
                }
                if (protocol != null) {
                    if (protocol.isErrorNone()) {
                        RuntimeData.getInstance().setHasNewVersion(protocol.has_new_version);
                        // Posts a dialog when there is a download URL or when the check was
                        // silent; only a visible check without a URL falls through to a toast.
                        // Example: isShow=true with empty file_url shows a toast, while
                        // isShow=false with empty file_url posts the dialog.
                        if (!TextUtils.isEmpty(protocol.file_url) || !isShow) {
                            Message msg = handler.obtainMessage();
                            msg.what = HANDLER_SHOW_UPDATE_DIALOG;
                            msg.obj = protocol;
                            handler.sendMessage(msg);
                        } else {
                            // 没有下载地址时提示返回的原因
                            CoreActivity activity = (CoreActivity) RuntimeData.getInstance().getCurrentActivity();
                            if (activity != null) {
                                activity.showToast(protocol.getError_reason());
                            }
                        }
                    } else {
                        // A failed check toasts the server's reason on the current activity, if
                        // there is one.
                        CoreActivity activity = (CoreActivity) RuntimeData.getInstance().getCurrentActivity();
                        if (activity != null) {
                            activity.showToast(protocol.getError_reason());
                        }
                    }
                }
            }
        };
    }

    /********************************************message handler*****************************************************************/
    public void init(Context context) {
        // Runtime data and third-party SDKs are set up before the bridge and context are stored,
        // and initService runs last so subclasses see both fields set.
        RuntimeData.getInstance().initLazy();
        Bridges.getAppBridge().getController().initThirdSDK();
        appController = Bridges.getAppBridge();
        this.ctx = context;
        initService(context);
    }

    public void onDestroy() {
        onDestroyService();
    }

    public void onStartCommand(Intent intent) {
        // A missing extra gives -1, which falls to the default branch and does nothing.
        int type = intent.getIntExtra("type", -1);
        // 0:启动 1:前后台切换 2:下载 3:检查更新
        switch (type) {
            case 0:
                messageStart(intent);
                break;
            case 2:
                messageDown(intent);
                break;
            case 1:
                aroundChange(intent);
                break;
            case 3:
                messageUpdate(intent);
                break;
            default:
                break;
        }
    }

    //接收启动消息
    private void messageStart(Intent intent) {
        final AppConfig config = RuntimeData.getInstance().getAppConfig();
        // The shortcut notification needs a non-negative icon id and a class name; after it,
        // startup is handled the same as a foreground/background switch.
        if (config.iconResourceId > -1 && !TextUtils.isEmpty(config.shortcutClassName)) {
            appController.notify(this.ctx, config.iconResourceId, config.shortcutClassName);
        }
        aroundChange(intent);
    }

    //接收下载消息
    private void messageDown(Intent intent) {
        // Without extras or a "down" entry, the command returns without queuing anything.
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        Serializable object = bundle.getSerializable("down");
        if (object == null) {
            return;
        }
        DownloadTask task = (DownloadTask) object;
        // Each queued task gets its own listener, and every terminal callback removes the task
        // from the manager.
        DownloadManager.getInstance().addTask(task, new DownloadListener() {
            @Override
            public void onDownloadFailed(DownloadTask task) {
                // On failure the notification is refreshed to show the final state before the task
                // is dropped.
                if (task.isNeedNotify()) {
                    notification.refreshNotification(task);
                }
                DownloadManager.getInstance().removeTask(task);
            }

            @Override
            public void onDownloadCanceled(DownloadTask task) {
                if (task.isNeedNotify()) {
                    notification.cancel(task);
                }
                DownloadManager.getInstance().removeTask(task);
            }

            @Override
            public void onDownloadSuccessed(DownloadTask task) {
                Logger.info("update", "download success");
                // The install is posted to the main thread; the task is removed whether or not it
                // auto-installs.
                if (task.isAutoOpenInstall()) {
                    Message msg = new Message();
                    msg.what = HANDLER_INSTALL_APK;
                    msg.obj = task;
                    handler.sendMessage(msg);
                }
                DownloadManager.getInstance().removeTask(task);
            }

            @Override
            public void onDownloadStart(DownloadTask task) {
                // The first notifying task creates the shared notifier with fixed arguments, and
                // later tasks reuse it.
                if (task.isNeedNotify() && notification == null) {
                    notification = new DownloadNotifier(ctx, 0, -1);
                }
            }

            @Override
            public void onDownloadUpdated(DownloadTask task) {
                if (Logger.enabled) {
                    Logger.info("update", task.getDownloadFinishedSize() + " " + task.getDownloadTotalSize());
                }
                // Progress is posted rather than applied here, so the notifier is refreshed on the
                // main thread.
                if (task.isNeedNotify()) {
                    Message msg = new Message();
                    msg.what = HANDLER_NOTIFICATION_UPDATE;
                    msg.obj = task;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onDownloadPaused(DownloadTask task) {
            }

            @Override
            public void onDownloadResumed(DownloadTask task) {
            }

            @Override
            public void onDownloadRetry(DownloadTask task) {
            }
        });
    }

    //接收更新消息
    private void messageUpdate(Intent intent) {
        initUpdateCallback();
        // Without the extra, the check is silent; the same flag is passed to checkUpdate and
        // decides whether a progress indicator is shown.
        isShow = intent.getBooleanExtra("isshow", false);
        if (isShow) {
            CoreActivity activity = appController.getCoreActivity();
            if (activity != null) {
                activity.showProgress("正在检查更新...");
            }
        }
        appController.getController().checkUpdate(isShow, updateCallback);
    }

    /********************************************Abstract method*****************************************************************/
    //准备工作
    protected abstract void initService(Context context);

    //收尾工作
    protected abstract void onDestroyService();

    // 收到前后台切换消息
    protected abstract void aroundChange(Intent intent);


    /**
     * With no current activity the dialog is dropped silently.
     */
    protected void showUpdateDialog(UpdateP protocol) {
        if (appController.getCurrentActivity() != null) {
            UpdateDialogManager.getInstance().showUpdateTipDialog(appController, protocol, null);
        }
    }
}
