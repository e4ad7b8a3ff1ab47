/*
 * Order confirmation for one examination material. The presenter first loads the material and its
 * prices, the user picks a payment channel, and then the presenter creates the order. The result
 * goes either to the chosen payment manager or straight to the result page. The presenter's two
 * replies, examinationMaterialsConfirm and createOrderSuccess, share the material field. A local
 * receiver for the pay result action is registered in addViewAction and unregistered in onDestroy.
 */
package com.dalletro.main.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.alipay.AlipayManager;
import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.presenter.BasePresenter;
import com.app.wxpay.WxPayManager;
import com.dalletro.main.R;
import com.dalletro.main.broadcast.PayResultBroadcast;
import com.dalletro.main.dialog.DailySignDialog;
import com.dalletro.main.iview.ICheckPointsConfirmView;
import com.dalletro.main.presenter.CheckPointsConfirmPresenter;
import com.dalletro.main.utils.ProductPayForm;

import app.bridge.Bridges;

/**
 * 考点资料确认订单：表单的 id 是资料 id，先确认资料和价格，确认支付后下单；
 * 有订单号就用选中的支付方式付款，没有订单号（金币或免费兑换）直接到支付结果页。
 */
public class CheckPointsConfirmActivity extends BaseActivity implements ICheckPointsConfirmView, View.OnClickListener {

    /**
     * This field is set only in getPresenter, so addViewAction and onClick rely on getPresenter
     * having run before them.
     */
    private CheckPointsConfirmPresenter presenter;
    private BaseForm form;
    /**
     * Null until the confirm reply brings a material; the pay and rules buttons check it, so taps
     * made before loading do nothing.
     */
    private ExaminationMaterialsB material;
    private CheckBox checkAlipay, checkWxpay;
    /**
     * 支付方式，"weixin" 走微信，其他走支付宝
     */
    private String paymentChannel = "alipay_sdk";
    private LocalBroadcastManager broadcastManager;
    private PayResultBroadcast payResultReceiver;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_question_bank_confirm);
        super.onCreateContent(savedInstanceState);
        // getParam may give null; then no material is requested and the pay button does nothing.
        form = (BaseForm) getParam();
        ((TextView) findViewById(R.id.tv_title_content)).setText("提交订单");
        checkAlipay = findViewById(R.id.check_alipay);
        checkWxpay = findViewById(R.id.check_wxpay);
        checkAlipay.setBackgroundResource(R.drawable.icon_check_true);
        for (int id : new int[]{R.id.iv_title_back, R.id.rl_alipay, R.id.rl_wxpay, R.id.txt_confirm_pay, R.id.txt_currency_deduction}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        payResultReceiver = new PayResultBroadcast();
        broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        IntentFilter filter = new IntentFilter();
        // Registering through LocalBroadcastManager means only broadcasts sent inside this app
        // reach the receiver.
        filter.addAction("action.confirm_order.pay.result");
        broadcastManager.registerReceiver(payResultReceiver, filter);
        if (form != null) {
            presenter.examinationMaterialsConfirm(form.id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // broadcastManager is set in addViewAction, so this check covers a screen destroyed before
        // that ran.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(payResultReceiver);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new CheckPointsConfirmPresenter(this);
        }
        return presenter;
    }

    @Override
    public void examinationMaterialsConfirm(ExaminationMaterialsP p) {
        // A reply without a material leaves the screen's earlier text as it was.
        material = p.getExamination_material();
        if (material == null) {
            return;
        }
        ((TextView) findViewById(R.id.txt_order_name)).setText(material.getTitle());
        ((TextView) findViewById(R.id.txt_amount)).setText(material.getAmount());
        ((TextView) findViewById(R.id.txt_confirm_pay)).setText("确认支付 ¥" + material.getAmount());
        // The discount and both bank rows are hidden for this product.
        findViewById(R.id.layout_discount).setVisibility(View.GONE);
        findViewById(R.id.rl_bank_qt).setVisibility(View.GONE);
        findViewById(R.id.rl_bank_vip).setVisibility(View.GONE);
        // 有金币抵扣时显示抵扣行
        if (!TextUtils.isEmpty(material.getDiscount_amount_coin()) && Double.parseDouble(material.getDiscount_amount_coin()) > 0) {
            findViewById(R.id.view_currency_deduction).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txt_currency_deduction_num)).setText("当前数量：" + material.getUser_coin());
            ((TextView) findViewById(R.id.txt_currency_deduction_money)).setText("-" + material.getDiscount_amount_coin() + "金币");
        } else {
            findViewById(R.id.view_currency_deduction).setVisibility(View.GONE);
        }
    }

    @Override
    public void createOrderSuccess(ExaminationMaterialsP p) {
        // An empty order number means there is nothing left to pay, so success is shown at once.
        if (!TextUtils.isEmpty(p.getOrder_no())) {
            // The amount is parsed from the material's text, so the confirm reply must have
            // arrived first.
            ProductPayForm payForm = new ProductPayForm(paymentChannel, p.getOrder_no(), Double.parseDouble(material.getAmount()));
            payForm.type = ProductPayForm.EXAMINATION_INFORMATION;
            payForm.result_url = p.getResult_url();
            // The form is stored under the key "weixin" for both channels, not only for weixin.
            Bridges.getAppBridge().putValue("weixin", payForm);
            if (paymentChannel.equals("weixin")) {
                WxPayManager.getInstance().pay(payForm);
            } else {
                AlipayManager.getInstance().pay(payForm);
            }
        } else {
            BaseForm resultForm = new BaseForm();
            resultForm.payResult = true;
            goTo(PayResultActivity.class, resultForm);
            // finish follows goTo, so going back from the result page does not return to this
            // order.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.rl_alipay:
                paymentChannel = "alipay_sdk";
                checkAlipay.setBackgroundResource(R.drawable.icon_check_true);
                checkWxpay.setBackgroundResource(R.drawable.icon_check_normal);
                break;
            case R.id.rl_wxpay:
                paymentChannel = "weixin";
                checkAlipay.setBackgroundResource(R.drawable.icon_check_normal);
                checkWxpay.setBackgroundResource(R.drawable.icon_check_true);
                break;
            case R.id.txt_currency_deduction:
                if (material != null && material.getRules() != null) {
                    new DailySignDialog(this, "金币抵扣说明", material.getRules()).show();
                }
                break;
            case R.id.txt_confirm_pay:
                if (form != null && material != null) {
                    // Each tap asks the presenter to create an order again.
                    presenter.createOrder(form.id);
                }
                break;
        }
    }
}
