/*
 * Binds QuestionBankConfirmActivity's annotated fields to views in its layout, attaches debounced
 * click listeners for the five ids its OnClick methods list, then releases them on unbind. The
 * constructor finds each id under a root view, assigns typed fields on the target and keeps each
 * clickable view privately so unbind can clear its listener. Four listeners forward to onViewClick
 * and the back button's to onViewClicked. unbind may run only once.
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

public class QuestionBankConfirmActivity_ViewBinding implements Unbinder {
    private QuestionBankConfirmActivity target;

    /**
     * Clickable views are stored here only so unbind can detach their listeners.
     */
    private View viewRlWxpay;

    private View viewRlAlipay;

    private View viewTxtConfirmPay;

    private View viewIvTitleBack;

    private View viewTxtCurrencyDeduction;

    @UiThread
    public QuestionBankConfirmActivity_ViewBinding(QuestionBankConfirmActivity target) {
        // Searches the whole window's decor view, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionBankConfirmActivity_ViewBinding(final QuestionBankConfirmActivity target, View source) {
        // Kept until unbind; a null value afterwards marks the bindings as cleared.
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view is of another type.
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.txtOrderName = Utils.findRequiredViewAsType(source, R.id.txt_order_name, "field 'txtOrderName'", TextView.class);
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
        target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
        target.txtDiscountAmount = Utils.findRequiredViewAsType(source, R.id.txt_discount_amount, "field 'txtDiscountAmount'", TextView.class);
        target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'layoutDiscount'", RelativeLayout.class);
        target.txtCurrencyDeductionNum = Utils.findRequiredViewAsType(source, R.id.txt_currency_deduction_num, "field 'txtCurrencyDeductionNum'", TextView.class);
        target.txtCurrencyDeductionMoney = Utils.findRequiredViewAsType(source, R.id.txt_currency_deduction_money, "field 'txtCurrencyDeductionMoney'", TextView.class);
        target.viewCurrencyDeduction = Utils.findRequiredViewAsType(source, R.id.view_currency_deduction, "field 'viewCurrencyDeduction'", RelativeLayout.class);
        target.checkAlipay = Utils.findRequiredViewAsType(source, R.id.check_alipay, "field 'checkAlipay'", CheckBox.class);
        // The row, not its checkbox, carries the listener, so onViewClick receives the rl_alipay
        // id and switches channel from it; the wxpay row below works the same way.
        view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClick'");
        target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
        viewRlAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.checkWxpay = Utils.findRequiredViewAsType(source, R.id.check_wxpay, "field 'checkWxpay'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onViewClick'");
        target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
        viewRlWxpay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Confirm taps go to onViewClick, whose id switch starts the order submit.
        view = Utils.findRequiredView(source, R.id.txt_confirm_pay, "field 'txtConfirmPay' and method 'onViewClick'");
        target.txtConfirmPay = Utils.castView(view, R.id.txt_confirm_pay, "field 'txtConfirmPay'", TextView.class);
        viewTxtConfirmPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.txtCouponName = Utils.findRequiredViewAsType(source, R.id.txt_coupon_name, "field 'txtCouponName'", TextView.class);
        target.rlBankQt = Utils.findRequiredViewAsType(source, R.id.rl_bank_qt, "field 'rlBankQt'", RelativeLayout.class);
        target.imgBankQt = Utils.findRequiredViewAsType(source, R.id.img_bank_qt, "field 'imgBankQt'", ImageView.class);
        target.rlBankVip = Utils.findRequiredViewAsType(source, R.id.rl_bank_vip, "field 'rlBankVip'", RelativeLayout.class);
        target.imgBankVip = Utils.findRequiredViewAsType(source, R.id.img_bank_vip, "field 'imgBankVip'", ImageView.class);
        // The back button and the coin-rule link have no fields on the activity; they are looked
        // up only to attach listeners, and the back button calls onViewClicked, which closes the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        viewIvTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // This link reaches onViewClick with its own id, which opens the coin-rules dialog when
        // rules are loaded.
        view = Utils.findRequiredView(source, R.id.txt_currency_deduction, "method 'onViewClick'");
        viewTxtCurrencyDeduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionBankConfirmActivity target = this.target;
        // Clearing target first makes a repeat call throw here instead of reaching the listener
        // lines with view fields already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field this class assigned; the back button and coin link have no fields, so
        // only their listeners are cleared below.
        target.tvTitleContent = null;
        target.txtOrderName = null;
        target.txtAmount = null;
        target.llAmount = null;
        target.txtDiscountAmount = null;
        target.layoutDiscount = null;
        target.txtCurrencyDeductionNum = null;
        target.txtCurrencyDeductionMoney = null;
        target.viewCurrencyDeduction = null;
        target.checkAlipay = null;
        target.rlAlipay = null;
        target.checkWxpay = null;
        target.rlWxpay = null;
        target.txtConfirmPay = null;
        target.txtCouponName = null;
        target.rlBankQt = null;
        target.imgBankQt = null;
        target.rlBankVip = null;
        target.imgBankVip = null;

        // Removing each listener breaks the view's link to the anonymous listener that holds the
        // activity.
        viewRlAlipay.setOnClickListener(null);
        viewRlAlipay = null;
        viewRlWxpay.setOnClickListener(null);
        viewRlWxpay = null;
        viewTxtConfirmPay.setOnClickListener(null);
        viewTxtConfirmPay = null;
        viewIvTitleBack.setOnClickListener(null);
        viewIvTitleBack = null;
        viewTxtCurrencyDeduction.setOnClickListener(null);
        viewTxtCurrencyDeduction = null;
    }
}
