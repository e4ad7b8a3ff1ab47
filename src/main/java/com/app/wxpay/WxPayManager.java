/*
 * Drives an in-app WeChat payment on top of the shared PayManager flow. pay asks the server for
 * signed order parameters, either through the form's url or through the form itself. handlePayment
 * copies those parameters into a PayReq and sends it through the WeChat SDK. The SDK later reports
 * the outcome to onResp, which closes the progress display and maps the result code to success,
 * cancel or fail. initWxApi must run before any sendReq because it creates the api object,
 * registers the app id and checks that WeChat is usable; it also records "wxpay" in the app
 * config's sdks list.
 */
package com.app.wxpay;

import android.app.Activity;
import android.text.TextUtils;

import com.app.model.AppConfig;
import com.app.model.PayManager;
import com.app.model.form.PayForm;
import com.app.model.protocol.PaymentsP;
import com.app.util.Logger;
import com.example.wxpay.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import app.bridge.DataCallback;

/**
 * 微信支付管理器类
 */
public class WxPayManager extends PayManager implements IWXAPIEventHandler {

    /**
     * Created lazily by getInstance on its first call, with no locking, and shared by every caller
     * afterwards.
     */
    private static WxPayManager instance;

    /**
     * Null until the first initWxApi call, which replaces it on every call, so it is always bound
     * to the app id of the latest payment.
     */
    private IWXAPI api = null; // 微信支付api

    /**
     * 构造方法
     */
    private WxPayManager() {

    }

    /**
     * 微信支付类单例
     *
     * @return 单例
     */
    public static WxPayManager getInstance() {
        if (instance == null)
            instance = new WxPayManager();
        return instance;
    }

    @Override
    public void startProcess() {
        // Opens the base class's progress display with the payment message; onResp and the error
        // branches close it again through stopProcess.
        startProcess(R.string.wxpay_process);
    }

    @Override
    public void showFailTip() {
        showToast(R.string.wxpay_fail);
    }

    @Override
    public void showCancelTip() {
        showToast(R.string.wxpay_cancel);
    }

    @Override
    public void showSuccessTip() {
        showToast(R.string.wxpay_success);
    }

    @Override
    public void onResp(BaseResp resp) {
        // A response whose type is not a pay command counts as a failure. Among pay results, only
        // ERR_OK and ERR_USER_CANCEL get their own outcome; every other code, listed or not, falls
        // through to fail.
        Logger.debug("wxpay", "onResp");
        stopProcess();
        //判断是微信支付结果的回调
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    success();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    cancel();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_COMM:
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                default:
                    fail();
                    break;
            }
        } else {
            fail();
        }
    }

    @Override
    public boolean pay(PayForm form) {
        // The superclass call comes first; handlePayment later reads base-class fields such as
        // payForm and currentActivity. Returning true only means the request has started, because
        // the result arrives later through a callback.
        super.pay(form);
        // A non-empty url selects the url-based lookup; otherwise the whole form is sent so the
        // server can build the order.
        if (!TextUtils.isEmpty(form.url)) {
            appController.getController().getPayment(form.url, new DataCallback<PaymentsP>() {

                @Override
                public void dataCallback(PaymentsP object) {
                    handlePayment(object);
                }
            });
        } else {
            appController.getController().getPayment(form, new DataCallback<PaymentsP>() {

                @Override
                public void dataCallback(PaymentsP object) {
                    handlePayment(object);
                }
            });
        }
        return true;
    }

    /**
     * 统一处理微信支付数据
     *
     * @param object
     */
    private void handlePayment(PaymentsP object) {
        // The response is stored in the inherited payment field before it is checked. A null
        // response sets showTip so that fail can show its tip, then fails.
        payment = object;
        if (payment == null) {
            payForm.showTip = true;
            fail();
            return;
        }
        if (payment.isErrorNone()) {
            PayReq req = new PayReq();
            req.appId = payment.getAppid();
            req.nonceStr = payment.getNoncestr();
            req.packageValue = payment.getPackage_value();
            req.sign = payment.getSign();
            req.partnerId = payment.getPartnerid();
            req.prepayId = payment.getPrepayid();
            req.timeStamp = payment.getTimestamp();
            // Must run before sendReq, because it creates the api object that sendReq uses.
            initWxApi(currentActivity, payment.getAppid());
            // The checkArgs result is only logged; the request is sent whether or not the
            // arguments pass.
            boolean isArgs = req.checkArgs();
            boolean send = api.sendReq(req);
            // A result_url from the server replaces the form's value only when it is non-empty.
            if(!TextUtils.isEmpty(payment.getResult_url())){
                payForm.result_url=payment.getResult_url();
            }
            Logger.info("kevin", "微信支付:" + payment.toString());
            Logger.info("kevin", "发起微信支付:" + send + " isArgs:" + isArgs);
            // Stores the paying app id under "wxpay_appid" so that later code can read it back.
            appController.putValue("wxpay_appid", req.appId);
            MobclickAgent.onEvent(currentActivity, "wx_02");
            if (send) {
                Logger.debug("mx", "send");
            }
        } else {
            // On a server-side error, the server's reason is shown if present, and then the
            // progress display is closed.
            if (!TextUtils.isEmpty(payment.getError_reason()))
                showToast(payment.getError_reason());
            stopProcess();
        }
    }

    /**
     * 初始化微信API
     *
     * @param activity
     * @param appId
     */
    public void initWxApi(Activity activity, String appId) {
        // The api is created without an app id; the id is supplied through registerApp on the next
        // line.
        api =
                WXAPIFactory.createWXAPI(activity, null);
        api.registerApp(appId);
        api.handleIntent(activity.getIntent(), this); // 此处别遗漏，否则收不到回调
        // If WeChat is missing, or reports a supported API value below the fixed threshold, this
        // closes the progress display, broadcasts the result, shows a tip and returns; the api
        // object stays assigned.
        if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < 570425345) {
            stopProcess();
            sendResultBroadcast();
            showToast(R.string.wxpay_no_wx);
            return;
        } else {
            // If sdks is empty it becomes "wxpay". Otherwise ",wxpay" is appended when that
            // substring is absent, so "alipay" becomes "alipay,wxpay".
            if (TextUtils.isEmpty(appController.getAppConfig().sdks))
                appController.getAppConfig().sdks = "wxpay";
            else if (appController.getAppConfig().sdks.indexOf(",wxpay") == -1) {
                AppConfig config = appController.getAppConfig();
                config.sdks = config.sdks + ",wxpay";
            }
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * Sends payment parameters the caller already holds, with no server lookup, no result_url
     * handling and no logging. The checkArgs result is ignored.
     */
    public void payDirect(Activity activity, PaymentsP object) {
        PayReq req = new PayReq();
        req.appId = object.getAppid();
        req.nonceStr = object.getNoncestr();
        req.packageValue = object.getPackage_value();
        req.sign = object.getSign();
        req.partnerId = object.getPartnerid();
        req.prepayId = object.getPrepayid();
        req.timeStamp = object.getTimestamp();
        initWxApi(currentActivity, object.getAppid());
        req.checkArgs();
        api.sendReq(req);
        MobclickAgent.onEvent(activity, "wx_02");
    }
}
