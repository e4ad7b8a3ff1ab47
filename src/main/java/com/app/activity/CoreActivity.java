/*
 * Abstract base activity that fixes the font scale at 1, locks portrait orientation and removes
 * the title bar, then builds itself in onCreate through the hooks onBeforeCreate, onCreateContent
 * and onAfterCreate, where the widget from onCreateWidget is registered and its presenter adopted.
 * Lifecycle, key, intent and activity-result events are forwarded to the registered widgets, the
 * attached fragment and the presenter. Startup runs from checkPermissions, netUnable or
 * netCallback into appStart, which calls the bridge's ACT request at most once successfully per
 * process (flag kept in RuntimeData), then getTemplate, which loads protocol URLs and the theme
 * before startFinish. A Handler-driven timer polls network readiness after the user agrees to open
 * the network. The static isBack flag, shared by all subclasses, tracks foreground and background
 * changes that are reported to a configured service.
 */
package com.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.bridge.Bridges;
import app.bridge.DataCallback;

import com.app.core.R;
import com.app.fragment.CoreFragment;
import com.app.fragment.IFragmentView;
import com.app.model.RuntimeData;
import com.app.model.form.Form;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.presenter.BasePresenter;
import com.app.ui.ICustomDialogClick;
import com.app.ui.ToastManager;
import com.app.util.AppUtils;
import com.app.util.FileCacheUtils;
import com.app.util.Logger;
import com.app.util.ResourceUtils;
import com.app.widget.CoreWidget;
import com.app.widget.NetCallback;
import com.umeng.analytics.MobclickAgent;

import com.app.iview.IActivityResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 核心Activity,提供Activity的一些基本参数
 *
 * 子类可以通过addViewAction函数初始化布局相关内容，
 * 通过覆盖getPresenter()函数提供Presenter。
 */
public abstract class CoreActivity extends AppCompatActivity implements IFragmentView, NetCallback {
    /**
     * 用来判断应用是否处于后台。
     */
    public static boolean isBack = true;

    public static String packageName;

    /**
     * Fragment attached through setFragment; key-down, key-up and new intents reach it only after
     * the registered widgets have had them.
     */
    private CoreFragment fragment;

    /**
     *  页面名称
     */
    protected String TAG = "";

    /**
     * xml名称
     */
    protected String XMLName = null;

    /**
     * 核心事件处理对象
     */
    private BasePresenter presenter = null;

    /**
     * 进度条PD
     */
    protected ProgressDialog proDialog = null;

    /**
     * 一般来说，基本的Activity应该都只包含了一个widget实体。
     * 统一定义在这里
     */
    private CoreWidget iWidget = null;

    /**
     * 布局组件事件侦听
     */
    private Set<CoreWidget> widgetSet = null;

    /**
     * onActivityResult回调
     */
    private IActivityResult activityResult = null;

    /**
     * Request code shared by checkPermissions and checkSpecifiedPermissions;
     * onRequestPermissionsResult acts only on this code, so both requests end in the same grant or
     * refuse handling, including appStart on a full grant.
     */
    private final int PERMS_REQUEST_CODE = 200;
    /**
     * Optional listener told storageAccepted when every requested permission was granted, or
     * storageRefuse when any was denied or the result array was empty.
     */
    private onRequestPermissionsResult onRequestPermissionInterface = null;
    /**
     * The handler, runnable and timerCount make up the network poll timer of showOpenNetToast; the
     * handler and runnable are each created once and reused, and cancelTimer removes pending runs
     * and resets the count to 0.
     */
    private Handler handler = null;
    private Runnable runnable = null;
    private int timerCount = 0;
    /**
     * 从设置界面返回时重新检查权限
     */
    private boolean isCheckPermission = false;

    /**
     * 当前上下文是否为被恢复的
     */
    protected boolean isRecovery = false;

    /**
     * The base context is replaced before the activity uses it, so every resource lookup in this
     * activity sees fontScale 1 whatever the system font size setting is.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // 固定字体缩放比例
        super.attachBaseContext(getConfigurationContext(base));
    }

    /**
     * Sets fontScale to 1 on the Configuration taken from base's resources and returns a new
     * context built from that configuration.
     */
    private static Context getConfigurationContext(Context base) {
        Configuration config = base.getResources().getConfiguration();
        config.fontScale = 1;//0.85 小, 1 正常, 1.15 大, 1.3 超大
        return base.createConfigurationContext(config);
    }

    /**
     * Full class name, used as the analytics page name in onResume and onPause.
     */
    public String getActivityTAG() {
        return this.getClass().getName();
    }

    public CoreFragment getFragment() {
        return fragment;
    }

