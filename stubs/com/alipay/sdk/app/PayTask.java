// Stand-in for the Alipay SDK (com.alipay.sdk.app): answers that the payment was not made; only a test may set it paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * There is no Alipay here, so every payment comes back cancelled by the user (resultStatus 6001),
 * unless a test has said that payments succeed (9000).
 */
public class PayTask {

    private static boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests: whether the next payments succeed. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** Takes the signed order string; answers resultStatus, result and memo as Alipay does. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo is never checked here, unlike Alipay's.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
