/*
 * Runs Alipay payments on top of PayManager. pay() asks the app controller for a payment record
 * and copies its fields into an Alipay holder. It then starts AliPayThread, which builds and signs
 * the order string and hands it to the SDK's PayTask on one more thread. The SDK result comes back
 * as a message to mHandler, which maps the status string to success(), cancel() or a failure path.
 * payConvention instead fetches a URL and opens it in the Alipay app through an alipays scheme
 * intent. The pay, payTask and payment fields are shared between the network callback, the worker
 * threads and the handler, so pay() fills them before the thread that reads them starts.
 */
package com.app.alipay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.app.alipay.util.OrderInfoUtil2_0;
import com.app.base.alipay.R;
import com.app.controller.RequestDataCallback;
import com.app.model.PayManager;
import com.app.model.RuntimeData;
import com.app.model.form.PayForm;
import com.app.model.protocol.PaymentsP;
import com.app.util.Logger;
import com.app.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * 支付宝支付管理
 */

public class AlipayManager extends PayManager {

    /**
     * Created lazily and only once. getInstance locks on the class, so two threads calling it
     * first at the same time still get the same manager.
     */
    private static AlipayManager instance = null;
    private AlipayManager() {
    }

    public static AlipayManager getInstance() {
        synchronized (AlipayManager.class) {
            if (instance == null) {
                instance = new AlipayManager();
            }
            return instance;
        }
    }


    /**
     * Order data from the latest successful payment response. A new holder replaces it on each
     * such callback, and AliPayThread and checkInfo read it.
     */
    private Alipay pay=null;

    /**
     * Rebuilt on every pay() call from the current activity, then used from payRunnable's worker
     * thread.
     */
    PayTask payTask = null;

    @Override
    public boolean pay(PayForm form) {
        super.pay(form);
        payTask = new PayTask(currentActivity);
        Logger.info("paydev", "请求订单地址：" + payForm.url);
        // The request finishes asynchronously, and pay() returns true straight away whatever the
        // outcome.
        appController.getController().getPayment(payForm, new RequestDataCallback<PaymentsP>() {
            @Override
            public void dataCallback(PaymentsP obj) {
                Logger.info("paydev","obj："+obj);
                payment = obj;
                // A null response goes to fail(). An error response only shows its reason when
                // that reason is non-empty, then calls stopProcess() without fail().
                if (obj == null) {
                    fail();
                } else if (obj.isErrorNone()) {
                    Logger.info("paydev", "请求结果：" + payment.toString());
                    pay=new Alipay();
                    pay.setFeeCount(obj.getAmount());
                    pay.setOrderId(obj.getPayment_no());
                    pay.setSubject(obj.getProduct_name());
                    pay.setNotifyUrl(obj.getNotify_url());
                    pay.setPartner(obj.getPartner());
                    pay.setSeller(obj.getSeller());
                    pay.setRsaPrivate(obj.getSecret_key());
                    pay.setRsaPublic(obj.getPublic_key());
                    pay.setApp_id(obj.getApp_id());
                    pay.setRsa2(obj.isRsa2());
                    // Signing and the SDK call run off the callback's thread. The thread reads the
                    // pay field assigned just above.
                    AliPayThread aliPayThread = new AliPayThread();
                    aliPayThread.start();
                    if (currentActivity != null) {
                        MobclickAgent.onEvent(currentActivity, "zfb_02");
                    }
                } else {
                    if(!TextUtils.isEmpty(obj.getError_reason()))
                        showToast(obj.getError_reason());
                    stopProcess();
                }
            }
        });
        return true;
    }