    /**
     * 在这里初始一些数据和界面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TAG = this.getClass().getName();
        // 拿到TAG值

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Lowercased class name, e.g. com.app.activity.MainActivity gives
        // com.app.activity.mainactivity.
        XMLName = this.getClass().getName().toLowerCase();
        // onBeforeCreate runs before super.onCreate and before the widget exists. iWidget is still
        // null there, so the presenter comes from getPresenter() until onAfterCreate hands it the
        // widget's.
        onBeforeCreate(savedInstanceState);
        // requestWindowFeature must come before any content is set, so it runs ahead of
        // super.onCreate and onCreateContent; the hook order here is fixed and subclasses rely on
        // it.
        super.onCreate(savedInstanceState);
        // Calls the overridable no-argument variant, so a subclass can override it to allow other
        // orientations.
        setRequestedOrientation();
        onCreateContent(savedInstanceState);
        onAfterCreate(savedInstanceState);
    }

    /**
     * 控制横竖屏切换
     */
    protected void setRequestedOrientation() {
        //竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 在所有OnCreate都执行完成之后执行的操作，一般用来做（各个模块的）注册消息操作
     */
    protected void onAfterCreate(Bundle savedInstanceState) {
        // The widget is created only after onCreateContent, so it can rely on the layout already
        // being set; its presenter then replaces the one from getPresenter and it receives the
        // launching intent once. With no widget, the presenter from onBeforeCreate stays.
        iWidget = onCreateWidget();
        registerWidget(iWidget);
        if (iWidget != null) {
            presenter = iWidget.getPresenter();
            iWidget.onNewIntent(getIntent());
        }
        // 添加页面上所有控件的处理动作
        addViewAction();
    }

    /**
     * 在所有OnCreate执行之前操作
     */
    protected void onBeforeCreate(Bundle savedInstanceState) {
        // A subclass that overrides this without calling super leaves presenter null until
        // onAfterCreate assigns the widget's presenter, if there is a widget.
        presenter = this.getPresenter();
        if (iWidget != null) {
            presenter = iWidget.getPresenter();
        }
    }

    /**
     * Default creates no widget; a subclass returning one gets it registered and driven by every
     * lifecycle forward below.
     */
    protected CoreWidget onCreateWidget() {
        return null;
    }

    /**
     * Creates the set on first use; null is ignored and a widget already present is not added
     * twice, so each widget gets each forwarded event once. Widgets are visited in HashSet order,
     * not in registration order.
     */
    protected void registerWidget(CoreWidget widget) {
        if (widgetSet == null) {
            widgetSet = new HashSet<CoreWidget>();
        }

        if (widget != null && !widgetSet.contains(widget)) {
            widgetSet.add(widget);
        }
    }

    /**
     * 各个Activity的初始化函数，由子类覆盖
     */
    protected void onCreateContent(Bundle savedInstanceState) {
    }

    /**
     * End of the startup chain; isAct is true when ACT had already succeeded earlier in the
     * process and false when it just succeeded. Empty by default.
     */
    protected void startFinish(boolean is_check_sid) {
    }

    /**
     * 判断当前网络是否可用，不可用时提示开启网络
     *
     * @param callback
     */
    public void netUnable(final NetCallback callback) {
        // If the bridge reports ready, the callback runs at once and no dialog is shown; otherwise
        // any progress is hidden and a two-button dialog offers to open the network.
        if (Bridges.getAppBridge().isReady()) {
            if (callback != null) {
                callback.netCallback();
            }
            return;
        }
        hideProgress();
        showMessageDialog(R.string.dialog_title_err_net, R.string.net_unable, R.string.btn_open_net, R.string.btn_open_net_cancel, this, new ICustomDialogClick() {

            @Override
            public void onClick(DialogInterface dialog, int type) {
                dialog.dismiss();
                // Type 0 is the positive button: the bridge opens the network and the poll timer
                // checks every 3 seconds, up to 10 checks, before offering the settings screen.
                // The other button only dismisses.
                if (type == 0) {
                    Bridges.getAppBridge().openNetwork();
                    showOpenNetToast(R.string.net_unable_opening_net, 10, callback);
                }
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the user must choose: retry runs appStart again, the
     * other button exits through the bridge and then ends the process with System.exit(0).
     */
    private void showMessagenetUnale(String message) {
        showMessageDialog(getString(R.string.txt_prompt), message, getString(R.string.txt_retry), getString(R.string.sign_out), this, new ICustomDialogClick() {
            @Override
            public void onClick(DialogInterface dialog, int type) {
                dialog.dismiss();
                if (type == 0) {
                    appStart();
                } else {
                    Bridges.getAppBridge().appExit();
                    System.exit(0);
                }
            }
        });
    }

    /**
     * When RuntimeData has no app config, restrtAppConfig is called and appStart calls itself
     * again, so the chain continues only once restrtAppConfig has made getAppConfig non-null; the
     * default restrtAppConfig does nothing.
     */
    public void appStart() {
        if (RuntimeData.getInstance().getAppConfig() == null) {
            if (Logger.enabled) {
                showToast("进程重启导致内存数据无效");
            }
            restrtAppConfig();
            appStart();
            return;
        }
        // Only for dynamic tabs loaded from a zip. If app.json is missing, or exists but can't be
        // parsed, the theme version resets to "0" so the theme is fetched again.
        if (RuntimeData.getInstance().getAppConfig().isDynamicTab() && RuntimeData.getInstance().getAppConfig().isUseZip()) {
            // Path of the unpacked theme entry file under the themes directory; a version of "0"
            // makes the later theme request fetch the theme again.
            boolean bl = FileCacheUtils.exists(ResourceUtils.getThemesDir() + "/dist/app.json");
            if (!bl || AppUtils.getParsedThemeData() == null) {
                RuntimeData.getInstance().setThemeVersion("0");
            }
        }
        if (RuntimeData.getInstance().isAct()) {// 用来判断多个activity中同时调用act接口　只需要请求一次即可
            getTemplate(true);
        } else {
            // ACT counts as successful only for a non-null result with isErrorNone; then the flag
            // is set so other activities skip ACT, the session id is updated, the stable version
            // is checked and getTemplate(false) follows. An error shows its reason, a null result
            // a network message, both in the retry or exit dialog.
            Bridges.getAppBridge().ACT(new DataCallback<GeneralResultP>() {
                @Override
                public void dataCallback(final GeneralResultP result) {
                    if (result != null) {

                        if (!result.isErrorNone()) {
                            showMessagenetUnale(result.getError_reason());
                            return;
                        } else {
                            RuntimeData.getInstance().setAct(true);// 用来判断多个activity中同时调用act接口　只需要请求一次即可
                            Bridges.getAppBridge().getController().updateSid(result.getSid(), null);
                            Bridges.getAppBridge().getController().judgingSoftwareVersion(result.getAndroid_stable_version());
                            getTemplate(false);
                        }
                    } else {
                        showMessagenetUnale(getString(R.string.check_the_network_and_retry));
                    }
                }
            });
        }
    }

    /**
     * Protocol URLs and the theme are fetched only when the controller has a Weex adapter; the URL
     * result only updates the adapter and does not gate startFinish, only the theme result does.
     * Without an adapter startFinish runs at once.
     */
    private void getTemplate(final boolean isAct) {
        if (Bridges.getAppBridge().getController().getWeexAdapter() != null) {
            Bridges.getAppBridge().getProtocolUrls(new DataCallback<ProtocolUrlListP>() {
                @Override
                public void dataCallback(ProtocolUrlListP data) {
                    super.dataCallback(data);
                    if (data != null && data.isErrorNone()) {
                        RuntimeData.getInstance().getWeexAdapter().setProtocolUrls(data.getProtocol_urls());
                    }
                }
            });
            Bridges.getAppBridge().getController().getTheme(true, new DataCallback<Boolean>() {
                @Override
                public void dataCallback(Boolean aBoolean) {
                    super.dataCallback(aBoolean);
                    // True means the theme is ready and startup ends in startFinish with the same
                    // isAct value.
                    if (aBoolean) {
                        startFinish(isAct);
                    } else {
                        // The left button text is empty, so only the retry button appears; retry
                        // calls getTemplate again with the same isAct, repeating until the theme
                        // loads.
                        showMessageDialog(getString(R.string.txt_prompt), getString(R.string.network_suck_please_try_again), getString(R.string.txt_retry), "", CoreActivity.this, new ICustomDialogClick() {
                            @Override
                            public void onClick(DialogInterface dialog, int type) {
                                dialog.dismiss();
                                getTemplate(isAct);
                            }
                        });
                    }
                }
            });
        } else {
            startFinish(isAct);
        }
    }

    /**
     * Progress is hidden before super.finish because hideProgress skips the dismiss once
     * isFinishing is true.
     */
    @Override
    public void finish() {
        // hide progress
        hideProgress();
        super.finish();
    }

    /**
     * True while the activity is neither finishing nor destroyed; callers can check it before
     * touching the UI from asynchronous callbacks.
     */
    public boolean isActivityNormal() {
        return !isDestroyed() && !isFinishing();
    }

    /**
     * As a NetCallback, this activity can be passed to netUnable so that the startup chain
     * restarts once the network is ready.
     */
    @Override
    public void netCallback() {
        appStart();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only PERMS_REQUEST_CODE is handled. An empty grantResults counts as a refusal; a single
        // denied entry is enough to mark the whole request as refused.
        boolean hasAllGranted = true;
        switch (requestCode) {
            case PERMS_REQUEST_CODE:
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; ++i) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            hasAllGranted = false;
                            break;
                        }
                    }
                    // On a full grant the listener is told first and startup then continues
                    // through appStart.
                    if (hasAllGranted) {
                        if (onRequestPermissionInterface != null) {
                            onRequestPermissionInterface.storageAccepted();
                        }
                        appStart();
                    } else {
                        Logger.error("6.0获取权限失败!");
                        if (onRequestPermissionInterface != null) {
                            onRequestPermissionInterface.storageRefuse();
                        }
                    }
                } else {
                    hasAllGranted = false;
                    if (onRequestPermissionInterface != null) {
                        onRequestPermissionInterface.storageRefuse();
                    }
                }
                // The message names only the storage and phone state permissions still denied.
                // With both denied it reads prefix, memory card, "and", telephone, permission
                // suffix, then the hint; if neither of these two is denied only the hint to open
                // the app settings remains.
                if (!hasAllGranted) {
                    String tipsStr = "";
                    if(Build.VERSION.SDK_INT > 22){
                        if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED){
                            tipsStr += CoreActivity.this.getResString(R.string.memory_card);
                        }
                        if(checkSelfPermission(Manifest.permission.READ_PHONE_STATE)  == PackageManager.PERMISSION_DENIED){
                            if(!TextUtils.isEmpty(tipsStr)){
                                tipsStr += getResString(R.string.txt_and);
                            }
                            tipsStr += CoreActivity.this.getResString(R.string.txt_telephone);
                        }
                    }
                    if(!TextUtils.isEmpty(tipsStr)){
                        tipsStr = getResString(R.string.no_accesso_your_authority) + tipsStr + getResString(R.string.permission);
                    }
                    tipsStr += getResString(R.string.please_go_to_the_application);
                    // The only button opens this app's details page in system settings; the dialog
                    // cannot be cancelled, so the user cannot continue without going there.
                    showMessageDialog(getString(R.string.failure_to_apply_for_permission), tipsStr, getString(R.string.go_open),
                            "", this, new ICustomDialogClick() {
                                public void onClick(DialogInterface dialog, int type) {
                                    dialog.dismiss();
                                    // Makes onResume run checkPermissions again when the user
                                    // comes back from the settings page.
                                    isCheckPermission = true;
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                }
                break;
        }
    }


    /**
     * 对外接口函数
     * 显示进度
     */
    protected void showProgress(int stringId) {
        this.showProgress(this.getResString(stringId));
    }

    protected void showProgress(int stringId, boolean isCancle) {
        this.showProgress(this.getResString(stringId), isCancle);
    }

    /**
     * 通过这个函数来显示进度
     *
     * @param msg
     * @param diaLayout
     */
    public void showProcess(String msg, int diaLayout, boolean canCancel) {
        // Nothing is shown for a finishing or destroyed activity. Any earlier dialog is dismissed
        // first so proDialog refers only to the one being shown; an empty or null msg falls back
        // to the loading text.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // hide previous process
        this.hideProgress();
        proDialog = new ProgressDialog(this);
        if (TextUtils.isEmpty(msg)) {
            proDialog.setMessage(this.getString(R.string.txt_loading));
        } else {
            proDialog.setMessage(msg);
        }
        proDialog.setCancelable(canCancel);
        // Checked again right before show, since showing a dialog on a finishing activity's window
        // can throw.
        if (!isFinishing() && !isDestroyed()) {
            proDialog.show();
        }
    }

    /**
     * Variant whose cancelable flag comes from the caller; the single-argument showProgress always
     * builds a non-cancelable dialog.
     */
    public void showProgress(String msg, boolean isCancle) {
        this.showProcess(msg, -1, isCancle);
    }

    public void showProgress(String msg) {
        this.showProcess(msg, R.layout.layout_custom_progress_dialog, false);
    }

    /**
     * Calls onDestroy on each registered widget and does not touch the progress dialog; onDestroy
     * calls it just before the widgets' children are removed.
     */
    public void cancelProgress() {
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onDestroy();
            }
        }
    }

    /**
     * Dismisses only while the dialog is showing and the activity is not finishing; exceptions
     * from dismiss are swallowed and printed only when logging is on. proDialog ends up null on
     * every path, so onKeyUp stops consuming keys afterwards.
     */
    public void hideProgress() {
        if (proDialog != null && proDialog.isShowing()) {
            try {
                if (!isFinishing()) {
                    proDialog.dismiss();
                    // 防止多次取消，会崩溃
                    proDialog = null;
                }
            } catch (Exception e) {
                if (Logger.enabled) {
                    e.printStackTrace();
                }
            }
        }
        proDialog = null;
    }

    /**
     * true shows a cancelable loading dialog, false hides any current one.
     */
    protected void showStartProcess(boolean isShow) {
        if (isShow) {
            this.showProcess(this.getString(R.string.txt_loading), R.layout.process_dialog_ios, true);
        } else {
            this.hideProgress();
        }
    }

    /**
     * 取消Toast
     */
    protected void cancelToast() {
        // Cancels the toast held by the shared ToastManager, so a toast from this page does not
        // stay on screen after onPause.
        ToastManager.getInstance().cancelToast();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this as the current activity in RuntimeData before the analytics calls and the
        // widget forwards.
        RuntimeData.getInstance().setCurrentActivity(this);

        MobclickAgent.onPageStart(this.getActivityTAG());
        MobclickAgent.onResume(this);

        // The background flag is tested and cleared on a new thread, so the service start runs off
        // the main thread. isBack starts true, so the first resume in the process also reports
        // with back set to false, as does the first resume after checkBack found the app in
        // background.
        new Thread() {
            public void run() {
                if (CoreActivity.isBack) {
                    CoreActivity.isBack = false;
                    sendBackIntentToService(false);// 应用生命周期的接口  从后台切回应用
                }
            }
        }.start();

        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onResume();
            }
        }

