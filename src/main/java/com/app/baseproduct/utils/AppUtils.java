/*
 * Static helpers shared across the app: input checks, URL rewriting and opening, clipboard access,
 * unit conversion, date and duration formatting, and network and permission checks. In the
 * clipboard redemption flow, redeemFromClipboard reads the clipboard and asks the presenter to
 * look up the text. On success, showRedeemDialog clears the clipboard and offers to redeem, and a
 * successful redemption leads to showRedeemSuccess and then openExamMenuThenDismiss. URLs pass
 * through two schemes: normalizeUrl rewrites http and https to url and urls before openUrl hands
 * them on, and resolveUrl strips those markers off again to build a full address. lastClickTime is
 * static state shared by both click throttles.
 */
package com.app.baseproduct.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.dialog.OneButtonDialog;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.GroupInformationB;
import com.app.baseproduct.model.protocol.ExamDateP;
import com.app.model.RuntimeData;
import com.app.model.form.Form;
import com.app.model.protocol.GeneralResultP;
import com.app.ui.ToastManager;
import com.app.util.Logger;
import com.app.util.PreferenceUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.bridge.Bridges;
import app.bridge.DataCallback;


import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    public static String tempText = "";
    /**
     * Default throttle window, in milliseconds, for isClickAllowed.
     */
    private static final int CLICK_INTERVAL = 2000;
    /**
     * Epoch milliseconds of the last allowed click, shared by isClickAllowed and
     * isIntervalElapsed; it starts at 0, so the first check after launch passes.
     */
    private static long lastClickTime;
    public static final int REQUEST_CODE = 202;

    /**
     * Accepts only 6 to 12 ASCII letters or digits across the whole string: "AB12cd" passes, while
     * "AB-12cd" or a 5-character code fails. The pattern is compiled on every call, and a null
     * code makes matcher throw NullPointerException.
     */
    public static boolean isValidCode(String invitationCode) {
        Pattern p = Pattern.compile("^[A-Za-z0-9]{6,12}$");
        Matcher m = p.matcher(invitationCode);
        return m.matches();
    }

    /**
     * The whole message must be a bracketed image file name; the suffix is matched
     * case-insensitively.
     */
    public static boolean isImageTag(String msg){
        // Inside the brackets no character may be an opening bracket, and the name must end in
        // .gif, .jpg, .png or .jpeg; because matches() spans the whole input, "[a.png]" passes but
        // "hi [a.png]" does not.
        String patternImge = "\\[(((?!\\[).)+?\\.(gif|jpg|png|jpeg))\\]";

        Pattern p = Pattern.compile(patternImge, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(msg);
        return m.matches();
    }
    /**
     * Pure delegation to the presenter from ControllerFactory; nothing is cached here.
     */
    public static boolean isLoggedIn() {
        return ControllerFactory.getPresenter().isLoggedIn();
    }


    /**
     * Returns the user to the exam area and then dismisses the dialog. When isYxkaoApp holds, it
     * opens the configured main activity through the bridge with a form whose isOpenNewTask flag
     * is set; otherwise it opens the exam menu route with openUrl.
     */
    private static void openExamMenuThenDismiss(Dialog dialog) {
        if (AppUtils.isYxkaoApp()) {
            Form openForm = new BaseForm();
            openForm.isOpenNewTask = true;
            Class<? extends Activity> mainActivity = BaseRuntimeData.getInstance().getAppConfig().mainActivity;
            Bridges.getAppBridge().openActivity(mainActivity, openForm);
        } else {
            // The route already contains ://, so normalizeUrl leaves it unchanged before it
            // reaches openWeex.
            AppUtils.openUrl("app://home/exam_menu");
        }
        // The dismissal follows the navigation call in both branches.
        dialog.dismiss();
    }

    /**
     * False when no app config is loaded; otherwise the config's xCode must equal the fixed value
     * exactly, including case.
     */
    public static  boolean isYxkaoApp(){
        return BaseRuntimeData.getInstance().getAppConfig() != null && TextUtils.equals(BaseRuntimeData.getInstance().getAppConfig().xCode, "yxkao");
    }

    /**
     * The URL is logged even when it is empty, but only a non-empty one is normalized and passed
     * to the controller's openWeex.
     */
    public static void openUrl(String url) {
        Logger.error("xiaoming","url:"+url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ControllerFactory.getController().openWeex(normalizeUrl(url));
    }

    /**
     * Acts only on a live activity with non-empty clipboard text. The text first goes to
     * searchUserCoupon, and the dialog appears only for a non-null reply with no error, so a
     * failed lookup shows nothing at all.
     */
    public static void redeemFromClipboard(final Activity activity) {
        if (null != activity && !activity.isDestroyed() && !activity.isFinishing()) {
            final String text = getClipboardText(activity);
            if (!TextUtils.isEmpty(text)) {
                ControllerFactory.getPresenter().searchUserCoupon(text, new DataCallback<GeneralResultP>() {
                    @Override
                    public void dataCallback(GeneralResultP object) {
                        super.dataCallback(object);
                        if (object != null && object.isErrorNone()) {
                            showRedeemDialog(text, activity);
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows a year-month-day picker that runs from today to December 31 thirty years after the
     * current year, and sends the confirmed day as yyyy-MM-dd through changeExamDate. If the
     * current year is Y, the last day that can be picked is December 31 of Y+30.
     */
    public static void showDatePicker(BaseActivity activity, DataCallback<Boolean> dateCallback) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Integer year = Calendar.getInstance().get(Calendar.YEAR);
        Integer month = Calendar.getInstance().get(Calendar.MONTH);
        Integer dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // startDate keeps the current time of day; only its date fields are set, and they are set
        // to today.
        startDate.set(year, month, dayOfMonth);
        Calendar endDate = Calendar.getInstance();
        // Month index 11 is December, because Calendar months start at 0.
        endDate.set(year + 30, 11, 31);

        BasePickerView pvCustomTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pattern is formatted with the device's default locale and time zone.
                String examDate = new SimpleDateFormat("yyyy-MM-dd").format(date);

                ControllerFactory.getPresenter().changeExamDate(examDate, new DataCallback<ExamDateP>() {
                    @Override
                    public void dataCallback(ExamDateP examDateP) {
                        super.dataCallback(examDateP);
                        // A toast appears only for a non-null reply while the activity is still
                        // normal: the fixed success text on success, or the server's reason when
                        // one is given.
                        if (examDateP != null) {
                            if (activity != null && activity.isActivityNormal()) {
                                if (examDateP.isErrorNone()) {
                                    activity.showToast("修改成功");
                                } else if (!TextUtils.isEmpty(examDateP.getError_reason())) {
                                    activity.showToast(examDateP.getError_reason());
                                }
                            }
                        }
                        // dateCallback receives true after every reply, including null or failed
                        // ones, so a caller learns only that the request finished.
                        if (dateCallback != null) {
                            dateCallback.dataCallback(true);
                        }
                    }
                });
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(true).setBgColor(Color.WHITE)
                .setContentTextSize(16).setDate(selectedDate)
                .setRangDate(startDate, endDate).setCancelColor(Color.parseColor("#15BCC3"))
                .setSubmitColor(Color.parseColor("#15BCC3")).setDecorView(null)
                .build();
        // The picker is built either way but shown only while the activity is normal; the result
        // callback checks again because it runs later.
        if (activity.isActivityNormal()) {
            pvCustomTime.show();
        }
    }

    /**
     * The text is dropped unless the tracked current activity is a BaseActivity in a normal state.
     */
    public static void showToastOnCurrentActivity(String text) {
        Activity activity = RuntimeData.getInstance().getCurrentActivity();
        if (activity != null && activity instanceof BaseActivity) {
            BaseActivity currentActivity = (BaseActivity) activity;
            if(currentActivity.isActivityNormal()){
                currentActivity.showToast(text);
            }
        }
    }

    /**
     * Uses the application context held by BaseRuntimeData. Returns false when that context is
     * missing, when no network is active, or when the active network reports itself unavailable.
     */
    public static boolean isNetworkAvailable() {
        Context context = BaseRuntimeData.getInstance().getContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        if (null != context) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (null != networkInfo) {
                // 如果网络连接，则返回true
                if (networkInfo.isAvailable()) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * True when RuntimeData has no app config, or when its current server URL is null or empty.
     */
    public static boolean isServerUnset() {
        boolean isServerUnSet = RuntimeData.getInstance().getAppConfig() == null
                || TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl());
        return isServerUnSet;
    }

    /**
     * 按 scaledDensity 换算尺寸，四舍五入取整
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int pxToSp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Divides by scaledDensity and rounds. For example, 20 at scale 2.0 gives 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Returns the text of the first clipboard item. An empty string comes back when the activity
     * is finishing or destroyed, or when any step throws, such as on an empty clipboard with no
     * primary clip or on an item without text.
     */
    public static String getClipboardText(Activity activity) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            try {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                //获取一个含有多个数据项的ClipData（剪贴数据）对象。一个ClipData一般只有一个ClipData.Item，
                //而一个ClipData.Item中一般只有一个文本数据。
                ClipData cd = clipboard.getPrimaryClip();
                ClipData.Item item = cd.getItemAt(0);//只需获取第一个数据项就可以了
                return item.getText().toString();  //文本数据
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    /**
     * 清空粘贴板
     *
     * @param context
     */
    public static void clearClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                ClipData cd = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(cd);

                // The clip set last has null text, so a later getClipboardText throws on toString,
                // catches it and returns an empty string; a later redeemFromClipboard then does
                // nothing. Any exception here is swallowed, so callers cannot tell whether the
                // clear worked.
                ClipData clipData = ClipData.newPlainText("label", null);
                clipboard.setPrimaryClip(clipData);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 复制到剪切板
     *
     * @param context
     * @param text
     */
    public static void copyToClipboard(Context context, String text) {
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Overwrites the current primary clip under a fixed label.
        ClipData clipData = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clipData);
    }

    /**
     * 把 dp 转化为 px
     *
     * @param context
     * @param f       dp值
     * @return
     */
    public static int dpToPx(Context context, float f) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (f * density + 0.5f);
    }

    public static String normalizeUrl(String url) {
        if (url.startsWith("http://")) {
            url = url.replace("http://", "url://");
        } else if (url.startsWith("https://")) {
            url = url.replace("https://", "urls://");
        } else if (!url.contains("://")) {
            url = "url://" + url;
        }
        return url;
    }

    /**
     * Returns true when the click is allowed, meaning more than 2000ms have passed. The timestamp
     * is updated only then.
     */
    public static boolean isClickAllowed() {
        // With the 2000 ms window, a second tap 1500 ms after an allowed one returns false and
        // leaves lastClickTime untouched, so the window counts from the last allowed tap.
        if (System.currentTimeMillis() - lastClickTime > CLICK_INTERVAL) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * Shares lastClickTime with isClickAllowed, so a pass through either one resets the window for
     * both.
     */
    public static boolean isIntervalElapsed(long interval) {
        // For example, with interval 500, a call 600 ms after an allowed isClickAllowed returns
        // true and restarts the 2000 ms window for the next isClickAllowed.
        if (System.currentTimeMillis() - lastClickTime > interval) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * The activity is checked before and after the clipboard is cleared. Because the clear happens
     * before the dialog opens, a later clipboard read does not find the same code again.
     */
    private static void showRedeemDialog(final String text, final Activity activity) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        clearClipboard(activity);
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        TwoButtonDialog.create(activity).setTitle("你有个兑换码").setContent(text)
                .setCancelText("取消").setConfirmText("立即兑换").setListener(new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                // The dialog closes before the redemption request is sent, so the outcome is
                // reported by a toast or by a follow-up dialog.
                dialog.dismiss();
                ControllerFactory.getPresenter().receiveExchangeCoupon(text, new DataCallback<GeneralResultP>() {
                    @Override
                    public void dataCallback(GeneralResultP object) {
                        // Success goes to showRedeemSuccess. Otherwise, while the activity is
                        // alive, the server's reason is toasted, or a fixed failure text when no
                        // reason is given.
                        if (object != null && object.isErrorNone()) {
                            showRedeemSuccess(activity, object);
                        } else {
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                if (object != null && !TextUtils.isEmpty(object.getError_reason())) {
                                    Toast.makeText(activity, object.getError_reason(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activity, "兑换失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
            }
        }).showIfActive(activity);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and drops the leftover milliseconds.
     * 3,725,500 ms gives 1 h, leaving 125,500 ms, which gives 2 min, leaving 5,500 ms, which gives
     * 5 s, so the result is "01:02:05". Hours are not capped at 24, so 90,000,000 ms prints
     * "25:00:00".
     */
    public static String formatDuration(long duration) {
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        duration -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        duration -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Toasts any message text in the reply. A non-cancelable confirmation appears only when the
     * reply carries a non-empty error_url; its wording depends on isYxkaoApp, and its single
     * button runs openExamMenuThenDismiss.
     */
    private static void showRedeemSuccess(Activity activity, GeneralResultP generalResultP) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (generalResultP != null && !TextUtils.isEmpty(generalResultP.getError_reason())) {
            Toast.makeText(activity, generalResultP.getError_reason(), Toast.LENGTH_SHORT).show();
        }
        String url = generalResultP.getError_url();
        String tips = AppUtils.isYxkaoApp() ? "恭喜您兑换成功，可以在轻松过页面做题了" : "恭喜您兑换成功，可以在我的题库做题了";
        if (!TextUtils.isEmpty(url)) {
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                // setCancelable(false) keeps the back key from closing the dialog, so it is closed
                // through its button.
                OneButtonDialog.newBuilder(activity).setContent(tips).setSureText("我知道了").setCancelable(false).setCallback(dialog -> {
                    openExamMenuThenDismiss(dialog);
                }).showIfActive(activity);
            }
        }
    }

    public static float divideToFloat(int a, int b) {
        // Locale.US symbols keep the decimal separator a dot, so Float.parseFloat can read the
        // text back on any device locale. Values below 1 format as text like ".33", which
        // parseFloat accepts.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // The quotient is rounded to two decimals through the text form. For example, 1/3 gives
        // 0.33 and 2/3 gives 0.67. With b of 0 the Infinity or NaN quotient is returned as is.
        float f = (float) a / b;
        if (Float.isInfinite(f) || Float.isNaN(f)) {
            return f;
        }
        return Float.parseFloat(df.format(f));
    }

    /**
     * Uses the device's default time zone and locale.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Reads the framework's internal status_bar_height dimension id by reflection and returns its
     * pixel size. On any failure, or on a size that is not positive, it falls back to 20 dp
     * rounded up, so density 2.625 gives ceil(52.5) = 53 px.
     */
    public static int getStatusBarHeight(Context context) {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            int statusBarHeight = context.getResources().getDimensionPixelSize(x);
            if (statusBarHeight > 0) {
                return statusBarHeight;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        float defaultStatusBarHeight = 20f;
        float density = context.getResources().getDisplayMetrics().density;
        return (int) Math.ceil((density * defaultStatusBarHeight));
    }

    public static String getCurrentDateChinese() {
        Date date = new Date();
        return new SimpleDateFormat("yyyy年MM月dd日").format(date);
    }

    /**
     * Launches a WeChat mini program from the current activity through the open SDK, using the app
     * id, original id and page path carried by the group information. If ShareManager reports
     * WeChat as not installed, only a toast is shown.
     */
    public static void launchMiniProgram(GroupInformationB groupInformationB) {
        Activity activity = RuntimeData.getInstance().getCurrentActivity();
        if (!ShareManager.getInstance().isAppInstalled(activity, SHARE_MEDIA.WEIXIN)) {
            ToastManager.getInstance().showToast(activity, "你还未安装微信,请先安装微信");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, groupInformationB.getXcx_android_appid());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = groupInformationB.getXcx_original_appid(); // 填小程序原始id
        req.path = groupInformationB.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    public static String resolveUrl(String url) {
        if (url.startsWith("http://")) {
            return url;
        } else if (url.startsWith("https://")) {
            return url;
        } else if (url.contains("url://")) {
            String webLoadUrl = url.replace("url://", "");
            return RuntimeData.getInstance().getURL(webLoadUrl);
        } else if (url.contains("urls://")) {
            String webLoadUrl = url.replace("urls://", "");
            return RuntimeData.getInstance().getURL(webLoadUrl);
        } else {
            return RuntimeData.getInstance().getURL(url);
        }
    }

    /**
     * The firstActivited flag is read only on API levels 23 to 29, and only when storage write or
     * phone state permission is missing. A true flag is reset to false before true is returned, so
     * the guide is asked for once until the flag is set to true again.
     */
    public static boolean needPermissionGuide(Context context){
        if (Build.VERSION.SDK_INT<30&&Build.VERSION.SDK_INT>22 && (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)!= PackageManager.PERMISSION_GRANTED)) {

            boolean firstActivited = PreferenceUtils.getInstance().getBoolean("firstActivited", false);
            if (firstActivited) {
                PreferenceUtils.getInstance().putBoolean("firstActivited", false);
            }
            return firstActivited;
        }
        return false;
    }
}
