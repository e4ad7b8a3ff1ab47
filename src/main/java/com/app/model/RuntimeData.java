/*
 * Holds one shared RuntimeData that init fills from a context and an AppConfig: it reads the
 * server address from a system property, reloads the saved session from private SharedPreferences
 * and checks the network. Setters for sid, login status, cid and theme version write through to
 * those preferences at once, while the other fields live only for the process. HTTPCaller builds
 * its headers from getHeaders, callers build urls with getURL, and callbacks registered while
 * offline run on the next checkNetUsable that finds a connection.
 */
package com.app.model;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.app.model.net.Header;
import com.app.widget.NetCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.bridge.WeexAdapter;

/**
 * 运行时数据：应用配置、服务器地址、会话与设备信息。
 * 全进程一个实例，BaseRuntimeData 通过 setInstance 与之共用；sid 与登录状态保存在本地，下次启动仍在。
 */
public class RuntimeData {
    /**
     * 指向服务器的设置（Java 系统属性），例如 http://127.0.0.1:8080
     */
    public static final String SERVER_PROPERTY = "app.server";
    /**
     * Preferences file shared by restore and save; renaming it leaves earlier saved sessions
     * unread.
     */
    private static final String PREFERENCES = "runtime_data";

    private static RuntimeData instance;

    /**
     * 网络是否可用
     */
    public boolean isNetUsable = true;
    /**
     * 是否已初始化
     */
    public boolean isInit = false;

    private Context context;
    private AppConfig appConfig;
    private Activity currentActivity;
    private WeexAdapter weexAdapter;
    private String currentServerUrl = "";
    /**
     * Keyed so that a caller registering again replaces its earlier callback; emptied when the
     * network comes back and on exit.
     */
    private final HashMap<String, NetCallback> netCallbacks = new HashMap<>();

    private String sid = "";
    private String userId = "";
    private boolean loginStatus = false;
    private boolean isAct = false;
    private boolean hasNewVersion = false;
    private String cid = "";
    private String cidFrom = "";
    private String macAddress = "";
    private String oaid = "";
    /**
     * "0" is the value when nothing is saved, and setThemeVersion stores it again for an empty
     * version.
     */
    private String themeVersion = "0";
    private double[] location;

    /**
     * Creates the instance on first use; setInstance can replace it later, so a reference taken
     * before that swap still points to the old object.
     */
    public static RuntimeData getInstance() {
        if (instance == null) {
            synchronized (RuntimeData.class) {
                if (instance == null) {
                    instance = new RuntimeData();
                }
            }
        }
        return instance;
    }

    public static void setInstance(RuntimeData runtimeData) {
        instance = runtimeData;
    }

    public void init(Context context, AppConfig appConfig) {
        // Prefers the application context so the singleton does not hold an activity; a context
        // whose getApplicationContext returns null is kept as given.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.appConfig = appConfig;
        // config.ip 保持应用给出的编码形式，不在此解码；服务器地址来自设置，未设置时为空，请求随之跳过
        String server = System.getProperty(SERVER_PROPERTY, "").trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        currentServerUrl = server;
        // restore needs the context set just above; isInit is set only after the saved session and
        // network state are loaded.
        restore();
        checkNetUsable();
        isInit = true;
    }

    /**
     * 在未经 init 的进程（如服务）里取回保存的会话数据
     */
    public void initLazy() {
        // Without a context from setContext, restore finds no preferences and this does nothing.
        if (!isInit) {
            restore();
        }
    }

