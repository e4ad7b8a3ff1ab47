package app.bridge;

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
import com.app.widget.WebViewCallback;

import java.util.HashMap;

import com.app.weex.WeexCallback;

/**
 * 功能:应用程序动作
 */
public interface AppActions {

    /**
     * 启动前准备
     */
    void beforeAppStart();

    /**
     * 启动后处理
     */
    void afterAppStart();

    /**
     * web页面状态
     *
     * @param status
     */
    void onWebViewStaus(int status, WebViewCallback handler);

    /**
     * 绑定cid
     */
    void bindCid();

    /**
     * 绑定cid到服务器
     */
    void bindCidToServer();

    /**
     * 初始化第三方SDK
     */
    void initThirdSDK();


    /**
     * 获得主题
     */
    void getTheme(boolean fromServer, DataCallback<Boolean> receiver);

    /**
     * 从服务器获得主题
     */
    void getThemeFromServer(DataCallback<ClientThemesP> receiver);


    /**
     * 数据统计
     *
     * @param id    id
     * @param event event
     * @param value value
     */
    void pushStats(String id, String event, String value, DataCallback<GeneralResultP> receiver);

    /**
     * web页面内容
     *
     * @param content content
     */
    void webViewContent(String content);

    /**
     * web页面重定向
     *
     * @param url url
     */
    void webviewRedirect(String url);

    /**
     * 更新sid
     *
     * @param jsCallback jsCallback
     * @param param      param
     */
    void updateSid(String param, WeexCallback jsCallback);

    /**
     * 切换是否需要登录
     *
     * @param state state
     */
    void setLoginState(boolean state);

    /**
     * 版本升级
     */
    void checkUpdate(boolean immediately, DataCallback<UpdateP> receiver);

    /**
     * 第三方登录
     */
    void thirdLogin(ThirdLogin wx, String url, WeexCallback jsCallback);

    /**
     * 按key获取配置
     *
     * @param js
     * @param key 客户端配置信息key
     */
    void getConfigByKey(String key, WeexCallback js);

    /**
     * 支付
     *
     * @param payForm
     * @param actionInfo
     */
    void getPayment(PayForm payForm, DataCallback<PaymentsP> actionInfo);

    /**
     * 余额支付
     *
     * @param payForm
     */
    boolean startBalancePay(PayForm payForm);


    /**
     * 拨打电话
     *
     * @param tel
     */
    void tel(String tel);

    /**
     * 网页加载监听
     *
     * @param url
     */
    boolean shouldOverrideUrlLoading(String url);

    /**
     * 点击链接
     *
     * @param content
     */
    boolean interceptClickWeb(String content, String title);


    /**
     * 打开原生APK
     *
     * @param content
     */
    void openAPK(Context context, String content);

    /**
     * 打开淘宝
     *
     * @param contentId
     */
    void openTaoBao(String contentId);

    /**
     * 打开京东
     *
     * @param contentId
     */
    void openJD(String contentId);

    /**
     * 发送短信
     *
     * @param content
     */
    void sendSMS(String content, String phoneNumber);

    /**
     * Opens the rear camera; openFrontCameraPriority covers the front camera.
     */
    void openBackCamera();

    /**
     * 根据文件名称打开数据库
     *
     * @param content
     */
    void openDb(String content);

    /**
     * 显示tips
     *
     * @param input
     */
    void showTips(Object input);

    /**
     * 点击推送跳转到js方法
     *
     * @param content
     */
    void openJsByClickPush(String content);

    /**
     * 打开前置摄像头优先
     */
    void openFrontCameraPriority();

    /**
     * Handles the device-locked state; accountLock and accountOffline handle the account-side
     * cases.
     */
    void deviceLock();

    void accountLock();

    /**
     * The content string carries details of the offline event.
     */
    void accountOffline(String content);

    /**
     * h5页面显示控制
     *
     * @param status
     */
    void setBacked(boolean status);

    /**
     * The outcome arrives through the callback as a GeneralResultP.
     */
    void ACT(DataCallback<GeneralResultP> c);

    /**
     * 下载
     *
     * @param path
     * @param title
     * @param content
     * @param openStatus
     */
    void down(String path, String title, String content, boolean openStatus);

    /**
     * 打开webview
     *
     * @param data
     * @param type
     */
    void openWebView(String data, boolean type);

    /**
     * 主动请求第三方信息 参数为h5画面数据。
     *
     * @param content
     */
    void getPayment(String content, DataCallback<PaymentsP> receiver);

    /**
     * 微信支付
     *
     * @param payForm
     */
    boolean startWXPay(PayForm payForm);

    /**
     * 支付宝支付
     *
     * @param payForm
     */
    boolean startAlipay(PayForm payForm);

    /**
     * 支付宝签约支付
     *
     * @param payForm
     */
    boolean startAlipaySignPay(PayForm payForm);

    /**
     * 分享接口
     *
     * @param content
     */
    void share(ShareB content);

    /**
     * 会员充值
     *
     * @param content
     */
    void memberOpen(String content);

    /**
     * The location arrives as a double array through the receiver, not as a return value.
     */
    void getLocation(DataCallback<double[]> receiver);

    void getProtocolUrls(DataCallback<ProtocolUrlListP> receiver);

    /**
     * Re-renders weex content described by the given form.
     */
    void refreshWeex(Form content);

    /**
     * Whatever adapter is set here is the one getWeexAdapter returns, so weex calls depend on this
     * having been called first.
     */
    void setWeexAdapter(WeexAdapter adapter);

    WeexAdapter getWeexAdapter();

    /**
     * Opens a dedicated activity for the weex content in the form.
     */
    void openWeexActivity(Form content);

    void weexBack();

    /**
     * global event
     *
     * @param content
     */
    void weexGlobalEvent(String content, HashMap<String, Object> map);

    /**
     * 登录
     *
     * @param content
     */
    void needLogin(String content, String _target);

    /**
     * Hands the content to an external browser instead of the in-app webview.
     */
    void openBrowser(String content);

    /**
     * 处理web
     *
     * @param url
     */
    boolean handleUrl(String url);

    /**
     * Overloads of openWeex differ by the extra target data passed: package name, mini id with
     * path, or caller with a close flag.
     */
    void openWeex(String content);

    /**
     * 打开包名
     *
     * @param content
     */
    void openWeex(String content, String packName);

    /**
     * @param content
     * @param miniId
     * @param path
     * @param callback
     */
    void openWeex(String content, String miniId, String path, WeexCallback callback, boolean type, boolean interrupt);

    /**
     * who names the caller, and _close asks for the current page to close after opening.
     */
    void openWeex(String content, String packName, String who, WeexCallback callback, boolean _close);

    /**
     * The version number comes from application metadata and is compared to decide follow-up
     * actions.
     */
    void judgingSoftwareVersion(int meta_data_version);

    /**
     * Also declared on AppBridge, so an exit can be started from either interface.
     */
    void appExit();


}
