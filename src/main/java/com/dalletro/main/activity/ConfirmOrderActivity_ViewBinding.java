/*
 * Connects ConfirmOrderActivity's annotated fields to views found under a source view and routes
 * clicks on the confirm button and the two pay-method rows to onViewClick. The constructor fills
 * every field and keeps the three clickable views so unbind can later detach their listeners.
 * unbind clears the fields, drops the target and throws if called a second time.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private ConfirmOrderActivity target;

    /**
     * Holds the confirm button, while the next two fields hold the Alipay row and the WeChat row,
     * so unbind can remove their listeners.
     */
    private View view2131297249;
    private View view2131297236;
    private View view2131297592;

    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field from the description string, when the id
        // is absent or the view has a different type.
        target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        target.txtOrderName = Utils.findRequiredViewAsType(source, R.id.txt_order_name, "field 'txtOrderName'", TextView.class);
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
        target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
        target.checkAlipay = Utils.findRequiredViewAsType(source, R.id.check_alipay, "field 'checkAlipay'", CheckBox.class);
        target.checkWxpay = Utils.findRequiredViewAsType(source, R.id.check_wxpay, "field 'checkWxpay'", CheckBox.class);
        // Each clickable view is found as a plain View first so the same instance can be cast for
        // the field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.txt_confirm_pay, "field 'txtConfirmPay' and method 'onViewClick'");
        target.txtConfirmPay = Utils.castView(view, R.id.txt_confirm_pay, "field 'txtConfirmPay'", TextView.class);
        view2131297249 = view;
        // The debouncing listener drops a click that arrives right after another, so a fast double
        // tap on confirm calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClick'");
        target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
        view2131297236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onViewClick'");
        target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
        view2131297592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The discount layout is bound without a type cast because its field is declared as a
        // plain View.
        target.layout_discount = Utils.findRequiredView(source, R.id.layout_discount, "field 'layout_discount'");
        target.txt_coupon_name = Utils.findRequiredViewAsType(source, R.id.txt_coupon_name, "field 'txt_coupon_name'", TextView.class);
        target.txt_coupon_des = Utils.findRequiredViewAsType(source, R.id.txt_coupon_des, "field 'txt_coupon_des'", TextView.class);
        target.txt_discount_amount = Utils.findRequiredViewAsType(source, R.id.txt_discount_amount, "field 'txt_discount_amount'", TextView.class);

        target.rlBankQt = Utils.findRequiredViewAsType(source, R.id.rl_bank_qt, "field 'rlBankQt'", RelativeLayout.class);
        target.imgBankQt = Utils.findRequiredViewAsType(source, R.id.img_bank_qt, "field 'imgBankQt'", ImageView.class);
        target.rlBankVip = Utils.findRequiredViewAsType(source, R.id.rl_bank_vip, "field 'rlBankVip'", RelativeLayout.class);
        target.imgBankVip = Utils.findRequiredViewAsType(source, R.id.img_bank_vip, "field 'imgBankVip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the binding no longer references the activity.
        this.target = null;

        target.ivTitleBack = null;
        target.txtOrderName = null;
        target.txtAmount = null;
        target.llAmount = null;
        target.checkAlipay = null;
        target.checkWxpay = null;
        target.txtConfirmPay = null;
        target.rlAlipay = null;
        target.rlWxpay = null;
        target.layout_discount = null;
        target.txt_coupon_name = null;
        target.txt_coupon_des = null;
        target.txt_discount_amount = null;

        target.rlBankQt = null;
        target.imgBankQt = null;
        target.rlBankVip = null;
        target.imgBankVip = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // click callbacks.
        view2131297249.setOnClickListener(null);
        view2131297249 = null;
        view2131297236.setOnClickListener(null);
        view2131297236 = null;
        view2131297592.setOnClickListener(null);
        view2131297592 = null;
    }
}