    /**
     * Null when there is no context, and every caller then skips reading or writing.
     */
    private SharedPreferences preferences() {
        return context == null ? null : context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private void restore() {
        SharedPreferences sp = preferences();
        if (sp == null) {
            return;
        }
        sid = sp.getString("sid", "");
        loginStatus = sp.getBoolean("login_status", false);
        cid = sp.getString("cid", "");
        cidFrom = sp.getString("cid_from", "");
        themeVersion = sp.getString("theme_version", "0");
    }

    /**
     * Booleans are stored as booleans and everything else as its string, null as ""; apply writes
     * in the background, so the in-memory field is already current.
     */
    private void save(String key, Object value) {
        SharedPreferences sp = preferences();
        if (sp == null) {
            return;
        }
        if (value instanceof Boolean) {
            sp.edit().putBoolean(key, (Boolean) value).apply();
        } else {
            sp.edit().putString(key, value == null ? "" : value.toString()).apply();
        }
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * 应用是否在后台
     */
    public boolean getBack() {
        if (context == null) {
            return false;
        }
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
                // Matches the process by package name; the result is true only when that process
                // is found and not in the foreground, false when there is no context, no service
                // or no matching entry.
                if (TextUtils.equals(process.processName, context.getPackageName())) {
                    return process.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    /**
     * 退出应用时清除本次运行的状态，保存的会话数据不变
     */
    public void exit() {
        // Saved preferences stay, and clearing isInit lets a later initLazy or init reload them.
        currentActivity = null;
        isAct = false;
        isInit = false;
        netCallbacks.clear();
    }

    /**
     * 检查网络；网络可用时通知并移除等待网络的回调
     */
    public void checkNetUsable() {
        if (context == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing active network counts as unusable.
        isNetUsable = info != null && info.isConnected();
        if (isNetUsable && !netCallbacks.isEmpty()) {
            // The callbacks are copied and the map cleared before any runs, so a callback that
            // registers again is kept for the next recovery instead of being removed or changing
            // the map mid-loop.
            List<NetCallback> callbacks = new ArrayList<>(netCallbacks.values());
            netCallbacks.clear();
            for (NetCallback callback : callbacks) {
                callback.netCallback();
            }
        }
    }

    /**
     * 注册网络恢复时的回调，同一个key只保留最后一个
     */
    public void registerNetCallback(String key, NetCallback callback) {
        netCallbacks.put(key, callback);
    }

    /**
     * 当前服务器地址，末尾不带"/"；未设置时为空
     */
    public String getCurrentServerUrl() {
        return currentServerUrl;
    }

    /**
     * 获取全程URL：完整地址原样返回，其余拼在服务器地址后
     */
    public String getURL(String path) {
        if (path == null) {
            return currentServerUrl;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (path.startsWith("/")) {
            return currentServerUrl + path;
        }
        return currentServerUrl + "/" + path;
    }

    /**
     * 获取全程URL
     *
     * @param isAddTimestamp 是否对请求加时间戳
     */
    public String getURL(String path, boolean isAddTimestamp) {
        String url = getURL(path);
        if (isAddTimestamp) {
            url += (url.contains("?") ? "&" : "?") + "t=" + System.currentTimeMillis();
        }
        return url;
    }

    /**
     * 每个请求都带的头：会话sid、应用代号、渠道、平台与接口版本
     */
    public Header[] getHeaders() {
        List<Header> headers = new ArrayList<>();
        // sid is sent only once set, the config headers are skipped entirely before init, and pf
        // is always added.
        if (!TextUtils.isEmpty(sid)) {
            headers.add(new Header("sid", sid));
        }
        if (appConfig != null) {
            headers.add(new Header("code", appConfig.xCode));
            headers.add(new Header("fr", getFR()));
            headers.add(new Header("api_version", appConfig.api_version));
            headers.add(new Header("version_code", String.valueOf(appConfig.version_code)));
        }
        headers.add(new Header("pf", "android"));
        return headers.toArray(new Header[0]);
    }

    /**
     * 渠道
     */
    public String getFR() {
        return appConfig == null || appConfig.channel == null ? "" : appConfig.channel;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        // null is stored as "", so getHeaders then leaves out the sid header.
        this.sid = sid == null ? "" : sid;
        save("sid", this.sid);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
        save("login_status", loginStatus);
    }

    /**
     * 本次运行是否已激活设备（act接口只需请求一次）
     */
    public boolean isAct() {
        return isAct;
    }

    /**
     * Not saved, so each new process starts unactivated.
     */
    public void setAct(boolean act) {
        isAct = act;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public String getCid() {
        return cid;
    }

    public String getCidFrom() {
        return cidFrom;
    }

    /**
     * 推送cid与它的来源
     */
    public void setCid(String cid, String from) {
        // Both values are saved as given; a null is written as "" but stays null in memory until
        // the next restore.
        this.cid = cid;
        this.cidFrom = from;
        save("cid", cid);
        save("cid_from", from);
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /**
     * 更新定位：[纬度, 经度]
     */
    public void updateLocation(double[] location) {
        // Stores the caller's array itself, so later changes to that array show through
        // getLocation.
        this.location = location;
    }

    public double[] getLocation() {
        return location;
    }

    /**
     * 主题版本号（数字）
     */
    public String getThemeVersion() {
        return themeVersion;
    }

    public void setThemeVersion(String themeVersion) {
        // Null or empty becomes "0" both in memory and in the saved value.
        this.themeVersion = TextUtils.isEmpty(themeVersion) ? "0" : themeVersion;
        save("theme_version", this.themeVersion);
    }

    public WeexAdapter getWeexAdapter() {
        return weexAdapter;
    }

    public void setWeexAdapter(WeexAdapter weexAdapter) {
        this.weexAdapter = weexAdapter;
    }
}
