/*
 * Passes the intent it was started with to the WeChat SDK, which dispatches the payment response
 * to WxPayManager. The activity then finishes at once, without setting any layout.
 */
package com.dalletro.main.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.app.wxpay.WxPayManager;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付完成后微信打开的页面：把结果交给微信SDK，由 WxPayManager 处理。
 */
public class WXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), WxPayManager.getInstance());
        finish();
    }
}
