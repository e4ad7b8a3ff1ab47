/*
 * Declares the actions the app routes to one implementation: start hooks, account and login state,
 * web and weex page opening, URL interception, sharing, payments, downloads, push binding and
 * location. Queries report through RequestDataCallback or WeexCallback rather than a return value,
 * while the methods that return boolean answer synchronously. Several signatures match
 * IAppController's, so a controller can pass those calls through unchanged. The weex page adapter
 * is stored with setWeexAdapter and read back with getWeexAdapter.
 */
package com.app.controller;

import android.content.Context;

import com.app.model.ShareB;
import com.app.model.form.Form;
import com.app.model.form.PayForm;
import com.app.model.protocol.ClientThemesP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.ProtocolUrlListP;
import com.app.model.protocol.UpdateP;
import com.app.model.protocol.bean.ThirdLogin;
import com.app.weex.WeexCallback;
import com.app.widget.WebViewCallback;

import java.util.HashMap;

/**
 * 路由控制
 */
public interface IFunctionRouter {

    void afterAppStart();

    void beforeAppStart();

    void showTips(Object obj);

    void memberOpen(String memberId);

    void deviceLock();

    void accountLock();

    void appExit();

    void setBacked(boolean isBacked);

    void accountOffline(String soketMsg);

    void weexBack();

    boolean handleUrl(String clickUrl);

    void setLoginState(boolean isLogined);

    void needLogin(String action, String url);

    void sendSMS(String phoneNumber, String smsBody);

    void initThirdSDK();

    /**
     * Same signature as IAppController.pushStats, with the result typed GeneralResultP.
     */
    void pushStats(String pushPlatform, String pushId, String pushAction, RequestDataCallback<GeneralResultP> requestDataCallback);

    void thirdLogin(ThirdLogin thirdLogin, String isShow, WeexCallback weexCallback);

    boolean interceptClickWeb(String webType, String clickUrl);

    void openWebView(String url,boolean isClearHistory);

    void checkUpdate(boolean isManual, RequestDataCallback<UpdateP> requestDataCallback);

    void getProtocolUrls(RequestDataCallback<ProtocolUrlListP> requestDataCallback);

    void webviewRedirect(String url);

    void share(ShareB shareB);

    void getThemeFromServer(RequestDataCallback<ClientThemesP> requestDataCallback);

    void getTheme(boolean isHideTopbar,RequestDataCallback<Boolean> requestDataCallback);

    void updateSid(String webSid, WeexCallback weexCallback);

    void openBackCamera();

    void openFrontCameraPriority();

    void tel(String mobile);

    /**
     * There are two overloads, one keyed by an id string and one by a full PayForm; both report
     * PaymentsP through the callback.
     */
    void getPayment(String id,RequestDataCallback<PaymentsP> requestDataCallback);

    void getPayment(PayForm payForm,RequestDataCallback<PaymentsP> requestDataCallback);

    boolean shouldOverrideUrlLoading(String url);

    void onWebViewStaus(int type, WebViewCallback webViewCallback);

    /**
     * Same double[] callback type as IAppController.getLocation; the signature does not fix the
     * array length.
     */
    void getLocation(RequestDataCallback<double[]> requestDataCallback);

    void weexGlobalEvent(String key, HashMap<String,Object> map);

    void openTaoBao(String targetId);

    void openJD(String targetId);

    void webViewContent(String content);

    void refreshWeex(Form form);

    void openWeexActivity(Form form);

    void judgingSoftwareVersion(int type);

    void setWeexAdapter(IWeexAdapter weexAdapter);

    IWeexAdapter getWeexAdapter();

    void bindCidToServer();

    /**
     * The final modifiers on interface parameters do not bind implementing methods.
     */
    void down(final String downUrl, final String softName, final String softFolder, final boolean isOpen);

    void openAPK(Context context, String filePath);

    void bindCid();

    void openDb(final String formData);

    void openJsByClickPush(String script);

    /**
     * Matches IAppController.ACT, so the call can be forwarded as is.
     */
    void ACT(RequestDataCallback<GeneralResultP> requestDataCallback);

    /**
     * The six-argument form adds keepCurrentPage, matching the extra flag on IWeexAdapter's
     * four-argument openWeexUrl.
     */
    void openWeex(String url, String title, String params, WeexCallback callback, boolean isShowWeexActionBar);

    void openWeex(String url, String title, String params, WeexCallback callback, boolean isShowWeexActionBar,boolean keepCurrentPage);

    void openWeex(String weexUrl);

    void openWeex( String url, String title);

    void getConfigByKey(String key, WeexCallback weexCallback);

    void openBrowser(String url);

    /**
     * Each of the four pay starters takes a PayForm and answers with a boolean at once.
     */
    boolean startWXPay(PayForm payForm);

    boolean startAlipay(PayForm payForm);

    boolean startAlipaySignPay(PayForm payForm);

    boolean startBalancePay(PayForm payForm);

}
