package com.app.controller.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.app.download.DownloadListener;
import com.app.download.DownloadManager;
import com.app.download.DownloadTask;
import com.app.model.RuntimeData;
import com.app.model.ShareB;
import com.app.model.form.Form;
import com.app.model.form.PayForm;
import com.app.model.form.TabbarForm;
import com.app.model.form.WebForm;
import com.app.model.form.WeexEventForm;
import com.app.model.net.HTTPCaller;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.bean.ClientUrl;
import com.app.util.AppUtils;
import com.app.util.Logger;
import com.app.util.ResourceUtils;
import com.app.widget.DownloadNotifier;
import com.app.widget.WebViewCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.Permission;

import app.bridge.AppActions;
import app.bridge.AppBridge;
import app.bridge.Bridges;
import app.bridge.DataCallback;
import app.bridge.WeexAdapter;
import com.app.weex.WeexCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public abstract class BaseAppController implements AppActions {
    /**
     * Message codes read by the handler's switch: updateWhat refreshes the progress notification
     * and installWhat opens the downloaded APK.
     */
    private final int updateWhat = 1, installWhat = 2;
    /**
     * Bridge fetched once in the constructor; most routing, config and activity opening goes
     * through it.
     */
    protected AppBridge webBridge = null;
    private Handler handler;
    /**
     * Stays null until the first download that needs a notification starts, then is reused for
     * every later download started through this controller.
     */
    private DownloadNotifier progressDialog = null;

    public BaseAppController() {
        // Bound to the main looper so notification refreshes and the install prompt run on the UI
        // thread even when the message is sent from another thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case updateWhat:
                        if (msg.obj != null) {
                            DownloadTask task = (DownloadTask) msg.obj;
                            // updateWhat is only sent for tasks with isNeedNotify set, the same
                            // condition under which onDownloadStart created progressDialog.
                            progressDialog.refreshNotification(task);
                        }
                        break;
                    case installWhat:
                        if (msg.obj != null) {
                            DownloadTask task = (DownloadTask) msg.obj;
                            // Installs from the app-wide context in RuntimeData, using the path
                            // the download was saved to.
                            openAPK(RuntimeData.getInstance().getContext(), task.getDownloadSavePath());
                        }
                        break;
                }
            }
        };
        webBridge = Bridges.getAppBridge();
    }

    private String convertScheme(String url) {
        String res = "";

        if (url.startsWith("browser://")) {
            if (ResourceUtils.looksLikeHost(url)) {
                res = url.replace("browser://", "http://");
            } else {
                res = url.replace("browser://", "");
                res = getWebBridge().getValue(res);
            }
        } else if (url.startsWith("browsers://")) {
            if (ResourceUtils.looksLikeHost(url)) {
                res = url.replace("browsers://", "https://");
            } else {
                res = url.replace("browsers://", "");
                res = getWebBridge().getValue(res);
            }
        } else if (url.startsWith("url://")) {
            if (ResourceUtils.looksLikeHost(url)) {
                res = url.replace("url://", "http://");
            } else {
                res = url.replace("url://", "");
                res = getWebBridge().getValue(res);
            }
        } else if (url.startsWith("urls://")) {
            if (ResourceUtils.looksLikeHost(url)) {
                res = url.replace("urls://", "https://");
            } else {
                res = url.replace("urls://", "");
                res = getWebBridge().getValue(res);
            }
        } else if (url.startsWith("task://")) {
            res = url.replace("task://", "js://");
        } else if (url.startsWith("opentaobao://")) {
            // The three store schemes are opened as ordinary https pages.
            res = url.replace("opentaobao://", "https://");
        } else if (url.startsWith("taobao://")) {
            res = url.replace("taobao://", "https://");
        } else if (url.startsWith("openjd://")) {
            res = url.replace("openjd://", "https://");
        }

        return res;
    }

    /**
     * Resolves the launcher activity class of an installed package; openBrowser uses it to target
     * one browser explicitly.
     */
    private String getLaunchActivityName(Context context, String pkg) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        return launchIntent.getComponent().getClassName();
    }

    private void startIntentActivity(Intent intent) {
        // NEW_TASK is needed because the intent is started from the application context rather
        // than an Activity; SINGLE_TOP reuses an instance already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        RuntimeData.getInstance().getContext().startActivity(intent);
    }

    private void startDownload(DownloadTask downloadItem) {
        // Each listener callback that ends a download (failure, cancel, success) removes the task
        // from the DownloadManager singleton; pause, resume and retry are ignored.
        DownloadManager.getInstance().addTask(downloadItem, new DownloadListener() {
            @Override
            public void onDownloadStart(DownloadTask item) {
                if (item.isNeedNotify()) {
                    if (progressDialog == null) {
                        // Created once with the app context and kept for later downloads.
                        progressDialog = new DownloadNotifier(RuntimeData.getInstance().getContext(), 0, -1);
                    }
                }
            }

            @Override
            public void onDownloadResumed(DownloadTask item) {
            }

            @Override
            public void onDownloadPaused(DownloadTask item) {
            }

            @Override
            public void onDownloadFailed(DownloadTask item) {
                if (item.isNeedNotify()) {
                    progressDialog.refreshNotification(item);
                }
                // The task is dropped from the manager before its notification is cancelled.
                DownloadManager.getInstance().removeTask(item);
                progressDialog.cancel(item);
            }

            @Override
            public void onDownloadRetry(DownloadTask item) {
            }

            @Override
            public void onDownloadCanceled(DownloadTask item) {
                if (item.isNeedNotify()) {
                    progressDialog.cancel(item);
                }
                DownloadManager.getInstance().removeTask(item);
            }

            @Override
            public void onDownloadSuccessed(DownloadTask item) {
                Logger.info("update", "download success");
                if (item.isAutoOpenInstall()) {
                    // Installation is sent through the handler so openAPK runs on the main thread.
                    Message message = new Message();
                    message.what = installWhat;
                    message.obj = item;
                    handler.sendMessage(message);
                }

                // Removal happens whether or not the APK is opened automatically.
                DownloadManager.getInstance().removeTask(item);
            }

            @Override
            public void onDownloadUpdated(DownloadTask item) {
                // The check avoids building the progress string when logging is off.
                if (Logger.enabled) {
                    Logger.info("update", item.getDownloadFinishedSize() + " " + item.getDownloadTotalSize());
                }
                if (item.isNeedNotify()) {
                    // A fresh Message per update; the handler reads the task's sizes when it
                    // refreshes the notification.
                    Message message = new Message();
                    message.what = updateWhat;
                    message.obj = item;
                    handler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void accountOffline(String sid) {
        // accountOffline and needLogin both just pass the new sid to updateSid without a callback.
        updateSid(sid, null);
    }

    @Override
    public void bindCid() {
        // Binding needs both a cid and a sid; if either is empty nothing is sent.
        if (!TextUtils.isEmpty(RuntimeData.getInstance().getCid()) && !TextUtils.isEmpty(RuntimeData.getInstance().getSid())) {
            bindCidToServer();
        }
    }

    @Override
    public void down(String url, String soft_name, String icon_url, boolean autoInstall) {
        final Activity activity = RuntimeData.getInstance().getCurrentActivity();
        // The download is only created once the storage permission group is granted for the
        // current activity.
        XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean all) {
                // When the flag is set the user is sent to the permission settings screen;
                // otherwise a short toast reports the failure and nothing is downloaded.
                if (all) {
                    XXPermissions.startPermissionActivity(activity, permissions);
                } else {
                    Toast.makeText(activity, "权限获取失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                //处理权限回调
                DownloadTask downloadItem = new DownloadTask();
                downloadItem.setUrl(url);
                downloadItem.setName(soft_name);
                downloadItem.setIconUrl(icon_url);
                downloadItem.setAutoOpenInstall(autoInstall);
                // Downloads started here always show a notification; only the install step depends
                // on autoInstall.
                downloadItem.setNeedNotify(true);
                startDownload(downloadItem);
            }
        });
    }

    protected AppBridge getWebBridge() {
        return webBridge;
    }

    @Override
    public void getPayment(String key, DataCallback<PaymentsP> callback) {
        // Passes the key and callback straight to HTTPCaller with PaymentsP as the response type.
        HTTPCaller.Instance().get(PaymentsP.class, key, callback);
    }

    @Override
    public void getTheme(boolean update, final DataCallback<Boolean> callback) {

        final Activity activity = RuntimeData.getInstance().getCurrentActivity();

        // ThemePermissionCallback reports false on denial and otherwise calls getThemeFromServer,
        // so the fetch only runs after the permission answer.
        XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new ThemePermissionCallback(this,callback,update,activity));

    }

    public String getUrl(String key) {

        // Reads the bridge config value for the key, unlike openWebView which resolves through
        // getValue.
        return webBridge.getConfigValue(key);
    }

    @Override
    public WeexAdapter getWeexAdapter() {
        return RuntimeData.getInstance().getWeexAdapter();
    }

    public void goTo(Class<? extends Activity> clz) {
        goTo(clz, null, false);
    }

    @Override
    public boolean handleUrl(String url) {
        // Payment success pages and the one payment host are reported as handled; empty or other
        // URLs return false.
        if (TextUtils.isEmpty(url))
            return false;
        boolean isHandle = false;
        if (url.indexOf("payments/success") > -1) {
            isHandle = true;
        }
        if (url.contains("mcashier.95516.com")) {
            isHandle = true;
        }
        return isHandle;
    }

    @Override
    public void needLogin(String sid, String userInfo) {
        updateSid(sid, null);
    }

    @Override
    public void onWebViewStaus(int status, WebViewCallback listener) {
        // The status is forwarded unchanged; a null listener is ignored.
        if (listener != null)
            listener.callback(status);
    }

    @Override
    public void openAPK(Context ctx, String filePath) {
        AppUtils.installApk(ctx, filePath);
    }

    /**
     * Two independent chains run on the same key: the first (share, config, login success, network
     * status) and then the second (network setting, upgrade, theme update, software info, event).
     * Any exception, including a JSON field that is missing, is caught and logged, so the caller
     * gets no reply in that case.
     */
    public void openAppFunction(String key, String jsonParams, WeexCallback callback) {
        try {
            if (key.startsWith("app://share/")) {
                ShareB shareB = new ShareB();
                shareB.setUri(key);
                shareB.callback = callback;
                Logger.error("ansen", "param:" + jsonParams);
                JSONObject jsonObject = new JSONObject(jsonParams);
                // getString throws when one of the three share fields is absent, which abandons
                // the share; only icon is optional.
                shareB.title = jsonObject.getString("app_share_title");
                shareB.url = jsonObject.getString("app_share_url");
                shareB.content = jsonObject.getString("app_share_content");
                if (jsonObject.has("icon")) {
                    shareB.icon = jsonObject.getString("icon");
                }
                share(shareB);

            } else if (key.startsWith("app://config/")) {
                getConfigByKey(key, callback);
            } else if (key.startsWith("app://users/login_success")) {
                Logger.info("ansen", "登录成功:" + jsonParams);
                JSONObject jsonObject = new JSONObject(jsonParams);
                String userId = jsonObject.getString("user_id");
                // The user database is opened before the user id is stored in RuntimeData.
                openDb(userId);
                RuntimeData.getInstance().setUserId(userId);
            } else if (key.equals("app://network/status")) {
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                if (callback != null) {
                    // The callback receives the key and {"status": isNetUsable}; without a
                    // callback nothing is built or sent.
                    jsonObject.put("status", RuntimeData.getInstance().isNetUsable);
                    callback.weexCallback(key, jsonObject);
                }
            }
            if (key.equals("app://network/setting")) {
                AppUtils.openNetworkSetting();
            } else if (key.equals("app://soft_versions/upgrade")) {
                getWebBridge().setDevMode(true);
            } else if (key.equals("app://theme/update")) {
                // Theme updates only apply when the app config uses zipped themes; otherwise the
                // method returns here.
                if (!getWebBridge().getAppConfig().isUseZip()) {
                    return;
                }
                JSONObject jsonObject = new JSONObject(jsonParams);
                // The app version is compared first, so a newer stable build skips the theme
                // check. Example: android_stable_version 12 with version_code 10 goes to the
                // update path; with version_code 12 and a stored theme version "5", a
                // client_theme_version of 6 differs and the theme is fetched.
                if (jsonObject.getInt("android_stable_version") > RuntimeData.getInstance().getAppConfig().version_code) {

                    Boolean doing = (Boolean) getWebBridge().getData("checkUpdate_doing", false);
                    // The flag is stored in the bridge before the work starts, so a repeat message
                    // while it is true does nothing.
                    if (doing == null || !doing) {
                        getWebBridge().putValue("checkUpdate_doing", new Boolean(true));
                        getWebBridge().setDevMode(false);
                    }
                } else if (jsonObject.getInt("client_theme_version") != Integer.parseInt(RuntimeData.getInstance().getThemeVersion())) {
                    Boolean doing = (Boolean) getWebBridge().getData("getTheme_doing", false);
                    if (doing == null || !doing) {
                        getWebBridge().putValue("getTheme_doing", new Boolean(true));
                        getTheme(true, new DataCallback<Boolean>() {
                            @Override
                            public void dataCallback(Boolean success) {
                                super.dataCallback(success);
                                // On success the Weex pages are reloaded through the refresh
                                // intent.
                                if (success) {
                                    refreshWeex(null);
                                    getWebBridge().openUrl("getTheme_doing");
                                }
                            }
                        });
                    }
                }
            } else if (key.equals("app://software/info")) {
                if (callback != null) {
                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                    // Version code, version name and app name all come from the bridge's context.
                    jsonObject.put("version_code", AppUtils.getVersionCode(getWebBridge().getContext()));
                    jsonObject.put("version_name", AppUtils.getVersionName(getWebBridge().getContext()));
                    jsonObject.put("app_name", AppUtils.getAppName(getWebBridge().getContext()));
                    callback.weexCallback(key, jsonObject);
                }
            } else if (key.equals(" app://mob/event")) {
                if (callback != null) {
                    callback.weexCallback(key, null);
                }
            }
        } catch (Exception e) {
            Logger.error("分享", e.toString());
        }
    }

    @Override
    public void openBrowser(String url) {
        Context ctx = RuntimeData.getInstance().getContext();
        // Scans every installed package, then prefers the first of two specific browsers in a
        // fixed order; otherwise the system chooses a handler for the view intent.
        List<PackageInfo> pinfos = ctx.getPackageManager().getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        for (PackageInfo pinfo : pinfos) {
            packageNames.add(pinfo.packageName);
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (packageNames.contains("com.UCMobile")) {
            intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
        } else if (packageNames.contains("com.tencent.mtt")) {
            // This browser's activity name is looked up at runtime instead of being fixed.
            intent.setClassName("com.tencent.mtt", getLaunchActivityName(ctx, "com.tencent.mtt"));
        } else {
            intent.setData(uri);
        }
        startIntentActivity(intent);
    }

    public void openWebView(Class<? extends Activity> clz, String url, boolean needLogin) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Logger.info("ansen", "url:" + url);
        WebForm webForm = new WebForm();
        webForm.setAllowSetTitle(true);
        // The URL first passes through readPreference with the login flag.
        url = webBridge.readPreference(url, needLogin);
        ClientUrl clientUrl = new ClientUrl(url);
        if (!clientUrl.hasParameters() || TextUtils.isEmpty(clientUrl.getQuery("sid"))) {
            url = getWebBridge().getValue(url);
        }
        if (getWeexAdapter() != null) {
            // With a Weex adapter set and no current activity on the bridge, back leads to the
            // configured main page.
            if (Bridges.getAppBridge().getCurrentActivity() == null) {
                webForm.backUri = RuntimeData.getInstance().getAppConfig().mainPage;
            }
        }
        webForm.setUrl(url);
        webForm.setCheckBack(true);
        // Opened with needLogin false here; the needLogin argument only affects readPreference.
        goTo(clz, webForm, false);
    }

    @Override
    public void openWeex(String url) {
        openWeex(url, null);
    }

    @Override
    public void refreshWeex(Form param) {
        Intent action = new Intent();
        // The refresh is delivered as an intent action through the bridge with no form; param is
        // ignored.
        action.setAction("action.weex.js.refresh");
        webBridge.startIntent(action, null);
    }

    @Override
    public void sendSMS(String mobile, String content) {
        // smsto URI with the message prefilled through the sms_body extra.
        Uri smsToUri = Uri.parse("smsto://" + mobile);
        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
        intent.putExtra("sms_body", content);
        startIntentActivity(intent);
    }

    @Override
    public void setLoginState(boolean state) {
        RuntimeData.getInstance().setLoginStatus(state);
    }

    @Override
    public void setWeexAdapter(WeexAdapter weexAdapter) {
        RuntimeData.getInstance().setWeexAdapter(weexAdapter);
    }

    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        boolean needCallback = false;
        try {
            Logger.info("ansen", "拦截处理url:" + url);
            if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("geo:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startIntentActivity(intent);
                return true;
            } else if (url.startsWith("weixin://wap/pay?")) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The two payment app schemes start from the current activity, with NEW_TASK as
                // the only flag.
                RuntimeData.getInstance().getCurrentActivity().startActivity(intent);
                return true;
            } else if (url.startsWith("alipays://platformapi/startApp?")) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RuntimeData.getInstance().getCurrentActivity().startActivity(intent);
                return true;
            }

            if (url.startsWith("app://")) {
                interceptAccordUrl(url);
                needCallback = true;
            }
            Uri uri = Uri.parse(url);
            String payType = uri.getQueryParameter("payment_type");
            String actionType = uri.getQueryParameter("action_type");
            String orderId = uri.getQueryParameter("order_id");
            String referer = uri.getQueryParameter("uid");

            Logger.verbose("XX", "shouldOverrideUrlLoading:" + url);
            Logger.info("ansen", "payType:" + payType);
            if (!TextUtils.isEmpty(payType)) {
                // Both variants of the first family collapse into one sdk type, and the result of
                // startAlipay is returned, which is false by default.
                if (payType.equals("alipay_wap") || payType.equals("alipay_sdk")) {
                    PayForm webForm = new PayForm(url, "alipay_sdk", orderId, 0);
                    Logger.info("ansen", "111 开启支付");
                    return startAlipay(webForm);
                } else if (payType.equals("alipay_acquire")) {

                    // The signed and balance routes return true whatever their start method
                    // returns. Example: payment_type "user_balance" ends in balance and goes to
                    // startBalancePay.
                    PayForm webForm = new PayForm(url, payType, orderId, 0);
                    startAlipaySignPay(webForm);
                    return true;
                } else if (payType.equals("weixin") || payType.equals("weixin_sdk")) {

                    // Both variants of this family become "weixin_sdk"; an unrecognized
                    // payment_type falls through to return needCallback.
                    PayForm webForm = new PayForm(url, "weixin_sdk", orderId, 0);
                    return startWXPay(webForm);
                } else if (payType.endsWith("balance")) {

                    PayForm webForm = new PayForm(url, payType, orderId, 0);
                    startBalancePay(webForm);
                    return true;
                }
            } else {
                if (actionType != null && actionType.equals("download")) {

                    // Download links get an empty name, auto-install and a notification, and start
                    // through the bridge rather than this class's private startDownload.
                    DownloadTask downloadItem = new DownloadTask();
                    downloadItem.setUrl(url);
                    downloadItem.setName("");
                    downloadItem.setAutoOpenInstall(true);
                    downloadItem.setNeedNotify(true);
                    Bridges.getAppBridge().startDownload(downloadItem);

                    return true;
                } else if (actionType != null && actionType.equals("back_app")) {
                    RuntimeData.getInstance().getCurrentActivity().finish();
                    return true;
                } else if (actionType != null) {
                    // Any other action_type goes to interceptClickWeb with the uid query value,
                    // which returns false by default.
                    return interceptClickWeb(actionType, referer);
                } else if (url.contains("customer_messages/index") && !RuntimeData.getInstance().getLoginStatus()) {
                    return true;
                } else if (url.startsWith("taobao://") || url.startsWith("opentaobao://")) {
                    openTaoBao(convertScheme(url));
                    return true;
                } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    openWeex(url);
                    return true;
                }
            }
        } catch (Exception e) {
            if (Logger.enabled) {
                e.printStackTrace();
            }
        }
        return needCallback;
    }

    public void tabbarSwitch(String url) {

        TabbarForm tabbarForm = new TabbarForm();

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("name", url);

        String param = url.replace("tabbar://", "");
        String[] splits = param.split("&");
        for (String split : splits) {
            String[] ps = split.split("=");
            if (2 == ps.length) {
                map.put(ps[0], ps[1]);
            }
        }
        tabbarForm.setParams(map);
        // Nothing opens when no main activity is configured.
        if (webBridge.getAppConfig().mainActivity != null) {

            // Compared by canonical class name; the task is cleared either way, and needLogin is
            // false only when already on the main activity.
            if (webBridge.getCurrentActivity().getClass().getCanonicalName().equals(webBridge.getAppConfig().mainActivity.getCanonicalName())) {
                webBridge.openActivity(webBridge.getAppConfig().mainActivity, tabbarForm, false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                webBridge.openActivity(webBridge.getAppConfig().mainActivity, tabbarForm, true, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }
    }

    @Override
    public void tel(String mobile) {
        Uri telToUri = Uri.parse("tel:" + mobile);
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, telToUri);
        startIntentActivity(intent);
    }

    @Override
    public void updateSid(String sid, WeexCallback callback) {
        Logger.debug("ansen", "当前sid:" + RuntimeData.getInstance().getSid() + " 新的sid:" + sid);
        // Example: stored "a" and new "a" do nothing; a new "b" is stored and bindCid runs. A null
        // sid that differs still runs bindCid but is not stored.
        if (RuntimeData.getInstance().getSid() == null || !RuntimeData.getInstance().getSid().equals(sid)) {

            if (sid != null) {
                RuntimeData.getInstance().setSid(sid);
            }
            bindCid();
        }
        // The callback always gets status true, with the sid as its first argument.
        if (callback != null) {
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("status", true);
            Logger.error("cody", jsonObject.toJSONString());
            callback.weexCallback(sid, jsonObject);
        }
    }

    @Override
    public void weexBack() {
        // Without an adapter, back is ignored.
        if (getWeexAdapter() != null) {
            getWeexAdapter().weexBack();
        }
    }

    @Override
    public void weexGlobalEvent(String event, HashMap<String, Object> params) {
        // The event name and params travel in a WeexEventForm with the global event intent action
        // through the bridge.
        WeexEventForm weexEventForm = new WeexEventForm();
        weexEventForm.name = event;
        weexEventForm.params = params;
        Intent action = new Intent();
        action.setAction("action.weex.global.event");
        webBridge.startIntent(action, weexEventForm);
    }

    public void goTo(Class<? extends Activity> clz, Form param) {
        goTo(clz, param, false);
    }

    @Override
    public void openWeex(String url, String param) {
        this.openWeex(url, param, null, null, false, false);
    }

    public void goTo(Class<? extends Activity> clz, Form value, boolean needLogin)
    {
        // Every goTo overload ends in openActivity; -1 is passed when there is no request code.
        webBridge.openActivity(clz, value, needLogin, -1);
    }

    @Override
    public void openWeex(String url, String param, String shareParam, final WeexCallback callback, boolean isNoToken) {
        this.openWeex(url, param, shareParam, callback, isNoToken, false);
    }

    public void goTo(Class<? extends Activity> clz, boolean needLogin, int requestCode) {
        webBridge.openActivity(clz, null, needLogin, requestCode);
    }

    @Override
    public void openWeex(String url, String param, String shareParam, final WeexCallback callback, boolean isNoToken, boolean isHome) {
        // weex 跳转
        // 首页tab类的跳转走这
        Logger.info("ansen", "openWeex:" + url + "  callback:" + callback);
        // An empty URL closes the bridge's current activity instead of navigating.
        if (TextUtils.isEmpty(url)) {
            webBridge.getCurrentActivity().finish();
            return;
        }

        if (url.startsWith("tab://") && getWeexAdapter() != null) {
            String tabResult = RuntimeData.getInstance().getWeexAdapter().resolveUrl(url);
            if (!TextUtils.isEmpty(tabResult)) {
                url = tabResult;
            }
        }
        // http(s) is tested first, so a remote ".js" URL takes this branch; without an adapter it
        // opens as a login-required web view.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (getWeexAdapter() != null) {
                getWeexAdapter().renderWeex(url, param, isNoToken);
            } else {
                openWebView(url, true);
            }
        } else if (url.startsWith("apk://")) {
            // APK links download without auto-install.
            url = url.replace("apk://", "http://");
            down(url, "", "", false);
        } else if (url.startsWith("apks://")) {
            url = url.replace("apks://", "https://");
            down(url, "", "", false);
        } else if (url.startsWith("browser://")) {
            openBrowser(convertScheme(url));
        } else if (url.startsWith("browsers://")) {
            openBrowser(convertScheme(url));
        } else if (url.startsWith("url://")) {
            openWebView(convertScheme(url), true);
        } else if (url.startsWith("urls://")) {
            openWebView(convertScheme(url), false);
        } else if (url.startsWith("app://")) {
            openAppFunction(url, shareParam, callback);
        } else if (url.startsWith("js://") || url.endsWith(".js")) {
            if (getWeexAdapter() != null) {
                getWeexAdapter().renderWeex(url, param, isNoToken);
            }
        } else if (url.startsWith("tabbar://")) {
            tabbarSwitch(url);
        } else if (url.startsWith("task://")) {
            if (getWeexAdapter() != null) {
                getWeexAdapter().renderWeexPage(convertScheme(url), param, true, true);
            }
        } else if (url.startsWith("m/") || url.startsWith("/m/")) {
            // Relative "m/" paths are joined to the app's base URL by RuntimeData.getURL.
            openWebView(RuntimeData.getInstance().getURL(url), true);
        } else if (url.startsWith("taobao://") || url.startsWith("opentaobao://")) {
            openTaoBao(convertScheme(url));
        } else if (url.startsWith("openjd://")) {
            openJD(convertScheme(url));
        } else {
            // 其他 scheme 交给系统处理
            try {
                // Failures here, such as no activity handling the scheme, are caught and printed.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startIntentActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean interceptAccordUrl(String url) {

        return false;
    }

    @Override
    public boolean interceptClickWeb(String referer, String url) {
        return false;
    }

    public void goTo(Class<? extends Activity> clz, Form value, boolean needLogin, int requestCode)
    {
        webBridge.openActivity(clz, value, needLogin, requestCode);
    }

    @Override
    public void getLocation(DataCallback<double[]> callback) {

    }

    @Override
    public void judgingSoftwareVersion(int version) {
        // A newer stable version runs the update check, as app://theme/update does.
        if (version > RuntimeData.getInstance().getAppConfig().version_code) {
            getWebBridge().setDevMode(false);
        }
    }

    @Override
    public boolean startAlipay(PayForm form) {
        return false;
    }

    @Override
    public boolean startAlipaySignPay(PayForm form) {
        return false;
    }

    @Override
    public boolean startBalancePay(PayForm form) {
        return false;
    }

    @Override
    public boolean startWXPay(PayForm form) {
        return false;
    }

    @Override
    public void webviewRedirect(String url) {
    }
}
