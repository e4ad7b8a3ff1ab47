/*
 * Implements the app controller callbacks the shared framework calls for lock notices, update
 * checks, payments, WeChat sharing, web-view URL handling and third-party login. Most of them
 * delegate to the BaseProductApi singleton or to SDK managers, and several are empty. It also
 * exposes savePictures to JavaScript: the call hops to the current activity's UI thread through
 * SavePictureTask, which asks for storage permission when needed and then returns to
 * saveBase64Image. showReward adds a reward dialog whose confirm button asks the server to double
 * the reward.
 */
package com.app.baseproduct.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.app.alipay.AlipayManager;
import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.dialog.RewardDialog;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.AppWebConstant;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.protocol.DoubleRewardP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.ImageSaver;
import com.app.baseproduct.utils.ShareManager;
import com.app.controller.impl.BaseAppController;
import com.app.model.RuntimeData;
import com.app.model.ShareB;
import com.app.model.WeexCallbackDataB;
import com.app.model.form.Form;
import com.app.model.form.PayForm;
import com.app.model.form.WebForm;
import com.app.model.protocol.ClientThemesP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.presenter.ImagePresenter;
import com.app.ui.ToastManager;
import com.app.util.Logger;
import com.app.wechat.WeiXinPresenter;
import com.app.wxpay.WxPayManager;

import app.bridge.DataCallback;

import com.app.weex.WeexCallback;

import java.util.HashMap;

public class ProductController extends BaseAppController {

  private WindowManager windowManager = null;
  private View overlayView;
  private WindowManager.LayoutParams layoutParams;
  private boolean overlayShown = false;
  private boolean dialogShown = false;
  private AlertDialog alertDialog = null;

  /**
   * Loads share icons as bitmaps; the launcher icon id passed in is its default image.
   */
  private ImagePresenter presenter = new ImagePresenter(com.app.baseproduct.R.mipmap.ic_launcher);

  @Override
  public void beforeAppStart() {

  }

  @Override
  public void afterAppStart() {

  }

  @Override
  public void accountLock() {
    Toast.makeText(RuntimeData.getInstance().getContext(), "账号被锁定", Toast.LENGTH_LONG).show();
  }

  @Override
  public void deviceLock() {
    Toast.makeText(RuntimeData.getInstance().getContext(), "设备被锁定", Toast.LENGTH_LONG).show();
  }

  @Override
  public void ACT(final DataCallback<GeneralResultP> dataCallback) {
    ControllerFactory.getPresenter().ACT(dataCallback);
  }

  @Override
  public void checkUpdate(boolean showError, final DataCallback<UpdateP> dataCallback) {
    ControllerFactory.getPresenter().checkUpgrade(dataCallback);
  }

  @Override
  public void appExit() {

  }

  @Override
  public void getPayment(PayForm payForm, DataCallback<PaymentsP> paymentsPDataCallback) {
    BaseProductApiImpl.getInstance().createPayment(payForm.payType, payForm.orderNo, paymentsPDataCallback);
  }

  @Override
  public boolean startWXPay(PayForm payForm) {
    // A payment starts only when its URL contains the current server URL as a substring. Otherwise
    // false is returned and nothing is sent to the WeChat Pay SDK.
    if (TextUtils.isEmpty(payForm.url) || !payForm.url.contains(RuntimeData.getInstance().getCurrentServerUrl())) {
      return false;
    }
    WxPayManager.getInstance().pay(payForm);
    return true;
  }

  @Override
  public boolean startAlipay(PayForm payForm) {
    // Same server URL check as startWXPay, done before handing the form to the Alipay SDK.
    if (TextUtils.isEmpty(payForm.url) || !payForm.url.contains(RuntimeData.getInstance().getCurrentServerUrl())) {
      return false;
    }
    AlipayManager.getInstance().pay(payForm);
    return true;
  }