    public boolean payConvention(PayForm form){
        Activity ac= RuntimeData.getInstance().getCurrentActivity();
        // When no activity is current, the install check is skipped and the request still goes
        // out. When Alipay is missing, the method shows a toast and returns true without any
        // request.
        if(ac!=null&&!AppUtils.isInstallAliPAy(ac)){
            Toast.makeText(ac,"请先安装支付宝",Toast.LENGTH_LONG).show();
            return true;
        }
        setCurrentActivity();
        appController.getController().getPayment(form.url, new RequestDataCallback<PaymentsP>() {
            @Override
            public void dataCallback(PaymentsP obj) {
                payment=obj;
                if (payment == null) {
                    fail();
                } else {
                    // The URL from the response is added to the scheme query as it is, without
                    // encoding.
                    Uri uri = Uri.parse("alipays://platformapi/startapp?appId=20000067&url="+payment.getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    currentActivity.startActivity(intent);
                }
            }
        });
        return true;
    }

    @Override
    public void startProcess() {
        startProcess(R.string.alipay_process);
    }

    @Override
    public void showSuccessTip() {
        showToast(R.string.alipay_success);
    }

    @Override
    public void showFailTip() {
        showToast(R.string.alipay_fail);
    }

    @Override
    public void showCancelTip() {
        showToast(R.string.alipay_cancel);
    }

    class AliPayThread extends Thread {
        public AliPayThread() {
        }

        public void run() {
            if(Logger.enabled)
                Logger.debug("XX", "根据订单信息开始进行支付");
            try {
                // A missing holder, partner or seller posts -2, which the handler sends to fail().
                if (!checkInfo()) {
                    mHandler.sendEmptyMessage(-2);
                    return;
                }
                Map<String, String> orderParamMap = OrderInfoUtil2_0.buildOrderParamMap(pay);
                String orderParam = OrderInfoUtil2_0.buildOrderParam(orderParamMap);
                String sign = OrderInfoUtil2_0.getSign(orderParamMap, pay.getRsaPrivate(), pay.isRsa2());
                // The signed order is the parameter string, then "&", then the sign text from
                // getSign.
                final String orderInfo = orderParam + "&" + sign;
                Logger.info("paydev", "订单信息" + orderInfo);

                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        Logger.info("paydev", "支付开始");
                        Map<String,String> result=null;
                        // Because this runs on its own thread, exceptions thrown here are not
                        // caught by the try around it in AliPayThread.run.
                        result = payTask.payV2(orderInfo, pay.isRsa2());
                        Logger.info("paydev", "支付结果:"+result.toString());
                        Message msg = new Message();
                        // Sending the result map as a message moves status handling onto
                        // mHandler's thread.
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while building or signing the order is reported the same way as a
                // failed check.
                mHandler.sendEmptyMessage(-2);
            }
        }
    }

    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_CHECK_FLAG = 2;

    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs it. That
     * is the thread whose getInstance call first creates the manager.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case SDK_PAY_FLAG:
                    {
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
// 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                        String resultInfo = payResult.getResult();

                        String resultStatus = payResult.getResultStatus();
                        Logger.info("paydev", "支付结果状态:"+resultStatus+" 结果信息:"+resultInfo);
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            success();
                        } else {
                            // 判断resultStatus 为非"9000"则代表可能支付失败
                            // "8000" 代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                            if (TextUtils.equals(resultStatus, "8000")) {
                                // The "8000" status goes through success() just like "9000".
                                success();
                            } else if (TextUtils.equals(resultStatus, "6001")) {
                                // The "6001" status is the only one that goes to cancel().
                                cancel();
                            } else {
                                // 其他值就可以判断为支付失败
                                showFailTip();
                                sendResultBroadcast();
                                MobclickAgent.onEvent(currentActivity, "zfb_03");
                            }
                        }
                    }
                    break;
                    // 负值表示订单信息校验或签名出错
                    case -3:
                    // The negative codes -3, -2 and -1 all end in fail().
                    case -2:
                    case -1:
                        fail();
                        break;
                }
            } catch (Exception e) {
                // Any exception here, such as msg.obj not being a Map, is also treated as a
                // failure.
                fail();
                e.printStackTrace();
            }
        }
    };

    /**
     * Checks only that the holder exists and that partner and seller are non-empty. App id and
     * keys are not checked.
     */
    private boolean checkInfo() {
        if (pay == null) return false;
        if (TextUtils.isEmpty(pay.getPartner()) || TextUtils.isEmpty(pay.getSeller())) {
            return false;
        }
        return true;
    }

    public static final int ALIPAY_INSTALL_SUBMIT = 0;
    public static final int ALIPAY_INSTALL_CANCEL = 1;
    public static final int ALIPAY_ERROR_SIGN = 2;
    public static final int ALIPAY_ERROR_GENERAL = 3;
    public static final int ALIPAY_SUCCESS = 4;


    /**
     * Builds ten MMddHHmmss digits, adds the decimal text of a random int (which may start with a
     * minus sign) and keeps the first 15 characters. For example, ten digits followed by
     * -123456789 gives the ten digits plus "-1234".
     */
    private String getOutTradeNo() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        java.util.Random r = new java.util.Random();
        key += r.nextInt();
        key = key.substring(0, 15);
        return key;
    }
    private String getSignType() {
        return "sign_type=\"RSA\"";
    }

    private String getCharset() {
        return "charset=\"utf-8\"";
    }

    private String sign(String content) {
        // Always passes true as the third argument, whereas AliPayThread passes pay.isRsa2().
        return SignUtils.sign(content, pay.getRsaPrivate(), true);
    }

    /**
     * Builds key="value" pairs joined by "&" in a fixed order, starting with partner.
     */
    private String getOrderInfo(Alipay pay) {
        // The subject text fills both the subject and the body fields.
        String orderId = pay.getSubject();
        String subject = "subject=\"" + orderId + "\"";

        String body = orderId;
        body = "body=\"" + body + "\"";

        String amount = "" + pay.getFeeCount();

        amount = "total_fee=\"" + amount + "\"";

        String partner = "partner=\"" + pay.getPartner() + "\"";

        String seller_id = "seller_id=\"" + pay.getSeller() + "\"";

        String orderId2=pay.getOrderId();
        // When the response had no payment number, a generated number from getOutTradeNo is used
        // instead.
        if(TextUtils.isEmpty(orderId2)){
            orderId2=getOutTradeNo();
        }
        String out_trade_no2="out_trade_no=\"" +orderId2+"\"";

        String notify_url = "notify_url=\"" +pay.getNotifyUrl()+ "\"";

        String service = "service=\"mobile.securitypay.pay\"";

        String payment_type = "payment_type=\"1\"";

        String input_charset = "_input_charset=\"utf-8\"";

        String it_b_pay = "it_b_pay=\"30m\"";

        String return_url = "return_url=\"m.alipay.com\"";

        String orderInfo = partner;
        orderInfo += "&" + seller_id;
        orderInfo += "&" + out_trade_no2;
        orderInfo += "&" + subject;
        orderInfo += "&" + body;
        orderInfo += "&" + amount;
        orderInfo += "&" + notify_url;
        orderInfo += "&" + service;
        orderInfo += "&" + payment_type;
        orderInfo += "&" + input_charset;
        orderInfo += "&" + it_b_pay;
        orderInfo += "&" + return_url;

        return orderInfo;
    }
}