        // Set only by the settings dialog in onRequestPermissionsResult; cleared before
        // checkPermissions so the check runs once per return from settings.
        if (isCheckPermission) {
            isCheckPermission = false;
            checkPermissions();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart forwards onStart to the widgets, and onRestart forwards onStart as well.
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onStart();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onStart();
            }
        }
    }

    /**
     * Ends the analytics page, hides progress and forwards onPause to each widget; the toast is
     * cancelled first so it does not outlive the page.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cancelToast();
        MobclickAgent.onPageEnd(this.getActivityTAG());
        MobclickAgent.onPause(this);

        hideProgress();
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onPause();
            }
        }
    }

    /**
     * checkBack decides whether the whole app has gone to background; widgets then receive
     * onRefresh, since CoreWidget gets no stop hook here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        checkBack();
        hideProgress();
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onRefresh();
            }
        }
    }

    /**
     * 清除引用
     */
    @Override
    protected void onDestroy() {

        // super.onDestroy runs first. After this, timers are cancelled, the presenter is detached
        // and the widgets get their destroy hook before the set is dropped, so later lifecycle
        // loops see null.
        super.onDestroy();

        // Removes pending poll runs so the handler posts no toasts or dialogs for a destroyed
        // activity, and resets timerCount to 0.
        this.cancelTimer();
        // 释放Presenter资源
        if (presenter != null) {
            presenter.onDetach();
            presenter = null;
        }
        // Dismisses any dialog still open, then gives each widget onDestroy through cancelProgress
        // before its children are removed.
        this.hideProgress();
        this.cancelProgress();
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.removeAllChildren();
            }
            widgetSet.clear();
            widgetSet = null;
        }
    }

    // 添加页面上所有控件的处理动作
    protected void addViewAction() {
    }

    /**
     * 截获取消事件
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean ret = false;
        // While a progress dialog exists, key-up only closes it. Widgets, the fragment and the
        // superclass don't see that key.
        if (proDialog != null) {
            hideProgress();
            ret = true;
        }
        if (!ret) {
            ret = onKeyUpWidget(keyCode, event);
        }
        if (!ret && fragment != null) {
            ret = fragment.dispatchKeyUp(keyCode, event);
        }
        if (!ret) {
            ret = super.onKeyUp(keyCode, event);
        }
        return ret;
    }

    /**
     * Every registered widget receives the key even after one has handled it; the result is true
     * if any widget returned true, which stops the fragment and superclass from seeing it.
     */
    protected boolean onKeyUpWidget(int keyCode, KeyEvent event) {
        if (widgetSet == null) {
            return false;
        }
        boolean result = false;
        for (CoreWidget widget : widgetSet) {
            if (result) {
                widget.onKeyUp(keyCode, event);
            } else {
                result = widget.onKeyUp(keyCode, event);
            }
        }
        return result;
    }

    /**
     * Unlike onKeyUp, an open progress dialog does not intercept key-down; widgets come first,
     * then the fragment, then the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean ret = false;
        if (!ret) {
            ret = onKeyDownWidget(keyCode, event);
        }
        if (!ret && fragment != null) {
            ret = fragment.dispatchKeyDown(keyCode, event);
        }
        if (!ret) {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * Same rule as onKeyUpWidget: all widgets see the key and the result is true if any of them
     * handled it.
     */
    protected boolean onKeyDownWidget(int keyCode, KeyEvent event) {
        if (widgetSet == null) {
            return false;
        }
        boolean result = false;
        for (CoreWidget widget : widgetSet) {
            if (result) {
                widget.onKeyDown(keyCode, event);
            } else {
                result = widget.onKeyDown(keyCode, event);
            }
        }
        return result;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first so getIntent and getParam return the new intent; widgets then get
        // onReceiveIntent, not the onNewIntent they received once at creation.
        this.setIntent(intent);
        if (widgetSet != null) {
            for (CoreWidget widget : widgetSet) {
                widget.onReceiveIntent(intent);
            }
        }
        if (fragment != null) {
            fragment.dispatchNewIntent(intent);
        }
    }

    /**
     * 跳转到其他Activity
     *
     * @param target
     */
    public void goTo(Class<? extends Activity> target) {
        // Overloads without a request code pass -1; all goTo variants end in the bridge's
        // startActivityWithForm.
        goTo(target, null);
    }

    public void goTo(Class<? extends Activity> target, int requestcode) {
        goTo(target, null, requestcode);
    }

    public void goTo(Class<? extends Activity> target, Form form) {
        goTo(target, form, -1);
    }

    /**
     * 跳转到其他界面
     *
     * @param target
     * @param form
     * @param requestcode
     */
    public void goTo(Class<? extends Activity> target, Form form, int requestcode) {
        Bridges.getAppBridge().startActivityWithForm(this, target, form, false, requestcode);
    }

    public void goToForResult(Class<? extends Activity> target, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, target);
        this.startActivityForResult(intent, requestCode);
    }

    /**
     * The form travels as a Serializable under the key "param" and is left out when null.
     */
    public void goToForResult(Class<? extends Activity> target, Form form, int requestCode) {
        Intent intent = new Intent();
        if (form != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("param", form);
            intent.putExtras(bundle);
        }

        intent.setClass(this, target);
        this.startActivityForResult(intent, requestCode);
    }

    public void goToForResult(Class<? extends Activity> target, String form, int requestCode) {
        Intent intent = new Intent();
        // A null or empty string adds no extra; it uses the same "param" key as the Form overload,
        // so the target may receive either type under that key.
        if (form != null && !form.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("param", form);
            intent.putExtras(bundle);
        }

        intent.setClass(this, target);
        this.startActivityForResult(intent, requestCode);
    }

    /**
     * 设置返回值
     */
    public void setActivityResult(IActivityResult handler) {
        // Holds one handler; a later call replaces the earlier one and null removes it.
        this.activityResult = handler;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Logger.info("ansen", "onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);

        super.onActivityResult(requestCode, resultCode, data);
        // The registered IActivityResult is called first, then the presenter; both run when both
        // are set.
        if (activityResult != null) {
            activityResult.onActivityResult(requestCode, resultCode, data);
        }

        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    public IActivityResult getActivityResult() {
        return this.activityResult;
    }

    /**
     * 设置当前Activity的Presenter
     */
    public void setPresenter(BasePresenter presenter) {
        // If called before onAfterCreate, the widget's presenter replaces this one when a widget
        // exists.
        this.presenter = presenter;
    }

    /**
     * 提供各个子类来获取具体的Presenter类
     *
     * @return
     */
    protected BasePresenter getPresenter() {
        return null;
    }

    protected String getResString(int stringId) {
        return getString(stringId);
    }

    /**
     * Default reaction to an error is only hiding the progress dialog.
     */
    protected void error(String errorMsg) {
        hideProgress();
    }

    /**
     * 返回当前的(标准)上下文对象
     *
     * @return
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 设置当前Activity的对象
     */
    public void setFragment(CoreFragment baseFragment) {
        // Links the fragment back to this activity through setCallback; passing null stops
        // fragment key and intent forwarding.
        fragment = baseFragment;
        if (fragment != null) {
            fragment.setCallback(this);
        }
    }

    public void showMessageDialog(final String title, final String content, final String rightButton, final String leftButton, final Context context, final ICustomDialogClick callback) {
        // Nothing is shown once finishing. The dialog cannot be cancelled, so it closes only
        // through the button callbacks, which must dismiss it themselves as the callers here do.
        if (isFinishing()) {
            return;
        }
        final AlertDialog.Builder customBuilder = new AlertDialog.Builder(context);
        customBuilder.setMessage(content);
        customBuilder.setTitle(title);
        customBuilder.setCancelable(false);
        // An empty or null button text leaves that button out; the positive button reports type 0
        // and the negative button type 1 to the callback.
        if (!TextUtils.isEmpty(rightButton)) {
            customBuilder.setPositiveButton(rightButton, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog1, int which) {
                    try {
                        // Before the callback, the field mShowing declared in the dialog's
                        // superclass is set to true by reflection; any exception is printed and
                        // the callback still runs.
                        Field field = dialog1.getClass().getSuperclass().getDeclaredField("mShowing");
                        field.setAccessible(true);
                        // 将mShowing变量设为true
                        field.set(dialog1, true);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callback.onClick(dialog1, 0);
                }
            });
        }
        if (!TextUtils.isEmpty(leftButton)) {
            customBuilder.setNegativeButton(leftButton, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                        field.setAccessible(true);
                        // 将mShowing变量设为true
                        field.set(dialog, true);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callback.onClick(dialog, 1);
                }
            });
        }
        // From API 17 the dialog is built and shown at once on the calling thread; on older
        // versions showing is posted through runOnUiThread.
        if (Build.VERSION.SDK_INT >= 17) {
            if (!isFinishing() && !isDestroyed()) {
                AlertDialog customNumberDialog = customBuilder.create();
                customNumberDialog.show();
                //此处设置对话框样式 在show之后设置
                customNumberDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                customNumberDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            }
        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                    if (!isFinishing() && !isDestroyed()) {
                        AlertDialog customNumberDialog = customBuilder.create();
                        customNumberDialog.show();
                        customNumberDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                        customNumberDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                    }
                }
            });
        }
    }

    /**
     * Resource id variant; an id below 0, such as -1, becomes an empty string, which leaves that
     * button out.
     */
    private void showMessageDialog(int title, int msg, int ok, int cancel, Context context, ICustomDialogClick callback) {
        this.showMessageDialog(context.getString(title), context.getString(msg),
                ok > -1 ? context.getString(ok) : "", cancel > -1 ? context.getString(cancel) : "", context, callback);
    }

    public void showToast(int msg) {
        showToast(this.getResString(msg));
    }

    public void showToast(String msg) {
        // Shows the text as a centred toast through the shared ToastManager.
        ToastManager.getInstance().showCenterToast(this, msg);
    }

    /**
     * 打开网络设置界面
     */
    protected void openNetSetting() {
        // Above API 10 the system wireless settings action is used; on older versions the settings
        // app's wireless screen is opened by explicit component.
        Intent intent = null;
        // 判断手机系统的版本 即API大于10 就是3.0或以上版本
        if (android.os.Build.VERSION.SDK_INT > 10) {
            intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
        } else {
            intent = new Intent();
            ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
            intent.setComponent(component);
            intent.setAction("android.intent.action.VIEW");
        }
        startActivity(intent);
    }

    /**
     * 结束timer
     */
    private void cancelTimer() {
        // Only the runnable is removed; messages already sent to the handler are still delivered.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        timerCount = 0;
    }

    /**
     * 每3秒检查一次网络，连通后回调；检查次数达到maxCount后提示打开网络设置
     *
     * @param msg      检查期间提示的文字资源
     * @param maxCount 最多检查次数
     */
    protected void showOpenNetToast(final int msg, final int maxCount, NetCallback callback) {
        this.initTimer();
        final NetCallback tempCallback = callback;
        // Each run either reports ready (what 1), gives up after maxCount failed checks (what 2),
        // or reposts itself after 3 seconds and asks for a progress toast (what 3). With maxCount
        // 10 the give-up dialog comes on the 10th failed check, about 27 seconds after the first.
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (Bridges.getAppBridge().isReady()) {
                        Message totalmsg = handler.obtainMessage();
                        totalmsg.what = 1;
                        totalmsg.obj = tempCallback;
                        handler.sendMessage(totalmsg);
                    } else {
                        timerCount++;
                        Message totalmsg = handler.obtainMessage();
                        if (timerCount >= maxCount) {
                            totalmsg.what = 2;
                        } else {
                            totalmsg.what = 3;
                            totalmsg.arg1 = msg;
                            handler.postDelayed(this, 3000);// 重新再加
                        }
                        handler.sendMessage(totalmsg);
                    }
                }
            };
        }
        // The first check is posted with no delay, right after initTimer has cancelled any earlier
        // poll.
        handler.postDelayed(runnable, 0);// 立即执行
    }

    /**
     * Cancels any running poll, then creates the handler once on the calling thread's looper;
     * message codes are 1 for ready, 2 for gave up and 3 for still waiting.
     */
    private void initTimer() {
        this.cancelTimer();// 先取消
        if (handler == null) {
            handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 1:
                            // Stops polling, shows the success toast and calls the NetCallback
                            // carried in msg.obj, if there is one.
                            cancelTimer();
                            showToast(R.string.net_unable_open_net_success);
                            Object obj = msg.obj;
                            if (obj != null && obj instanceof NetCallback) {
                                ((NetCallback) obj).netCallback();
                            }
                            break;
                        case 2:
                            // Stops polling and clears the waiting toast before offering the
                            // network settings; only button 0 opens them.
                            cancelTimer();
                            cancelToast();
                            showMessageDialog(R.string.dialog_title_err_net, R.string.net_unable_prompt, R.string.net_unable_open_netsetting,
                                    R.string.btn_open_net_cancel, CoreActivity.this, new ICustomDialogClick() {
                                        @Override
                                        public void onClick(DialogInterface dialog1, int which) {
                                            dialog1.dismiss();
                                            if (which == 0) {
                                                openNetSetting();
                                            }
                                        }
                                    });
                            break;
                        case 3:
                            // arg1 holds the string resource id passed as msg to showOpenNetToast.
                            ToastManager.getInstance().showLongCenterToastRes(CoreActivity.this, msg.arg1);
                            break;
                    }
                }
            };
        }

    }

    // 判断进程是否在后台
    private void checkBack() {
        // Only the change from foreground to background is reported: the assignment runs only
        // while isBack is false, and the service is started with true only when the app is now
        // found in background. Once isBack is true, later stops send nothing.
        if (!isBack && (isBack = AppUtils.isAppInBackground(this))) {
            sendBackIntentToService(true);
        }
        if (Logger.enabled) {
            Logger.info("back", Boolean.toString(isBack));
        }
    }

    /**
     * 申请权限
     */
    public void checkPermissions() {
        // On API 23 and up, storage write and phone state are requested together if either is
        // missing; the answer arrives in onRequestPermissionsResult, which calls appStart on a
        // full grant. With both granted, or on older versions, appStart runs at once.
        if (Build.VERSION.SDK_INT > 22) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE}, PERMS_REQUEST_CODE);
            } else {
                // 全部同意后调用主界面
                appStart();
            }
        } else {
            appStart();
        }
    }

    public void checkSpecifiedPermissions() {
        // The list is cut to dangerous permissions and requested with the same code, so the answer
        // goes through the same handler, including appStart on a full grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.CALL_PHONE",
                    "android.permission.READ_LOGS",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.SET_DEBUG_APP",
                    "android.permission.SYSTEM_ALERT_WINDOW",
                    "android.permission.GET_ACCOUNTS",
                    "android.permission.WRITE_APN_SETTINGS"};
            ActivityCompat.requestPermissions(this, filterRuntimePermissions(PERMISSIONS), PERMS_REQUEST_CODE);
        }
    }

    /**
     * Keeps permissions whose base protection level is dangerous, e.g. CALL_PHONE is kept and
     * SYSTEM_ALERT_WINDOW, whose base level is signature, is dropped; names the package manager
     * does not know are printed and dropped.
     */
    private String[] filterRuntimePermissions(String[] permissions) {
        List<String> result = new ArrayList<String>();
        for (String permission : permissions) {
            try {
                PermissionInfo info = getPackageManager().getPermissionInfo(permission, 0);
                if ((info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS) {
                    result.add(permission);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return result.toArray(new String[0]);
    }

    public void setOnRequestPermissionInterface(onRequestPermissionsResult onRequestPermissionInterface) {
        this.onRequestPermissionInterface = onRequestPermissionInterface;
    }

    public void sendBackIntentToService(boolean backType) {
        // Nothing is sent from a restored activity. Otherwise the service class from the app
        // config is started with extras back (true when going to background) and type 1; a missing
        // config or service sends nothing, and start failures are printed.
        if (!isRecovery) {
            Intent intent = new Intent();

            if (RuntimeData.getInstance().getAppConfig() != null
                    && RuntimeData.getInstance().getAppConfig().service != null) {
                intent.setClass(this, RuntimeData.getInstance().getAppConfig().service);
                intent.putExtra("back", backType);
                intent.putExtra("type", 1);
                try {
                    startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The bridge parses the current intent; the result type is whatever the caller assigns it to,
     * unchecked.
     */
    public <T> T getParam() {
        Intent intent = getIntent();
        return Bridges.getAppBridge().parseResult(intent);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Set before super runs, so the resume that follows a restore does not start the
        // background service.
        isRecovery = true;
        Bridges.getAppBridge().bindActivity(this);
        try {
            // Exceptions while restoring saved view state are swallowed so the activity still
            // opens.
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception ignore) {
        }
    }

    /**
     * Called when a data request ends; it only hides the progress dialog.
     */
    public void requestDataFinish() {
        // hide progress
        hideProgress();
    }

    /**
     * Hook called by appStart when RuntimeData holds no app config; empty by default.
     */
    public void restrtAppConfig() {
    }

    /**
     * Callbacks for the permission request handled in onRequestPermissionsResult; storageAccepted
     * runs before appStart, storageRefuse before the settings dialog.
     */
    public interface onRequestPermissionsResult {
        void storageAccepted();

        void storageRefuse();
    }


}