  /**
   * 只接了微信好友和朋友圈:先取图标做缩略图(没有图标或取不到时用应用图标),再交给微信。
   */
  @Override
  public void share(final ShareB shareInfo) {
    // Any other share target returns with no feedback.
    if (!shareInfo.isWXFriend() && !shareInfo.isWXMoments()) {
      return;
    }
    final Context context = RuntimeData.getInstance().getContext();
    DataCallback<Bitmap> send = new DataCallback<Bitmap>() {
      @Override
      public void dataCallback(Bitmap icon) {
        // 微信压缩后会回收这张图,所以交出副本,不动图片缓存里的那张
        shareInfo.setCompress_bitmap(icon != null ? icon.copy(Bitmap.Config.ARGB_8888, false)
            : BitmapFactory.decodeResource(context.getResources(), com.app.baseproduct.R.mipmap.ic_launcher));
        // The moments flag is passed as the first argument, so a share marked for both friends and
        // moments passes true.
        WeiXinPresenter.getInstance(context).share(shareInfo.isWXMoments(), shareInfo);
      }
    };
    if (TextUtils.isEmpty(shareInfo.icon)) {
      // With no icon URL, the callback runs at once on the calling thread and falls back to the
      // launcher icon.
      send.dataCallback(null);
    } else {
      presenter.loadBitmapAsync(shareInfo.icon, send);
    }
  }

  /**
   * 服务器要求开通会员(-113):打开题库的购买页。
   */
  @Override
  public void memberOpen(String channel) {
    openWeex(AppWebConstant.APP_EXAMINATIONS_BUY_DETAIL);
  }

  @Override
  public void openWebView(String url, boolean isHideShare) {
    WebForm form = new WebForm();
    form.setUrl(url);
    openWebView(WebActivity.class, url, true);
  }

  @Override
  public void showTips(Object content) {

  }

  /**
   * 本地退出登录:清掉登录状态、sid 和页面间传递的临时数据。
   */
  public void loginOut() {
    setLoginState(false);
    RuntimeData.getInstance().setSid("");
    webBridge.logout();
  }

  /**
   * Package-private; reached from SavePictureTask and SavePermissionCallback once storage access
   * is settled.
   */
  final void saveBase64Image(String base64String, Context context) {
    if (TextUtils.isEmpty(base64String)) {
      ToastManager.getInstance().showCenterToast(context, "图片保存失败");
      return;
    }
    // Strip a data URI prefix if present
    String data = base64String;
    // Everything up to the first comma is dropped, so "data:image/png;base64,XYZ" becomes "XYZ". A
    // bare Base64 string has no comma and passes through unchanged.
    int index = base64String.indexOf(",");
    if (index > -1) {
      data = base64String.substring(index + 1);
    }
    // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
    // returns null when the bytes are not an image.
    byte[] aByte = Base64.decode(data, Base64.DEFAULT);
    Bitmap bitmap = BitmapFactory.decodeByteArray(aByte, 0, aByte.length);
    // The saved file is named after the current time in milliseconds.
    ImageSaver.saveImage(context, bitmap, String.valueOf(System.currentTimeMillis()));
    ToastManager.getInstance().showCenterToast(context, "图片保存相册成功");
  }

  @Override
  public void setBacked(boolean isBack) {
  }

  @JavascriptInterface
  public void savePictures(final String base64String) {
    Logger.error("mingjie", "base64String:" + base64String);
    final RuntimeData runtimeData = RuntimeData.getInstance();
    final Context context = runtimeData.getContext();
    final Activity mActivity = BaseRuntimeData.getInstance().getCurrentActivity();
    // WebView calls JavaScript interface methods on a background thread, so the work is posted to
    // the current activity's UI thread, where the permission request and toasts run.
    mActivity.runOnUiThread(new SavePictureTask(this, mActivity, base64String));
  }

  @Override
  public void getLocation(DataCallback<double[]> dataCallback) {
    RuntimeData.getInstance().getLocation();
  }

  @Override
  public void getThemeFromServer(DataCallback<ClientThemesP> themePDataCallback) {
  }

  @Override
  public void bindCidToServer() {
    // Sends the push client id and its source to the server through the API singleton.
    ControllerFactory.getPresenter().bindPushCid(RuntimeData.getInstance().getCid(), RuntimeData.getInstance().getCidFrom());
  }

  @Override
  public void pushStats(String taskId, String msgId, String type, DataCallback<GeneralResultP> dataCallback) {
  }

  @Override
  public void openWeexActivity(Form form) {

  }

  @Override
  public void openJsByClickPush(String js) {

  }

  @Override
  public void openWeex(String url) {
    super.openWeex(url);
  }

  @Override
  public void needLogin(String url, String js) {
    super.needLogin(url, js);
  }

