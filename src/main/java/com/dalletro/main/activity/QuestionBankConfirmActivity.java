/*
 * Confirms an order for a question-bank item. It loads the item through a presenter, then shows
 * either a free-redemption layout or a paid layout with optional coin deduction and a banner, and
 * on confirm submits the order. The submit result then either starts an SDK payment through the
 * chosen channel or, when no order number comes back, goes straight to the pay-result screen. A
 * local broadcast receiver is registered in addViewAction and unregistered in onDestroy. The
 * loaded item is kept in a field, and the confirm and rules handlers do nothing until it is set.
 */
package com.dalletro.main.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.alipay.AlipayManager;
import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.presenter.ImagePresenter;
import com.app.wxpay.WxPayManager;
import com.dalletro.main.R;
import com.dalletro.main.broadcast.PayResultBroadcast;
import com.dalletro.main.dialog.DailySignDialog;
import com.dalletro.main.presenter.ExaminationPresenter;
import com.dalletro.main.utils.UmengUtils;
import com.dalletro.main.utils.ProductPayForm;

import app.bridge.Bridges;

import app.mvp.view.SimpleResultExaminationView;

/**
 * 题库确认订单
 */
public class QuestionBankConfirmActivity extends BaseActivity implements SimpleResultExaminationView {

    /**
     * Created once by getPresenter and used directly by onViewClick and addViewAction, which
     * therefore rely on getPresenter having run first.
     */
    private ExaminationPresenter presenter;
    /**
     * Taken from the launching parameters; its id keys both the item load and the order submit,
     * and a null form means nothing is loaded and confirm does nothing.
     */
    private BaseForm form;
    @BindView(R.id.txt_order_name)
    TextView txtOrderName;//支付名称
    @BindView(R.id.txt_amount)
    TextView txtAmount;//支付金额
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.txt_discount_amount)
    TextView txtDiscountAmount;//优惠券兑换金额
    @BindView(R.id.layout_discount)
    RelativeLayout layoutDiscount;
    @BindView(R.id.txt_currency_deduction_num)
    TextView txtCurrencyDeductionNum;//金币数量
    @BindView(R.id.txt_currency_deduction_money)
    TextView txtCurrencyDeductionMoney;//金币抵扣的金额
    @BindView(R.id.view_currency_deduction)
    RelativeLayout viewCurrencyDeduction;
    @BindView(R.id.check_alipay)
    CheckBox checkAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.check_wxpay)
    CheckBox checkWxpay;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.txt_confirm_pay)
    TextView txtConfirmPay;
    @BindView(R.id.rl_bank_qt)
    RelativeLayout rlBankQt;
    @BindView(R.id.img_bank_qt)
    ImageView imgBankQt;
    @BindView(R.id.rl_bank_vip)
    RelativeLayout rlBankVip;
    @BindView(R.id.img_bank_vip)
    ImageView imgBankVip;
    @BindView(R.id.txt_coupon_name)
    TextView txtCouponName;


    /**
     * Channel name passed to the payment form; it starts as "alipay_sdk" to match the Alipay box
     * checked in addViewAction, and only "weixin" selects the other manager.
     */
    private String paymentChannel = "alipay_sdk";

    private LocalBroadcastManager broadcastManager;
    private PayResultBroadcast payResultReceiver;
    /**
     * Stays null until showExamination delivers data, so confirm taps and the rules dialog are
     * ignored before then.
     */
    private ExaminationB examination;
    ImagePresenter imageLoader;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {

        setContentView(R.layout.activity_question_bank_confirm);
        super.onCreateContent(savedInstanceState);
        // Binding must follow setContentView so the annotated ids exist in the window when
        // ButterKnife searches it.
        ButterKnife.bind(this);
        form = (BaseForm) getParam();
        payResultReceiver = new PayResultBroadcast();
        broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        imageLoader = new ImagePresenter(-1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that addViewAction registered, then drops the reference once it
        // can no longer receive.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(payResultReceiver);
            payResultReceiver = null;
        }
    }

    @OnClick({R.id.rl_alipay, R.id.rl_wxpay, R.id.txt_confirm_pay, R.id.txt_currency_deduction})
    public void onViewClick(View v) {
        // One handler serves the pay-method rows, the confirm button and the coin-rule link, told
        // apart by view id.
        switch (v.getId()) {
            case R.id.txt_currency_deduction:
                showRulesDialog();
        	    break;
            case R.id.rl_alipay:
                // Selecting a row sets the channel and swaps the two checkbox backgrounds, so
                // exactly one box shows the checked image.
                paymentChannel = "alipay_sdk";
                checkAlipay.setBackgroundResource(R.drawable.icon_check_true);
                checkWxpay.setBackgroundResource(R.drawable.icon_check_normal);
                break;
            case R.id.rl_wxpay:
                paymentChannel = "weixin";
                checkAlipay.setBackgroundResource(R.drawable.icon_check_normal);
                checkWxpay.setBackgroundResource(R.drawable.icon_check_true);
                break;
            case R.id.txt_confirm_pay:
                if (form == null || examination == null) return;
                UmengUtils.onEvent(this, "btn_VIP_pay",
                        "sure");
                // Only the exact string "0" counts as free and submits with false; an amount like
                // "0.00" or "9.9" submits with true.
                if (TextUtils.equals(examination.getAmount(), "0")) {
                    presenter.submitResult(form.id, false);
                } else {
                   presenter.submitResult(form.id, true);
                }
                break;
        }
    }

    /**
     * Builds the payment form for an order number returned by the server and hands it to the SDK
     * manager for the current channel.
     */
    private void payOrder(String order_no, final double price, String result_url) {

        ProductPayForm form = new ProductPayForm(paymentChannel, order_no, price);
        form.type = 2;
        // Stored under the "weixin" key whatever the selected channel is.
        Bridges.getAppBridge().putValue("weixin", form);
        // result_url is set only when the server sent a non-empty one; otherwise the form keeps
        // its own default.
        if (!TextUtils.isEmpty(result_url)) {

            form.result_url = result_url;
        }

        // Any channel other than "weixin" goes to the Alipay manager.
        if (paymentChannel.equals("weixin")) {
            WxPayManager.getInstance().pay(form);
        } else {
            AlipayManager.getInstance().pay(form);
        }
    }

    /**
     * 显示金币规则
     */
    private void showRulesDialog() {
        if (examination != null && examination.getRules() != null)
            new DailySignDialog(QuestionBankConfirmActivity.this, "金币规则", examination.getRules()).show();
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showSimpleResult(SimpleResultP result, boolean show) {
        Log.e("QuestionBankConfirmActivity",String.valueOf(result.getResult_url()));
        if (!TextUtils.isEmpty(result.getOrder_no())) {
            // A non-empty order number means a payment is needed; the price is parsed from
            // examination.getAmount, so it must be numeric, e.g. "9.9" becomes 9.9.
            payOrder(result.getOrder_no(), Double.parseDouble(examination.getAmount()), result.getResult_url());
        }else {
            // No order number means no payment, as on the free-redemption path; a fresh form with
            // payResult true opens the result screen and this screen closes.
            BaseForm form = new BaseForm();
            form.payResult = true;
            goTo(PayResultActivity.class, form);
            finish();
        }
    }

    @Override
    public void showExamination(ExaminationB data) {
        this.examination = data;
        txtOrderName.setText(examination.getName());
        // Free item: both pay rows and the coin row are hidden, the discount row shows the market
        // amount as fully deducted, and the confirm button text changes to a redeem label.
        if (TextUtils.equals(examination.getAmount(), "0")){
            rlWxpay.setVisibility(View.GONE);
            rlAlipay.setVisibility(View.GONE);

            layoutDiscount.setVisibility(View.VISIBLE);
            txtDiscountAmount.setText("-￥"+examination.getMarket_amount());
            txtCouponName.setText("全额兑换券");
            viewCurrencyDeduction.setVisibility(View.GONE);
            txtAmount.setText(examination.getMarket_amount());
            txtConfirmPay.setText("免费兑换");
        }else {
            // Paid item: the button shows pay_amount, and the coin row appears only when coin
            // parses to a value above zero, e.g. "0" hides it and "12" shows it.
            txtConfirmPay.setText("确认支付 ¥"+examination.getPay_amount());
            if (Double.parseDouble(examination.getCoin())>0){
                //金币抵扣
                viewCurrencyDeduction.setVisibility(View.VISIBLE);
                txtCurrencyDeductionNum.setText("当前数量："+examination.getCoin());
                txtCurrencyDeductionMoney.setText("-￥"+examination.getDiscount_coin());
            }else {
                viewCurrencyDeduction.setVisibility(View.GONE);
            }
            // An is_discount of 0 shows the market amount; any other value shows amount.
            if (examination.getIs_discount()==0){
                txtAmount.setText(examination.getMarket_amount());
            }else {
                txtAmount.setText(examination.getAmount());
            }
            layoutDiscount.setVisibility(View.GONE);
        }
// tip_status 1 uses the VIP banner, and any other value uses the other banner; a banner with no image is hidden.
if (examination.getTip_status()==1){
    rlBankVip.setVisibility(View.VISIBLE);
    rlBankQt.setVisibility(View.GONE);
if (!TextUtils.isEmpty(examination.getTip_image())){
    imageLoader.loadImage((examination.getTip_image()),imgBankVip);
}else {
    rlBankVip.setVisibility(View.GONE);
}
}else {
    rlBankVip.setVisibility(View.GONE);
    rlBankQt.setVisibility(View.VISIBLE);
    if (!TextUtils.isEmpty(examination.getTip_image())){
        imageLoader.loadImage((examination.getTip_image()),imgBankQt);
    }else {
        rlBankQt.setVisibility(View.GONE);
    }

}
    }

    /**
     * Registers the pay-result receiver for two actions, starts loading the item when a form
     * exists, and sets the title and the default Alipay selection.
     */
    @Override
    protected void addViewAction() {
        super.addViewAction();
        payResultReceiver = new PayResultBroadcast();
        broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        IntentFilter wxIntentFilter = new IntentFilter();
        wxIntentFilter.addAction("action.confirm_order.pay.result");
        wxIntentFilter.addAction("action.com.google.web.load");
        broadcastManager.registerReceiver(payResultReceiver, wxIntentFilter);
        if (form!=null){
            presenter.loadExamination(form.id);
        }
        tvTitleContent.setText("提交订单");
        checkAlipay.setChecked(true);
        checkAlipay.setBackgroundResource(R.drawable.icon_check_true);
    }

    @Override
    public ExaminationPresenter getPresenter() {
        // Creates the presenter bound to this view on the first call and returns the same instance
        // afterwards.
        if (presenter == null) {
            presenter = new ExaminationPresenter(this);
        }
        return presenter;
    }
}
