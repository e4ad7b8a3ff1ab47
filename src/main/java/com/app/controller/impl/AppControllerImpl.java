/*
 * Singleton AppBridge that routes app-level requests to shared state in RuntimeData, to the router
 * held in AppConfig, to the app's configured service, and to Android's activity, broadcast and
 * settings APIs. init must run first. It installs the RuntimeData and initialises it with the
 * config. It also registers a connectivity receiver and tells the router the app has started.
 * Navigation funnels into startActivityWithForm, which packs a Form into the intent under "param",
 * the key parseResult reads back. Several methods start the configured service with an int "type"
 * extra selecting the job. putValue, getData, openUrl and logout share one lazily created
 * key-value map.
 */
package com.app.controller.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.activity.CoreActivity;
import com.app.download.DownloadTask;
import com.app.model.ActivityManager;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.app.model.form.Form;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.util.Logger;
import com.app.util.UrlUtils;
import com.app.util.PreferenceUtils;
import com.app.util.AppUtils;

import app.bridge.AppActions;
import app.bridge.AppBridge;
import app.bridge.DataCallback;
import app.bridge.WeexAdapter;

import java.io.Serializable;
import java.util.HashMap;

public class AppControllerImpl implements AppBridge {
    /**
     * Set on the first getInstance call and kept for the life of the process.
     */
    public static AppControllerImpl instance;
    /**
     * Created on the first putValue, so reads and removals before that see null and do nothing or
     * return null.
     */
    private HashMap<String, Object> params = null;
    /**
     * Each connectivity broadcast makes RuntimeData recheck whether the network is usable.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RuntimeData.getInstance().checkNetUsable();
        }
    };

    private AppControllerImpl() {
    }

    /**
     * A null form adds nothing; otherwise the form travels as a Serializable under "param".
     */
    private void putFormExtra(Form form, Intent intent) {
        if (form != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("param", form);
            intent.putExtras(bundle);
        }
    }

    public static AppControllerImpl getInstance() {
        if (instance == null)
            instance = new AppControllerImpl();
        return instance;
    }

    @Override
    public void init(Context context, AppConfig appConfig, RuntimeData runtime) {
        // The runtime is installed before initConfig because initConfig reaches it through
        // RuntimeData.getInstance().
        RuntimeData.setInstance(runtime);
        initConfig(context, appConfig);
    }

    @Override
    public void ACT(DataCallback<GeneralResultP> callback) {
        getController().ACT(callback);
    }

