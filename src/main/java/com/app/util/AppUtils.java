/*
 * Static helpers for the app and device: process and foreground checks, network state, package
 * versions, screen metrics, download-progress text, APK install, device identifiers, URL cache
 * names, theme data and restart. Two static fields carry state between calls. themeData caches the
 * parsed theme JSON; getParsedThemeData fills it on demand and refreshDynamicTab fills it on
 * request. restartIntent is built by prepareRestart and used by performRestart, which builds it
 * itself if prepareRestart never ran. The device identifier getters turn null values and
 * exceptions into an empty string.
 */
package com.app.util;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.activity.CoreApplication;
import com.app.download.Md5Util;

import java.io.File;
import java.util.List;

/**
 * 应用和设备的常用方法：进程、网络、版本、屏幕、设备标识、安装包、重启和主题配置
 */
public class AppUtils {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * 主题包 dist/app.json 解析后的内容，未解析时为null
     */
    private static JSONObject themeData = null;

    /**
     * Stays null until prepareRestart runs, and again when the package has no launch intent.
     */
    private static Intent restartIntent = null;

    /**
     * 当前进程名与包名相同即为主进程
     */
    public static boolean isMainProcess(String packageName) {
        String processName = null;
        // From Android P the process name is read directly; older versions look for this pid among
        // the running processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) CoreApplication.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            // If the list is null or has no entry for this pid, processName stays null and the
            // result is false, unless packageName is also null.
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == android.os.Process.myPid()) {
                        processName = info.processName;
                    }
                }
            }
        }
        // TextUtils.equals counts two nulls as equal.
        return TextUtils.equals(packageName, processName);
    }

    /**
     * 应用进程不在前台时为true
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == android.os.Process.myPid()) {
                    // Any importance other than IMPORTANCE_FOREGROUND, including visible, counts
                    // as background.
                    return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        // A null list, or no entry for this pid, is also treated as background.
        return true;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null context, a null service or no active network all give false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 打开系统的网络设置
     */
    public static void openNetworkSetting() {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // NEW_TASK is needed because the start goes through the application context, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CoreApplication.getApplication().startActivity(intent);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        return String.valueOf(context.getApplicationInfo().loadLabel(pm));
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Reads the older int versionCode field and gives 0 when the package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isInstallAliPAy(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float dpToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: 16 dp at a density of 2.0 gives 32.0 px; the result is not rounded.
        return dp * metrics.density;
    }

    /**
     * 下载速度，字节/秒，如 512B/s、12.5KB/s、1.2MB/s
     */
    public static String formatSpeed(long bytesPerSecond) {
        // Worked values: 500 gives 500B/s, 12800 is 12.5 KB and gives 12.5KB/s, and 1258291 is
        // about 1.2 MB and gives 1.2MB/s. String.format uses the default locale, so the decimal
        // mark can differ.
        if (bytesPerSecond < 1024) {
            return bytesPerSecond + "B/s";
        } else if (bytesPerSecond < 1024 * 1024) {
            return String.format("%.1fKB/s", bytesPerSecond / 1024f);
        }
        return String.format("%.1fMB/s", bytesPerSecond / (1024f * 1024f));
    }

    /**
     * 剩余时间，如 45秒、3分20秒
     */
    public static String formatRemainingTime(int seconds, String secondUnit, String minuteUnit) {
        if (seconds < 60) {
            return seconds + secondUnit;
        }
        // Example: 200 seconds with units 秒 and 分 gives 3分20秒; minutes are never rolled up into
        // hours.
        return seconds / 60 + minuteUnit + seconds % 60 + secondUnit;
    }

    /**
     * 用文件路径安装apk，7.0以上通过 包名.fileprovider 授权
     */
    public static void installApk(Context context, String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android N a plain file URI can't be handed to another app, so a content URI with
        // authority packageName.fileprovider is used and read access is granted. That authority
        // has to match a provider the app declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, getPackageName(context) + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 设备标识在没有权限或设备不提供时为空串
     */
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // From Android O getImei is used, and earlier versions use getDeviceId; any exception,
            // such as a missing permission, gives an empty string.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? emptyIfNull(tm.getImei()) : emptyIfNull(tm.getDeviceId());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return emptyIfNull(tm.getDeviceId());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * @param slot SIM卡槽，0为第一张卡
     */
    public static String getImsi(int slot, Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Slot 0, and every slot before Android N, uses the default TelephonyManager. Other
            // slots are switched to that slot's subscription, and an empty slot gives an empty
            // string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && slot > 0) {
                SubscriptionInfo info = SubscriptionManager.from(context).getActiveSubscriptionInfoForSimSlotIndex(slot);
                if (info == null) {
                    return "";
                }
                tm = tm.createForSubscriptionId(info.getSubscriptionId());
            }
            return emptyIfNull(tm.getSubscriberId());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        // The setting may be null, which becomes an empty string.
        return emptyIfNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static String getMacAddress(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Any failure, including a null WifiManager or connection info, is caught and gives an
            // empty string.
            return emptyIfNull(wm.getConnectionInfo().getMacAddress());
        } catch (Exception e) {
            return "";
        }
    }

    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * 缓存文件名：url的md5
     */
    public static String toCacheName(String url) {
        // The same url always gives the same name, so a cached file can be found again from its
        // url.
        return Md5Util.md5Hex(url);
    }

    /**
     * url路径的扩展名（不含参数），没有时为空串
     */
    public static String getUrlExtension(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        // Examples: /a/b.zip gives zip; /a.b/c gives an empty string because the last dot comes
        // before the last slash; /a/b. gives an empty string because nothing follows the dot. Only
        // the path is used, so a query string never takes part.
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1);
    }

    /**
     * 主题包中 dist/app.json 的内容，第一次调用时解析；文件不存在或解析失败时为null
     */
    public static JSONObject getParsedThemeData() {
        // A missing file or a failed parse leaves themeData null, so every later call reads and
        // parses the file again.
        if (themeData == null) {
            refreshDynamicTab();
        }
        return themeData;
    }

    /**
     * 主题包更新后重新解析 dist/app.json
     */
    public static void refreshDynamicTab() {
        String json = ResourceUtils.readFile(ResourceUtils.getThemesDir() + "/dist/app.json");
        try {
            // An empty read result stores null instead of being parsed.
            themeData = TextUtils.isEmpty(json) ? null : JSON.parseObject(json);
        } catch (Exception e) {
            Logger.error("AppUtils", "app.json parse failed: " + e.getMessage());
            themeData = null;
        }
    }

    /**
     * 准备重启：启动页的Intent，clearTask为true时清空原有任务栈
     */
    public static void prepareRestart(Context context, boolean clearTask) {
        // getLaunchIntentForPackage gives null when the package has no launch activity, and that
        // null overwrites any earlier intent.
        restartIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (restartIntent != null) {
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (clearTask) {
                restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        }
    }

    /**
     * 执行重启：killProcess为true时稍后由系统打开启动页并结束当前进程，否则直接打开启动页
     */
    public static void performRestart(Context context, boolean killProcess) {
        if (restartIntent == null) {
            // With no earlier prepareRestart, the restart clears the existing task.
            prepareRestart(context, true);
        }
        if (restartIntent == null) {
            return;
        }
        if (killProcess) {
            // A mutability flag is required from Android S; FLAG_CANCEL_CURRENT replaces any
            // pending intent left by an earlier restart.
            PendingIntent pending = PendingIntent.getActivity(context, 0, restartIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The alarm is set 100 ms ahead so it can fire after killProcess below has ended this
            // process, and the launch activity then starts in a new process.
            alarm.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pending);
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            // Without killing the process, the launch activity starts from the current process
            // with the flags that prepareRestart set.
            context.startActivity(restartIntent);
        }
    }
}
