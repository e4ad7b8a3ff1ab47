/*
 * Builds Alipay app-pay order strings in three steps. buildOrderParamMap fills the request
 * parameters from an Alipay. buildOrderParam joins them URL-encoded, and getSign signs the same
 * parameters unencoded. Both go through join over the same sorted keys, so the signed text and the
 * sent text list parameters in the same order.
 */
package com.app.alipay.util;

import com.app.alipay.Alipay;
import com.app.alipay.SignUtils;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 支付宝 App 支付的订单串：参数表、URL 编码后的参数串和签名参数。
 */
public class OrderInfoUtil2_0 {

    public static Map<String, String> buildOrderParamMap(Alipay pay) {
        Map<String, String> params = new HashMap<>();
        try {
            JSONObject biz = new JSONObject();
            biz.put("timeout_express", "30m");
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            // Locale.US keeps a dot as the decimal mark whatever the phone's locale, and %.2f
            // rounds to two places, so 12.5f gives "12.50".
            biz.put("total_amount", String.format(Locale.US, "%.2f", pay.getFeeCount()));
            biz.put("subject", pay.getSubject());
            biz.put("body", pay.getSubject());
            biz.put("out_trade_no", pay.getOrderId());
            // If the JSON step throws, biz_content is left out but the other parameters are still
            // added below.
            params.put("biz_content", biz.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("app_id", pay.getApp_id());
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", pay.isRsa2() ? "RSA2" : "RSA");
        // The timestamp comes from the device clock at build time, so each call gives a fresh map.
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        params.put("version", "1.0");
        params.put("notify_url", pay.getNotifyUrl());
        return params;
    }

    /**
     * key=URL编码后的value，用 & 连接
     */
    public static String buildOrderParam(Map<String, String> map) {
        return join(map, true);
    }

    /**
     * 按 key 排序、未编码的参数串签名，返回 sign=URL编码后的签名
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        // If SignUtils returns null, encode turns it into an empty string and the result is just
        // "sign=".
        return "sign=" + encode(SignUtils.sign(join(map, false), rsaKey, rsa2));
    }

    private static String join(Map<String, String> map, boolean encode) {
        List<String> keys = new ArrayList<>(map.keySet());
        // HashMap iteration order is not fixed; sorting the keys in plain String order (app_id,
        // biz_content, charset, …) makes the joined text repeatable.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // A null value is written as the key followed by = and nothing after it.
            String value = map.get(key) == null ? "" : map.get(key);
            sb.append(key).append('=').append(encode ? encode(value) : value);
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            // URLEncoder writes a space as + and a colon as %3A, so "a b:c" becomes "a+b%3Ac";
            // null becomes empty.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
