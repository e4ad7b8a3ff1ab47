/*
 * Shows the confirmation screen for an order passed in as a BaseForm parameter, and starts payment
 * through one of two payment managers. onAfterCreate reads the form and sends discounted
 * zero-amount orders straight to PayResultActivity. It then registers a local receiver for pay
 * results and fills in the price, course name, bank tip banner and coupon views. onViewClick keeps
 * the chosen method in payType and, on confirm, builds a ProductPayForm for WxPayManager or
 * AlipayManager. The view fields are only usable after ButterKnife.bind in onCreateContent, and
 * onDestroy removes the receiver registered in onAfterCreate.
 */
package com.dalletro.main.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.app.baseproduct.model.protocol.CoursesDetailP;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.broadcast.PayResultBroadcast;
import com.dalletro.main.utils.ProductPayForm;
import com.dalletro.main.utils.UmengUtils;

import app.bridge.Bridges;
import com.app.wxpay.WxPayManager;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.txt_order_name)
    TextView txtOrderName;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.check_alipay)
    CheckBox checkAlipay;
    @BindView(R.id.check_wxpay)
    CheckBox checkWxpay;
    @BindView(R.id.txt_confirm_pay)
    TextView txtConfirmPay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;

    @BindView(R.id.layout_discount)
    View layout_discount;
    @BindView(R.id.txt_coupon_name)
    TextView txt_coupon_name;
    @BindView(R.id.txt_coupon_des)
    TextView txt_coupon_des;
    @BindView(R.id.txt_discount_amount)
    TextView txt_discount_amount;

    @BindView(R.id.rl_bank_qt)
    RelativeLayout rlBankQt;
    @BindView(R.id.img_bank_qt)
    ImageView imgBankQt;
    @BindView(R.id.rl_bank_vip)
    RelativeLayout rlBankVip;
    @BindView(R.id.img_bank_vip)
    ImageView imgBankVip;

    private BaseForm form;
    /**
     * Loads the bank tip banner image into imgBankVip or imgBankQt, whichever banner the course's
     * tip_status selects.
     */
    private ImagePresenter presenter = new ImagePresenter(-1);

    // 支付方式
    private String payType = "alipay_sdk";
    /**
     * Stays null, as does broadcastManager, when onAfterCreate returns before registering, which
     * is why onDestroy checks broadcastManager first.
     */
    private PayResultBroadcast payResultReceiver;
    private LocalBroadcastManager broadcastManager;

    /**
     * Skips payment only when is_discount is 1, course details exist and the course amount string
     * is exactly "0"; for example "0.00" does not match, so the normal screen is shown. On a match
     * it marks payResult true, passes the same form to PayResultActivity and closes this screen.
     */
    private void payFreeOrder(){
        if(form.is_discount==1&&form.getCoursesDetailP()!=null&&form.getCoursesDetailP().getCourse().getAmount().equals("0")) {
            form.payResult=true;
            goTo(PayResultActivity.class, form);
            finish();
        }
    }

    @Override
    protected void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Without a parameter there is no order to show, so the screen closes before any view
        // work.
        if (null == getParam()) {
            finish();
            return;
        }
        form = (BaseForm) getParam();
        // With no order number the views keep their layout defaults and no receiver is registered;
        // the confirm branch of onViewClick checks order_no too, so a tap does nothing.
        if (TextUtils.isEmpty(form.order_no))
            return;
        payFreeOrder();

        // 注册支付结果广播
        payResultReceiver = new PayResultBroadcast();
        // The application context ties the manager to the app rather than to this activity
        // instance.
        broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.confirm_order.pay.result");
        // broadcastManager is only assigned once this point is reached, so onDestroy's null check
        // matches whether this registration happened.
        broadcastManager.registerReceiver(payResultReceiver, filter);

        setTitleContent("提交订单");
        initTitleBack();

        // Course details are shown only when form.info is null; otherwise these views keep their
        // defaults and the confirm amount comes from info.
        if(form.info==null) {
            CoursesDetailP coursesDetailP = form.getCoursesDetailP();
            if (coursesDetailP != null) {
                // A discounted order shows amount and any other order shows market_amount; for
                // example, with amount "99" and market_amount "199" the screen reads 99 when
                // is_discount is 1 and 199 otherwise.
                if(form.is_discount==1) {
                    txtAmount.setText(String.valueOf(coursesDetailP.getCourse().getAmount()));
                    txtConfirmPay.setText("确认支付 " + "¥" + coursesDetailP.getCourse().getAmount());
                }else {
                    txtAmount.setText(String.valueOf(coursesDetailP.getCourse().getMarket_amount()));
                    txtConfirmPay.setText("确认支付 " + "¥" + coursesDetailP.getCourse().getMarket_amount());
                }
                txtOrderName.setText(coursesDetailP.getCourse().getName());

                // tip_status 1 uses the VIP banner with a plain load, and any other value uses the
                // QT banner without cache. Either banner is hidden again when the tip image is
                // empty, so at most one shows.
                if (coursesDetailP.getTip_status()==1){
                    rlBankVip.setVisibility(View.VISIBLE);
                    rlBankQt.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(coursesDetailP.getTip_image())){
                        presenter.loadImage(coursesDetailP.getTip_image(),imgBankVip);
                    }else {
                        rlBankVip.setVisibility(View.GONE);
                    }
                }else {
                    rlBankVip.setVisibility(View.GONE);
                    rlBankQt.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(coursesDetailP.getTip_image())){
                        presenter.loadImageNoCacheSimple(coursesDetailP.getTip_image(),imgBankQt);
                    }else {
                        rlBankQt.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Alipay is preselected to match payType's initial "alipay_sdk"; the check icon is set by
        // background, which is also how onViewClick switches it.
        checkAlipay.setChecked(true);
        checkAlipay.setBackgroundResource(R.drawable.icon_check_true);

        // The coupon block appears only for a discounted order that carries a coupon; an empty
        // description or discount amount leaves the layout's default text.
        if(form.is_discount==1&&form.getCoupon()!=null){
            txt_coupon_name.setText(form.getCoupon().getName());
            if(!TextUtils.isEmpty(form.getCoupon().getDes())){
                txt_coupon_des.setText(form.getCoupon().getDes());
            }
            if(!TextUtils.isEmpty(form.getDiscount_amount())){
                txt_discount_amount.setText(form.getDiscount_amount());
            }
            layout_discount.setVisibility(View.VISIBLE);
        }else{
            layout_discount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The content view must exist before ButterKnife.bind looks up the annotated ids in it.
        setContentView(R.layout.activity_confirm_order);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.txt_confirm_pay, R.id.rl_alipay, R.id.rl_wxpay})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.txt_confirm_pay://确认支付
                // Confirm does nothing without a form or an order number.
                if (null != form&&!TextUtils.isEmpty(form.order_no)) {
                    UmengUtils.onEvent(this,"btn_truequestions_pay","sure");
                    // Parsed from info's amount when info is set, else from the course amount;
                    // "9.90" becomes 9.9, while non-numeric text makes parseDouble throw
                    // NumberFormatException.
                    double amount;
                    if(form.info!=null){
                        amount = Double.parseDouble(form.info.getAmount());
                    } else
                        amount = Double.parseDouble(form.getCoursesDetailP().getCourse().getAmount());
                    ProductPayForm payForm = new ProductPayForm(payType, form.order_no, amount);
                    payForm.type =3;
                    // The form goes to the app bridge under the key "weixin" whichever method is
                    // selected.
                    Bridges.getAppBridge().putValue("weixin",payForm);
                    if (form.getCoursesDetailP() != null && !TextUtils.isEmpty(form.getCoursesDetailP().getResult_url())) {
                        payForm.result_url = form.getCoursesDetailP().getResult_url();
                    }
                    // Only "weixin" goes to WxPayManager; any other value, which here can only be
                    // "alipay_sdk", goes to AlipayManager.
                    if (payType.equals("weixin"))
                        WxPayManager.getInstance().pay(payForm);
                    else AlipayManager.getInstance().pay(payForm);
                }
                break;
            case R.id.rl_alipay://选择支付宝支付
                // Selecting a row swaps only payType and the two check backgrounds; the CheckBox
                // checked states are left as they are.
                payType = "alipay_sdk";
                checkAlipay.setBackgroundResource(R.drawable.icon_check_true);
                checkWxpay.setBackgroundResource(R.drawable.icon_check_normal);
                break;
            case R.id.rl_wxpay://选择微信支付
                payType = "weixin";
                checkAlipay.setBackgroundResource(R.drawable.icon_check_normal);
                checkWxpay.setBackgroundResource(R.drawable.icon_check_true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when onAfterCreate got far enough to register, then drops the receiver
        // reference.
        if (null != broadcastManager) {
            broadcastManager.unregisterReceiver(payResultReceiver);
            payResultReceiver = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
