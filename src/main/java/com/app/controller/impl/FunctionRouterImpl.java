/*
 * Routes URLs and commands coming from web pages and script pages to native actions: launching
 * intents, starting payments, downloading and installing packages, opening web or script pages,
 * switching tabs, and refreshing the theme bundle. shouldOverrideUrlLoading and the openWeex chain
 * pick an action from the URL scheme, prefix or query parameters, and the first matching branch
 * wins. Shared state lives mostly in the RuntimeData singleton (context, current activity, sid,
 * cid, script adapter, theme version) and the app controller's temp data. Download progress and
 * install requests reach the notification and installer through one Handler. Payment, cid binding,
 * theme fetching and some openers are hooks that subclasses are expected to supply.
 */
package com.app.controller.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.app.controller.ControllerFactory;
import com.app.controller.IAppController;
import com.app.controller.IFunctionRouter;
import com.app.controller.IWeexAdapter;
import com.app.controller.RequestDataCallback;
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
import com.app.model.protocol.ClientThemesP;
import com.app.model.protocol.bean.ClientUrl;
import com.app.util.Logger;
import com.app.util.AppUtils;
import com.app.util.WeexUtil;
import com.app.util.ZIP;
import com.app.weex.WeexCallback;
import com.app.widget.NotificationsManager;
import com.app.widget.WebViewCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public abstract class FunctionRouterImpl implements IFunctionRouter {

    /**
     * Created lazily by the first download start that needs a notification; update, cancel and
     * failure callbacks reuse this instance.
     */
    private NotificationsManager notification = null;
    /**
     * Message codes for the handler below: one refreshes a download notification, the other
     * launches the package installer for a finished task.
     */
    private final int HANDLER_NOTIFICATION_UPDATE = 1;
    private final int HANDLER_INSTALL_APK = 2;
    /**
     * Taken from ControllerFactory once at construction; navigation and URL building here go
     * through it.
     */
    protected IAppController appController = null;
    /**
     * Bound to the looper of the thread that constructs the router, so construction needs a thread
     * with a Looper; download callbacks post here and never touch the notification or installer
     * directly.
     */
    private Handler handler;

    public FunctionRouterImpl() {
        appController = ControllerFactory.getAppController();
        // Messages whose obj is null are ignored; obj is always the DownloadTask that triggered
        // the callback.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case HANDLER_NOTIFICATION_UPDATE:
                        if (msg.obj != null) {
                            DownloadTask task = (DownloadTask) msg.obj;
                            notification.showNotification(task);
                        }
                        break;
                    case HANDLER_INSTALL_APK:
                        if (msg.obj != null) {
                            DownloadTask task = (DownloadTask) msg.obj;
                            // Installs from the task's save path using the runtime context rather
                            // than an activity.
                            openAPK(RuntimeData.getInstance().getContext(), task.getDownloadSavePath());
                        }
                        break;
                }
            }
        };
    }

    /**
     * Builds a notifying download task and hands it to addDownload; auto decides whether the
     * installer opens when the download finishes.
     */
    @Override
    public void down(String downUrl, String name, String icon, boolean auto) {
        DownloadTask task = new DownloadTask();
        task.setUrl(downUrl);
        task.setName(name);
        task.setIconUrl(icon);
        task.setAutoOpenInstall(auto);
        task.setNeedNotify(true);
        addDownload(task);
    }

    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        boolean overrideUrl = false;
        try {
            Logger.info("tracer", "拦截处理url:" + url);
            if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("geo:")) {
                // Leaves the WebView and opens the system handler for the scheme; the method
                // returns true at once.
                openActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            }

            //跳转微信/支付宝客户端
            if (url.startsWith("weixin://wap/pay?")) {
                // Starts from the current activity rather than the runtime context, so a current
                // activity must exist.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RuntimeData.getInstance().getCurrentActivity().startActivity(intent);
                return true;
            }

            if (url.startsWith("alipays://platformapi/startApp?")) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RuntimeData.getInstance().getCurrentActivity().startActivity(intent);
                return true;
            }

            if (url.startsWith("app://")) {
                interceptAccordUrl(url);
                overrideUrl = true;
            }
            Uri uri = Uri.parse(url);
            /*
             * 处理支付逻辑
             */
            String payment_type = uri.getQueryParameter("payment_type");
            String action_type = uri.getQueryParameter("action_type");
            String pay_order_sn = uri.getQueryParameter("order_id");
            String user_id = uri.getQueryParameter("uid");
            Logger.verbose("XX", "shouldOverrideUrlLoading:" + url);
            Logger.info("tracer", "payType:" + payment_type);
            // A non-empty payment_type always wins over action_type; an unknown type such as
            // "card" leaves the result unchanged. The payment hooks' return values are ignored, so
            // the load is overridden whenever a branch matches.
            if (!TextUtils.isEmpty(payment_type)) {
                if (payment_type.equals("alipay_wap") || payment_type.equals("alipay_sdk")) {
                    PayForm form = new PayForm(url, "alipay_sdk", pay_order_sn, 0D);
                    Logger.info("tracer", "111 开启支付");
                    startAlipay(form);
                    overrideUrl = true;
                } else if (payment_type.equals("alipay_acquire")) {
                    PayForm form = new PayForm(url, payment_type, pay_order_sn, 0D);
                    startAlipaySignPay(form);
                    overrideUrl = true;
                } else if (payment_type.equals("weixin") || payment_type.equals("weixin_sdk")) {
                    PayForm form = new PayForm(url, "weixin_sdk", pay_order_sn, 0D);
                    startWXPay(form);
                    overrideUrl = true;
                } else if (payment_type.endsWith("balance")) {
                    PayForm form = new PayForm(url, payment_type, pay_order_sn, 0D);
                    startBalancePay(form);
                    overrideUrl = true;
                }
            } else {
                // Download links get an unnamed task that auto-installs and notifies; it goes
                // through the controller's downSoft rather than addDownload.
                if (action_type != null && action_type.equals("download")) {
                    DownloadTask task = new DownloadTask();
                    task.setUrl(url);
                    task.setName("");
                    task.setAutoOpenInstall(true);
                    task.setNeedNotify(true);
                    ControllerFactory.getAppController().downSoft(task);
                    return true;
                }
                if (action_type != null && action_type.equals("back_app")) {
                    RuntimeData.getInstance().getCurrentActivity().finish();
                    overrideUrl = true;
                } else if (action_type != null) {
                    // Any other action_type is delegated to the overridable hook, whose result
                    // becomes the return value.
                    overrideUrl = interceptClickWeb(action_type, user_id);
                } else if (url.contains("customer_messages/index") && !RuntimeData.getInstance().getLoginStatus()) {
                    // 登录后可执行操作
                    overrideUrl = true;
                } else if (url.startsWith("taobao://") || url.startsWith("opentaobao://")) {
                    openTaoBao(getDomain(url));
                    overrideUrl = true;
                } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    openWeex(url);
                    overrideUrl = true;
                }
            }
            Logger.info("tracer", "没有拦截");
        } catch (Exception e) {
            if (Logger.enabled) {
                e.printStackTrace();
            }
        }
        return overrideUrl;
    }

    public boolean interceptAccordUrl(String url) {
        return false;
    }

    /**
     * Hook for pages whose query carries an action_type other than download or back_app; returning
     * false lets the page load.
     */
    @Override
    public boolean interceptClickWeb(String actionType, String uid) {
        return false;
    }

    /**
     * 检查是否为需要处理的url(支付成功页或银联收银台)
     *
     * @param url 全路径URL
     * @return true 是false 否
     */
    @Override
    public boolean handleUrl(String url) {
        // Uses substring tests, so the markers match anywhere in the URL, including the query;
        // null or empty input gives false.
        boolean isHandle = false;
        if (!TextUtils.isEmpty(url)) {
            if (url.indexOf("payments/success") > -1)
                isHandle = true;
            if (url.contains("mcashier.95516.com"))
                isHandle = true;
        }
        return isHandle;
    }

    /**
     * Payment hooks all return false here; a subclass must override them for any payment to start.
     */
    @Override
    public boolean startAlipay(PayForm form) {
        return false;
    }

    /**
     * 签约支付
     */
    @Override
    public boolean startAlipaySignPay(PayForm form) {
        return false;
    }

    /**
     * 微信支付
     */
    @Override
    public boolean startWXPay(PayForm form) {
        return false;
    }

    /**
     * 余额消费
     */
    @Override
    public boolean startBalancePay(PayForm form) {
        return false;
    }

    /**
     * Registers the task with the download manager along with a listener that updates the
     * notification and triggers install. Each finished, cancelled or failed task has its listener
     * removed from the manager.
     */
    private void addDownload(DownloadTask task) {
        DownloadManager.getInstance().addDownloadTask(task, new DownloadListener() {
            @Override
            public void onDownloadStart(DownloadTask task) {
                // Tasks that do not ask for notification never create the manager.
                if (task.isNeedNotify()) {
                    if (notification == null) {
                        notification = new NotificationsManager(RuntimeData.getInstance().getContext(), 0, -1);
                    }
                }
            }

            @Override
            public void onDownloadUpdated(DownloadTask task) {
                if (Logger.enabled)
                    Logger.info("update", task.getDownloadFinishedSize() + " " + task.getDownloadTotalSize());
                if (task.isNeedNotify()) {
                    // Progress updates are posted to the handler rather than drawn here, so
                    // notification updates run on the handler's thread.
                    Message msg = new Message();
                    msg.what = HANDLER_NOTIFICATION_UPDATE;
                    msg.obj = task;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onDownloadSuccessed(DownloadTask task) {
                Logger.info("update", "download success");

                // Installs only when the task asked for it; the listener is removed either way.
                if (task.isAutoOpenInstall()) {
                    Message msg = new Message();
                    msg.what = HANDLER_INSTALL_APK;
                    msg.obj = task;
                    handler.sendMessage(msg);
                }
                // 从下载队列中移除
                DownloadManager.getInstance().removeDownloadTaskListener(task);
            }

            @Override
            public void onDownloadCanceled(DownloadTask task) {
                if (task.isNeedNotify())
                    notification.removeNotification(task);

                DownloadManager.getInstance().removeDownloadTaskListener(task);
            }

            @Override
            public void onDownloadPaused(DownloadTask task) {
            }

            @Override
            public void onDownloadResumed(DownloadTask task) {
            }

            @Override
            public void onDownloadFailed(DownloadTask task) {
                // Shows the failed state and then removes the notification in the same callback.
                if (task.isNeedNotify())
                    notification.showNotification(task);

                DownloadManager.getInstance().removeDownloadTaskListener(task);

                notification.removeNotification(task);
            }

            @Override
            public void onDownloadRetry(DownloadTask task) {
            }
        });
    }

    /**
     * 打开APK程序代码
     */
    @Override
    public void openAPK(Context context, String fileFullName) {
        AppUtils.installApk(context, fileFullName);
    }

    /**
     * Lists every installed package on each call to find a preferred browser; the first of two
     * specific packages that is present gets an explicit component, otherwise the system chooses a
     * viewer for the URI.
     */
    @Override
    public void openBrowser(String downloadUrl) {
        Context context = RuntimeData.getInstance().getContext();
        PackageManager pckMan = context.getPackageManager();
        List<PackageInfo> packageInfo = pckMan.getInstalledPackages(0);
        List<String> name = new ArrayList<String>();
        for (PackageInfo pInfo : packageInfo) {
            name.add(pInfo.packageName);
        }
        Uri uri = Uri.parse(downloadUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (name.contains("com.UCMobile")) {
            intent.setClassName("com.UCMobile", "com.UCMobile.main.UCMobile");
        } else if (name.contains("com.tencent.mtt")) {
            intent.setClassName("com.tencent.mtt", getExecuteClass(context, "com.tencent.mtt"));
        } else {
            intent.setData(uri);
        }
        openActivity(intent);
    }

    /**
     * 获取浏览器的启动类名
     */
    private String getExecuteClass(Context context, String packerName) {
        PackageManager pckMan = context.getPackageManager();
        return pckMan.getLaunchIntentForPackage(packerName).getComponent()
                .getClassName();
    }

    /**
     * The goTo overloads all end in appController.goTo; the shorter forms fill in no form, false
     * and a result code of -1.
     */
    public void goTo(Class<? extends Activity> clasz) {
        goTo(clasz, null, false);
    }

    public void goTo(Class<? extends Activity> clasz, Form form) {
        goTo(clasz, form, false);
    }

    /**
     * isNewInstance is passed as the controller's third argument, the same slot the other
     * overloads fill with finish.
     */
    public void goTo(Class<? extends Activity> clasz, Form form, boolean isNewInstance) {
        appController.goTo(clasz, form, isNewInstance, -1);
    }

    public void goTo(Class<? extends Activity> clasz, boolean finish, int resultCode) {
        appController.goTo(clasz, null, finish, resultCode);
    }

    /**
     * 页面跳转
     */
    public void goTo(Class<? extends Activity> clasz, Form form, boolean finish, int resultCode) {
        appController.goTo(clasz, form, finish, resultCode);
    }

    public String getUrl(String url) {
        return appController.getUrl(url);
    }

    protected IAppController getAppController() {
        return appController;
    }

    /**
     * Uses ACTION_DIAL, which opens the dialer with the number filled in and does not place the
     * call.
     */
    @Override
    public void tel(String phone) {
        Uri uri = Uri.parse("tel:" + phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        openActivity(intent);
    }

    @Override
    public void sendSMS(String phone, String msg) {
        // The message is passed through the sms_body extra so the messaging app opens with it
        // prefilled.
        Uri smsToUri = Uri.parse("smsto://" + phone);
        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
        intent.putExtra("sms_body", msg);
        openActivity(intent);
    }

    /**
     * Every external intent started here gets NEW_TASK, which Android requires when starting an
     * activity from a non-Activity context, and SINGLE_TOP so an activity already on top is
     * reused.
     */
    private void openActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Context context = RuntimeData.getInstance().getContext();
        context.startActivity(intent);
    }

    /**
     * 检查软件版本
     */
    @Override
    public void judgingSoftwareVersion(int useCount) {
    }

    /**
     * 打开Weex
     */
    @Override
    public void openWeex(String url) {
        // The shorter openWeex forms fill in null title, params and callback, no animation and no
        // intercept.
        openWeex(url, null);
    }

    /**
     * 打开Weex
     */
    @Override
    public void openWeex(String url, String params) {
        openWeex(url, params, null, null, false, false);
    }

    @Override
    public void openWeex(String url, String title, String params, WeexCallback callback, boolean animEnable) {
        openWeex(url, title, params, callback, animEnable, false);
    }

    /**
     * 打开Weex
     */
    @Override
    public void openWeex(String url, String title, String params, WeexCallback callback, boolean animEnable, boolean intercept) {
        Logger.info("tracer", "openWeex:" + url + "  callback:" + callback);
        if (TextUtils.isEmpty(url)) {
            appController.getCurrentActivity().finish();
            return;
        }
        if (url.startsWith("tab://") && RuntimeData.getInstance().getWeexAdapter() != null) {
            String newUrl = RuntimeData.getInstance().getWeexAdapter().getProtocolUrl(url);
            if (!TextUtils.isEmpty(newUrl)) {
                url = newUrl;
            }
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Web URLs open in the script host when an adapter is registered; otherwise they fall
            // back to a web view.
            if (getWeexAdapter() != null) {
                getWeexAdapter().openWeexUrl(url, title, animEnable);
            } else {
                openWebView(url, true);
            }
            return;
        }
        if (url.startsWith("apk://")) {
            url = url.replace("apk://", "http://");
            down(url, "", "", false);
            return;
        }
        if (url.startsWith("apks://")) {
            url = url.replace("apks://", "https://");
            down(url, "", "", false);
            return;
        }
        if (url.startsWith("browser://")) {
            // browser and browsers URLs are converted by getDomain and opened in an external
            // browser; url and urls URLs open an in-app web view, the secure form with its boolean
            // argument set to false.
            url = getDomain(url);
            openBrowser(url);
            return;
        }
        if (url.startsWith("browsers://")) {
            url = getDomain(url);
            openBrowser(url);
            return;
        }

        if (url.startsWith("url://")) {
            url = getDomain(url);
            openWebView(url, true);
            return;
        }
        if (url.startsWith("urls://")) {
            url = getDomain(url);
            openWebView(url, false);
            return;
        }
        if (url.startsWith("app://")) {
            openAppFunction(url, params, callback);
            return;
        }
        if (url.startsWith("js://") || url.endsWith(".js")) { // 打开js页面
            // Without an adapter, script URLs are dropped silently.
            if (getWeexAdapter() != null) {
                getWeexAdapter().openWeexUrl(url, title, animEnable);
            }
            return;
        }
        if (url.startsWith("tabbar://")) {
            tabbarSwitch(url);
            return;
        }
        if (url.startsWith("task://")) {
            if (getWeexAdapter() != null) {
                url = getDomain(url);
                getWeexAdapter().openWeexUrl(url, title, true, true);
            }
            return;
        }
        if (url.startsWith("m/") || url.startsWith("/m/")) {
            // Relative page paths are made absolute by RuntimeData before opening.
            String loaderUrl = RuntimeData.getInstance().getURL(url);
            openWebView(loaderUrl, true);
            return;
        }
        if (url.startsWith("taobao://") || url.startsWith("opentaobao://")) {
            openTaoBao(getDomain(url));
            return;
        }
        if (url.startsWith("openjd://")) {
            openJD(getDomain(url));
            return;
        }
        // Anything left is offered to the system as a VIEW intent; an exception such as no
        // matching activity is printed and ignored.
        try {
            openActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取指定类型的url
     *
     * @param value browser:// http://...
     */
    private String getDomain(String value) {
        String url = "";
        if (value.startsWith("browser://")) {
            if (WeexUtil.hasDomainName(value)) {
                url = value.replace("browser://", "http://");
            } else {
                value = value.replace("browser://", "");
                url = getAppController().getWebUrl(value);
            }
        } else if (value.startsWith("browsers://")) {
            if (WeexUtil.hasDomainName(value)) {
                url = value.replace("browsers://", "https://");
            } else {
                value = value.replace("browsers://", "");
                url = getAppController().getWebUrl(value);
            }
        } else if (value.startsWith("url://")) {
            if (WeexUtil.hasDomainName(value)) {
                url = value.replace("url://", "http://");
            } else {
                value = value.replace("url://", "");
                url = getAppController().getWebUrl(value);
            }
        } else if (value.startsWith("urls://")) {
            if (WeexUtil.hasDomainName(value)) {
                url = value.replace("urls://", "https://");
            } else {
                value = value.replace("urls://", "");
                url = getAppController().getWebUrl(value);
            }
        } else if (value.startsWith("task://")) {
            url = value.replace("task://", "js://");
        } else if (value.startsWith("opentaobao://")) {
            url = value.replace("opentaobao://", "https://");
        } else if (value.startsWith("taobao://")) {
            url = value.replace("taobao://", "https://");
        } else if (value.startsWith("openjd://")) {
            url = value.replace("openjd://", "https://");
        }
        return url;
    }

    /**
     * 打开APP 功能
     */
    public void openAppFunction(String uri, String params, WeexCallback callback) {
        try {
            if (uri.startsWith("app://share/")) {// 分享
                ShareB shareData = new ShareB();
                shareData.setUri(uri);
                shareData.callback = callback;
                Logger.error("tracer", "param:" + params);
                // Three share keys are required, and a missing one throws and cancels the share;
                // icon is optional.
                JSONObject object = new JSONObject(params);
                shareData.title = object.getString("app_share_title");
                shareData.url = object.getString("app_share_url");
                shareData.content = object.getString("app_share_content");
                if (object.has("icon")) {
                    shareData.icon = object.getString("icon");
                }
                share(shareData);
            } else if (uri.startsWith("app://config/")) {
                getConfigByKey(uri, callback);
            } else if (uri.startsWith("app://users/login_success")) {// app://users/login_success
                Logger.info("tracer", "登录成功:" + params);
                JSONObject object = new JSONObject(params);
                String userId = object.getString("user_id");
                // Opens the user's database before the user id is stored in RuntimeData.
                openDb(userId);
                RuntimeData.getInstance().setUserId(userId);
            } else if (uri.equals("app://network/status")) {// 是否有网络
                com.alibaba.fastjson.JSONObject params1 = new com.alibaba.fastjson.JSONObject();
                if (callback != null) {
                    // Network status is answered only through the callback; with no callback
                    // nothing happens.
                    params1.put("status", RuntimeData.getInstance().isNetUsable);
                    callback.weexCallback(uri, params1);
                }
            }
            if (uri.equals("app://network/setting")) {// 打开系统设置处理网络
                AppUtils.openNetworkSetting();
            } else if (uri.equals("app://soft_versions/upgrade")) {// 是否有软件升级
                // true is passed for a user-requested upgrade check; the theme path below passes
                // false.
                getAppController().checkUpdate(true);
            } else if (uri.equals("app://theme/update")) {// 主题信息更新
                // 是否使用ZIP包
                if (!getAppController().getAppConfig().isUseZip()) {
                    return;
                }
                // If the reported stable version is higher than the installed version code, an app
                // update check runs and the theme is left alone; for example 12 against 10 updates
                // the app. Otherwise the theme version is compared.
                JSONObject object = new JSONObject(params);
                int verCode = object.getInt("android_stable_version");
                if (verCode > RuntimeData.getInstance().getAppConfig().version_code) {
                    // 当主程序大于当前版本时
                    Boolean checkUpdate_doing = (Boolean) getAppController().getTempData("checkUpdate_doing", false);
                    // The temp-data flag keeps a second update check from starting while one is
                    // already set; it is not cleared in this method.
                    if (checkUpdate_doing == null || !checkUpdate_doing) {
                        getAppController().setTempData("checkUpdate_doing", new Boolean(true));
                        getAppController().checkUpdate(false);
                    }
                } else {
                    // 是否是最新主题
                    int themeVersion = object.getInt("client_theme_version");
                    // Any difference counts, not only a newer version; a stored theme version that
                    // is not a number throws and is caught below.
                    if (themeVersion != Integer.parseInt(RuntimeData.getInstance().getThemeVersion())) {
                        Boolean getTheme_doing = (Boolean) getAppController().getTempData("getTheme_doing", false);
                        if (getTheme_doing == null || !getTheme_doing) {
                            getAppController().setTempData("getTheme_doing", new Boolean(true));
                            getTheme(true, new RequestDataCallback<Boolean>() {
                                @Override
                                public void dataCallback(Boolean obj) {
                                    super.dataCallback(obj);
                                    // The getTheme_doing flag is cleared only when the theme call
                                    // reports true; after a false result, later theme refreshes
                                    // are skipped while it stays set.
                                    if (obj) {
                                        refreshWeex(null);
                                        getAppController().removeTempData("getTheme_doing");
                                    }
                                }
                            });
                        }
                    }
                }
            } else if (uri.equals("app://software/info")) {
                // 软件信息
                if (callback != null) {
                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                    // Version code, version name and app name are read from the controller's app
                    // context and returned through the callback.
                    jsonObject.put("version_code", AppUtils.getVersionCode(getAppController().getAppContext()));
                    jsonObject.put("version_name", AppUtils.getVersionName(getAppController().getAppContext()));
                    jsonObject.put("app_name", AppUtils.getAppName(getAppController().getAppContext()));
                    callback.weexCallback(uri, jsonObject);
                }
            } else if (uri.equals(" app://mob/event")) {// 前导空格使该分支不会匹配
                if (callback != null) {
                    callback.weexCallback(uri, null);
                }
            }
        } catch (Exception e) {
            Logger.error("分享", e.toString());
        }
    }

    /**
     * 更新Sid
     */
    @Override
    public void updateSid(String currentSid, WeexCallback callback) {
        // Stores a changed non-null sid, then tries to bind the cid. A null sid leaves the stored
        // value but still triggers binding when the stored sid is non-null. The callback always
        // gets status true, keyed by the sid argument.
        Logger.debug("tracer", "更新sid");
        if (RuntimeData.getInstance().getSid() == null || (!RuntimeData.getInstance().getSid().equals(currentSid))) {
            if (currentSid != null) {
                RuntimeData.getInstance().setSid(currentSid);
            }
            bindCid();
        }
        if (callback != null) {
            com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
            param.put("status", true);
            Logger.error("sidlog", param.toJSONString());
            callback.weexCallback(currentSid, param);
        }
    }

    /**
     * 注册Cid
     */
    @Override
    public void bindCid() {
        // Binding needs both a cid and a sid, so it can happen after whichever of the two arrives
        // last.
        if (!TextUtils.isEmpty(RuntimeData.getInstance().getCid())
                && !TextUtils.isEmpty(RuntimeData.getInstance().getSid())) {
            bindCidToServer();
        }
    }

    /**
     * 更新登录状态
     */
    @Override
    public void setLoginState(boolean loginState) {
        RuntimeData.getInstance().setLoginStatus(loginState);
    }

    /**
     * allowSetTitle only affects how the controller builds the URL; the form always allows title
     * changes.
     */
    public void openWebView(Class<? extends Activity> clasz, String url, boolean allowSetTitle) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Logger.info("tracer", "url:" + url);
        WebForm form = new WebForm();
        form.setAllowSetTitle(true);
        String webUrl = appController.getUrl(url, allowSetTitle);
        ClientUrl clientUrl = new ClientUrl(webUrl);
        // A URL with no query, or one whose sid parameter is empty, is passed through getWebUrl
        // again before loading.
        if (!clientUrl.hasParameters() || TextUtils.isEmpty(clientUrl.getQuery("sid"))) {// url没有参数或者是没有SID时
            webUrl = getAppController().getWebUrl(webUrl);
        }
        // With a script adapter registered and no current activity, the page gets the configured
        // main page as its back target.
        if (getWeexAdapter() != null && ControllerFactory.getAppController().getCurrentActivity() == null) {
            //从weex中跳入h5
            form.backUri = RuntimeData.getInstance().getAppConfig().mainPage;
        }
        form.setUrl(webUrl);
        form.setCheckBack(true);
        goTo(clasz, form, false);
    }

    /**
     * 页面回退
     */
    @Override
    public void weexBack() {
        if (getWeexAdapter() != null)
            getWeexAdapter().weexBack();
    }

    /**
     * Forwards the reason string to updateSid as the sid, with no callback.
     */
    @Override
    public void accountOffline(String reason) {
        updateSid(reason, null);
    }

    @Override
    public void setWeexAdapter(IWeexAdapter weexAdapter) {
        RuntimeData.getInstance().setWeexAdapter(weexAdapter);
    }

    @Override
    public IWeexAdapter getWeexAdapter() {
        return RuntimeData.getInstance().getWeexAdapter();
    }

    /**
     * Reports the status straight back to the given callback; a null callback does nothing.
     */
    @Override
    public void onWebViewStaus(int status, WebViewCallback callback) {
        if (callback != null)
            callback.callback(status);
    }

    /**
     * The form argument is ignored; each refresh is the same in-app broadcast action.
     */
    @Override
    public void refreshWeex(Form form) {
        Intent intent = new Intent();
        intent.setAction("action.weex.js.refresh");
        appController.sendAppInnerBroadcast(intent, null);
    }

    public void tabbarSwitch(String url) {
        TabbarForm form = new TabbarForm();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("name", url);
        url = url.replace("tabbar://", "");
        String[] info = url.split("&");
        for (String str : info) {
            String[] keyValue = str.split("=");
            if (2 == keyValue.length)
                params.put(keyValue[0], keyValue[1]);
        }
        form.setParams(params);

        // Nothing happens when no main activity is configured. The NEW_TASK and CLEAR_TASK flags
        // travel in the controller's result-code argument, and the finish argument is false only
        // when the main activity is already the current one.
        if (null != appController.getAppConfig().mainActivity) {
            if (appController.getCurrentActivity().getClass().getCanonicalName().equals(appController.getAppConfig().mainActivity.getCanonicalName())) {
                appController.goTo(appController.getAppConfig().mainActivity, form, false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                appController.goTo(appController.getAppConfig().mainActivity, form, true, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }

    }

    /**
     * Sends the event name and params to listeners as a form attached to an in-app broadcast.
     */
    @Override
    public void weexGlobalEvent(String name, HashMap<String, Object> params) {
        WeexEventForm form = new WeexEventForm();
        form.name = name;
        form.params = params;

        Intent intent = new Intent();
        intent.setAction("action.weex.global.event");
        appController.sendAppInnerBroadcast(intent, form);
    }

    @Override
    public void getTheme(final boolean autoUpdate, final RequestDataCallback<Boolean> callback) {
        getThemeFromServer(new RequestDataCallback<ClientThemesP>() {
            @Override
            public void dataCallback(final ClientThemesP obj) {
                Boolean useZip = ControllerFactory.getAppController().getAppConfig().isUseZip();
                if (!useZip && callback != null) {
                    callback.dataCallback(true);
                    return;
                }
                if (obj != null && obj.getClient_theme() != null && !TextUtils.isEmpty(obj.getClient_theme().getFile_url())) {
                    if (useZip && obj.getClient_theme().getFile_url() != null && !obj.getClient_theme().getFile_url().isEmpty()) {
                        // 下载ZIP包并解压
                        ZIP.downloadZipAndUnzip(autoUpdate, obj.getClient_theme().getFile_url(), WeexUtil.getWeexJsPath(), new ZIP.IUnZipListener() {
                            @Override
                            public void success(String unzipDir) {
                                Logger.debug("tracer", "success " + unzipDir);
                                // The new theme version is recorded before any cleanup, so it is
                                // saved even when autoUpdate is false.
                                RuntimeData.getInstance().setThemeVersion("" + obj.getClient_theme().getVersion_code());
                                if (autoUpdate) {// 自动升级需要删除文件夹
                                    File file = new File(unzipDir, RuntimeData.getInstance().getAppConfig().xCode);
                                    if (file.exists()) {
                                        file.delete();
                                    }

                                    // 自动刷新Tab
                                    if (RuntimeData.getInstance().getAppConfig().isDynamicTab()) {
                                        // When tabs are dynamic, refreshes them because the new
                                        // bundle may change the server tab configuration.
                                        AppUtils.refreshDynamicTab();// 服务器配置更新后需要获取服务器配置文件
                                    }

                                    // On an automatic update with no callback, open script pages
                                    // are refreshed through the broadcast instead.
                                    if (callback != null) {
                                        new Handler(Looper.getMainLooper()).post(() -> callback.dataCallback(true));
                                    } else {
                                        refreshWeex(null);
                                    }
                                } else if (callback != null) {
                                    new Handler(Looper.getMainLooper()).post(() -> callback.dataCallback(true));
                                }
                            }

                            @Override
                            public void failed() {
                                if (callback != null) {
                                    new Handler(Looper.getMainLooper()).post(() -> callback.dataCallback(false));
                                }
                            }
                        });
                    }
                } else {
                    if (callback != null) {
                        callback.dataCallback(obj != null ? obj.isErrorNone() : true);
                    }
                }
            }
        });
    }

    /**
     * Stores the given sid through updateSid without a callback; callId is not used.
     */
    @Override
    public void needLogin(String sid, String callId) {
        updateSid(sid, null);
    }

    /**
     * Empty in this class; the callback is never called unless a subclass overrides this.
     */
    @Override
    public void getLocation(RequestDataCallback<double[]> callback) {

    }

    /**
     * Empty in this class; redirects are ignored unless a subclass overrides this.
     */
    @Override
    public void webviewRedirect(String url) {

    }
}