  @Override
  public void getProtocolUrls(DataCallback<ProtocolUrlListP> dataCallback) {

  }

  @Override
  public void getConfigByKey(String key, final WeexCallback callback) {

  }

  @Override
  public void initThirdSDK() {
    ShareManager.getInstance().init((Application) RuntimeData.getInstance().getContext().getApplicationContext());
  }

  @Override
  public void thirdLogin(ThirdLogin thirdLogin, final String callbackId, final WeexCallback callback) {
    ControllerFactory.getPresenter().thirdPartyLogin(thirdLogin, new DataCallback<GeneralResultP>() {
      @Override
      public void dataCallback(GeneralResultP info) {
        // A null result ends the call without invoking the Weex callback.
        if (null == info)
          return;
        JSONObject obj = new WeexCallbackDataB();
        // Error 0 returns sid, error and error_url to Weex under callbackId. Any other error only
        // shows error_reason as a toast when both it and a current activity exist, and the
        // callback is not invoked.
        if (info.getError() == 0) {
          if (callback != null) {
            obj.put("sid", info.getSid());
            obj.put("error", info.getError());
            obj.put("error_url", info.getError_url());
            Logger.info("kaiwen", "设置sid");
            Logger.info("kaiwen", "回掉。。。。");
            callback.weexCallback(callbackId, obj);
          }
        } else {
          Activity act = RuntimeData.getInstance().getCurrentActivity();
          if (!TextUtils.isEmpty(info.getError_reason()) && act != null)
            ToastManager.getInstance().showToast(act, info.getError_reason());
        }

      }
    });
  }

  @Override
  public boolean shouldOverrideUrlLoading(String url) {

    boolean results = false;

    // Launch WeChat for weixin:// links
    if (url != null) {
      if (url.equals("weixin://")) {
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is required because the launch uses the application context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        try {
          RuntimeData.getInstance().getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
          Toast.makeText(RuntimeData.getInstance().getContext(), "未检测到微信", Toast.LENGTH_SHORT).show();
        }
        // Set to true even when WeChat is missing, so the WebView does not try to load the scheme
        // itself.
        results = true;
      }
    }

    if (results) {
      return results;
    } else {
      return super.shouldOverrideUrlLoading(url);
    }
  }


  @Override
  public void webViewContent(String content) {

  }

  @Override
  public void weexGlobalEvent(String eventName, HashMap<String, Object> args) {

  }

  public void goToEnterQuestionsList(final Activity mActivity, QuestionsForm form, boolean resubmit) {
  }

  @Override
  public void openFrontCameraPriority() {
  }

  @Override
  public void openBackCamera() {
  }

  @Override
  public void openJD(String productId) {
  }

  @Override
  public void openTaoBao(String productId) {
  }

  @Override
  public void openDb(String config) {
  }

  public void showReward(String rewardAmount) {
    final Activity mActivity = BaseRuntimeData.getInstance().getCurrentActivity();
    RewardDialog rewardDialog = new RewardDialog(mActivity, rewardAmount);
    rewardDialog.setListener(new TwoButtonDialog.TwoButtonListener() {
      @Override
      public void onCancel(Dialog dialog) {
        dialog.dismiss();
      }

      @Override
      public void onConfirm(Dialog dialog) {
        // The dialog is dismissed right after the request is sent, so the result arrives later as
        // a toast on whatever activity is current then.
        ControllerFactory.getPresenter().getDoubleReward(new DataCallback<DoubleRewardP>() {
          @Override
          public void dataCallback(DoubleRewardP object) {
            super.dataCallback(object);
            if (object != null && object.isErrorNone()) {
              // is_reward 1 means the doubling succeeded; an error or null response shows nothing.
              if (object.getIs_reward() == 1) {
                AppUtils.showToastOnCurrentActivity("恭喜您奖励翻倍成功，额外获得" + object.getReward_amount() + "元");
              } else {
                AppUtils.showToastOnCurrentActivity("很抱歉这次奖励翻倍失败，再接再厉！");
              }
            }
          }
        });
        dialog.dismiss();
      }
    });
    // Showing a dialog on a finishing or destroyed activity can throw a window token error, so the
    // dialog is built but shown only on a live activity.
    if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
      rewardDialog.show();
    }
  }
}