    @Override
    public void onStart() {
        Context context = RuntimeData.getInstance().getContext();
        Intent intent = new Intent(context, RuntimeData.getInstance().getAppConfig().service);
        // The service reads the int "type" extra to choose its job; setDevMode sends the same
        // value 3 plus an "isshow" extra.
        intent.putExtra("type", 3);
        context.startService(intent);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        RuntimeData.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onEvent(String no) {
        Intent intent = new Intent();
        intent.setAction(no);
        // The event name becomes the action, and LocalBroadcastManager keeps the broadcast inside
        // the app.
        if (Build.VERSION.SDK_INT >= 12)
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(RuntimeData.getInstance().getContext());
        broadcastManager.sendBroadcast(intent);
    }

    @Override
    public AppConfig getAppConfig() {
        return RuntimeData.getInstance().getAppConfig();
    }

    @Override
    public void saveValue(String no, String value) {
        // Without a registered WeexAdapter the value is dropped.
        WeexAdapter adapter = RuntimeData.getInstance().getWeexAdapter();
        if (adapter != null) {
            adapter.fireEvent(no, value);
        }
    }

    @Override
    public void getLocation(DataCallback<double[]> callback) {
    }

    @Override
    public void appExit() {
        Logger.error("appExit");
        // Closes the tracked activities, then exits RuntimeData, then removes any entry stored in
        // params under that key.
        ActivityManager.getInstance().AppExit();
        RuntimeData.getInstance().exit();
        openUrl("checkUpdate_doing");
    }


    @Override
    public Context getContext() {
        return RuntimeData.getInstance().getContext();
    }

    @Override
    public AppActions getController() {
        return RuntimeData.getInstance().getAppConfig().appFunctionRouter;
    }

    @Override
    public void putValue(String key, Object data) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, data);
    }

    @Override
    public Activity getCurrentActivity() {
        return RuntimeData.getInstance().getCurrentActivity();
    }

    @Override
    public String getValue(String no) {
        String path = RuntimeData.getInstance().getURL(no);
        // Only paths containing the current server URL go through UrlUtils.processServerUrl;
        // others are returned unchanged, and a null path throws here.
        if (path.indexOf(RuntimeData.getInstance().getCurrentServerUrl()) > -1) {
            return UrlUtils.processServerUrl(path);
        }
        return path;
    }

    @Override
    public void openActivity(Class<? extends Activity> cls, Form form) {
        // A null form opens without closing the current page; otherwise the form's
        // closeCurrentPage decides; -1 leaves the computed flags.
        if (form == null)
            openActivity(cls, null, false, -1);
        else
            openActivity(cls, form, form.closeCurrentPage, -1);
    }

    @Override
    public void setShowLoading(boolean isBackground) {
        // Needs a current activity, which supplies the context that starts the service.
        Activity activity = getCurrentActivity();
        Intent service = new Intent();
        service.setClass(activity, RuntimeData.getInstance().getAppConfig().service);
        service.putExtra("back", isBackground);
        service.putExtra("type", 1);
        activity.startService(service);
    }

    @Override
    public void setDevMode(boolean isShow) {
        // Without a current server URL nothing is sent; a failure to start the service is printed
        // and ignored.
        if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl()))
            return;
        try {
            Context context = RuntimeData.getInstance().getContext();
            Intent intent = new Intent(context, RuntimeData.getInstance().getAppConfig().service);
            intent.putExtra("type", 3);
            intent.putExtra("isshow", isShow);
            context.startService(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public <T> T parseResult(Intent intent) {
        Bundle bundle = intent.getExtras();
        T param = null;
        if (bundle != null) {
            // The cast is unchecked, so a wrong expected type fails only where the caller uses the
            // result.
            Serializable obj = bundle.getSerializable("param");
            if (obj != null)
                param = (T) obj;
        }
        return param;
    }

    @Override
    public String getConfigValue(String url) {
        return RuntimeData.getInstance().getURL(url);
    }

    @Override
    public String readPreference(String url, boolean isCurrentService) {
        return RuntimeData.getInstance().getURL(url, isCurrentService);
    }

    @Override
    public boolean isReady() {
        Context context = RuntimeData.getInstance().getContext();
        // Falls back to the current activity's application context only when RuntimeData holds no
        // context.
        context = context == null ? RuntimeData.getInstance().getCurrentActivity().getApplicationContext() : context;
        return AppUtils.isNetworkAvailable(context);
    }

    @Override
    public void openNetwork() {
        // Below Android 10 an app may still switch Wi-Fi on itself; from 10 on only the system's
        // internet panel can, so that panel is shown instead.
        Context context = getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
            // The flag is needed because the context used here may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifi.setWifiEnabled(true);
        }
    }

    @Override
    public void logout() {
        if (params != null)
            params.clear();
    }

    @Override
    public void openUrl(String url) {
        if (params != null)
            params.remove(url);
    }

    @Override
    public void startActivityWithForm(Activity activity, Class<? extends Activity> cls, Form form, boolean isOpen, int flag) {
        Intent intent = new Intent();
        // A null activity falls back to the current one; if there is still none, the app context
        // starts the page and nothing is finished.
        activity = activity == null ? (getCurrentActivity()) : activity;
        boolean isSystemPage = activity == null;
        Context context = isSystemPage ? RuntimeData.getInstance().getContext() : activity;
        if (isSystemPage) {
            // Without an activity the flag value 268468224 is added; with one, 268435456 is added
            // only while RuntimeData.getBack() is true.
            intent.addFlags(268468224);
        } else if (RuntimeData.getInstance().getBack()) {
            intent.addFlags(268435456);
        }
        // A flag above -1 replaces every flag set so far, yet the form's new-task value below is
        // still added on top.
        if (flag > -1) {
            intent.setFlags(flag);
        }
        if (form != null && form.isOpenNewTask) {
            intent.addFlags(268468224);
        }
        intent.setClass(context, cls);
        putFormExtra(form, intent);
        context.startActivity(intent);
        if (isSystemPage)
            return;
        // The current page finishes when isOpen is true or, with a form, when the form's
        // closeCurrentPage is set.
        if (form == null) {
            if (isOpen)
                activity.finish();
        } else {
            if (isOpen || form.closeCurrentPage)
                activity.finish();
        }
    }

    @Override
    public void restart() {
        Context context = RuntimeData.getInstance().getContext();
        AppUtils.prepareRestart(context, true);
        AppUtils.performRestart(context, true);

    }

    @Override
    public void pushStats(String className, String methodName, String message, DataCallback<GeneralResultP> dataCallback) {
        getController().pushStats(className, methodName, message, dataCallback);
    }


    @Override
    public void refresh() {
        Context context = RuntimeData.getInstance().getContext();
        Intent intent = new Intent(context, RuntimeData.getInstance().getAppConfig().service);
        // Type 0 here; 1, 2 and 3 go out from setShowLoading, startDownload, onStart and
        // setDevMode, and the service decides what each does.
        intent.putExtra("type", 0);
        context.startService(intent);
    }

    @Override
    public void startDownload(DownloadTask task) {
        Context context = RuntimeData.getInstance().getContext();
        Intent intent = new Intent(context, RuntimeData.getInstance().getAppConfig().service);
        intent.putExtra("type", 2);
        Bundle bundle = new Bundle();
        // The task travels under "down" alongside type 2.
        bundle.putSerializable("down", task);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    @Override
    public CoreActivity getCoreActivity() {
        Activity activity = getCurrentActivity();
        // Returns null both when there is no current activity and when it is not a CoreActivity.
        if (activity instanceof CoreActivity) {
            return (CoreActivity) activity;
        }
        return null;
    }

    @Override
    public void notify(Context context, int resId, String className) {
        // The stored "shortcut" flag makes this run at most once; it is saved before the
        // broadcast, so a failed broadcast is not retried.
        if (PreferenceUtils.getInstance().getBoolean("shortcut")) {
            return;
        }
        PreferenceUtils.getInstance().putBoolean("shortcut", true);
        Intent shortcutintent = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, AppUtils.getAppName(context));
        shortcutintent.putExtra("duplicate", false);
        Intent intent1 = new Intent(Intent.ACTION_MAIN);
        intent1.setClassName(context, className);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent1);
        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
        Intent.ShortcutIconResource icon = Intent.ShortcutIconResource
                .fromContext(context, resId);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        context.sendBroadcast(shortcutintent);
    }


    @Override
    public void startIntent(Intent intent, Form form) {
        // setFlags replaces any flags the caller had already set on the intent.
        if (Build.VERSION.SDK_INT >= 12)
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        putFormExtra(form, intent);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager
                .getInstance(RuntimeData.getInstance().getContext());
        broadcastManager.sendBroadcast(intent);

    }

    @Override
    public void getProtocolUrls(DataCallback<ProtocolUrlListP> dataCallback) {
        getController().getProtocolUrls(dataCallback);
    }

    @Override
    public <T> T getData(String key, boolean isRemove) {
        if (params == null)
            return null;
        // With isRemove the entry is taken out of the map; a missing key or a stored null both
        // return null.
        Object object = isRemove ? params.remove(key) : params.get(key);
        if (object != null) {
            return (T) object;
        } else {
            return null;
        }
    }

    @Override
    public void bindActivity(Activity activity) {
        // Marks the runtime as not initialised, then opens the configured start activity with
        // new-task and clear-task flags and finishes the given page.
        RuntimeData.getInstance().isInit = false;
        startActivityWithForm(activity, RuntimeData.getInstance().getAppConfig().startActivity, null, true, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }


    @Override
    public void initConfig(Context context, AppConfig appConfig) {
        Logger.info("appStart");
        RuntimeData.getInstance().init(context, appConfig);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered before the router's afterAppStart runs.
        context.registerReceiver(networkReceiver, filter);
        appConfig.appFunctionRouter.afterAppStart();
    }

    @Override
    public void openActivity(Class<? extends Activity> cls, Form form, boolean isOpen, int requestCode) {
        // The last argument is passed on as the intent flag, so -1 keeps the computed flags.
        startActivityWithForm(null, cls, form, isOpen, requestCode);
    }
}
