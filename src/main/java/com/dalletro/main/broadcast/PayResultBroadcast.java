/*
 * Reacts to a payment-result broadcast by opening a result screen over the activity currently in
 * front. onReceive accepts only the "action.confirm_order.pay.result" action, reads a PayForm from
 * the "param" extra and asks RuntimeData for the current activity. With a result URL it opens
 * WebActivity, and without one it opens PayResultActivity. launchActivity packs the new form back
 * under the same "param" key. After a successful payment, a current activity that is one of five
 * order or confirmation screens is finished, so the user does not land back on it.
 */
package com.dalletro.main.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.model.form.Form;
import com.app.model.form.PayForm;
import com.app.model.form.WebForm;
import com.dalletro.main.activity.CheckPointsConfirmActivity;
import com.dalletro.main.activity.ConfirmOrderActivity;
import com.dalletro.main.activity.MyOrderActivity;
import com.dalletro.main.activity.PayResultActivity;
import com.dalletro.main.activity.ProductConfirmActivity;
import com.dalletro.main.activity.QuestionBankConfirmActivity;

public class PayResultBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) return;
        // The current activity is cast to BaseActivity, so the screen in front must extend it. A
        // null activity skips all navigation below.
        BaseActivity activity = (BaseActivity) RuntimeData.getInstance().getCurrentActivity();
        if (TextUtils.equals(action, "action.confirm_order.pay.result")) {
                PayForm form = (PayForm) intent.getSerializableExtra("param");
                if (form == null) return;
                if (activity != null) {
                    Log.d("XX", "PayResultBroadcast:form.paymentSuccess:activity不是空的");
                    // A server-supplied result page takes priority over the native result screen.
                    // Its URL goes through AppUtils.resolveUrl first, and the page may set its own
                    // title.
                    if (!TextUtils.isEmpty(form.result_url)) {
                        WebForm webForm = new WebForm();
                        webForm.setUrl(AppUtils.resolveUrl(form.result_url));
                        webForm.setAllowSetTitle(true);
                        launchActivity(activity, WebActivity.class , webForm);
                    } else {
                        BaseForm baseForm = new BaseForm();
                        baseForm.payResult = form.paymentSuccess;
                        launchActivity(activity, PayResultActivity.class, baseForm);
                    }
                    // Finishing comes after the launch call, so the new screen starts from a
                    // still-live activity. A failed payment leaves the current screen open.
                    if (form.paymentSuccess && (
                            activity instanceof ProductConfirmActivity ||
                                    activity instanceof QuestionBankConfirmActivity ||
                                    activity instanceof CheckPointsConfirmActivity ||
                                    activity instanceof ConfirmOrderActivity ||
                                    activity instanceof MyOrderActivity
                                    )) {
                        activity.finish();
                    }
                }
            }
    }


    private void launchActivity(Activity activity, Class<? extends Activity> clazz, Form form) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(activity, clazz);
        if (form != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("param", form);
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }


}
