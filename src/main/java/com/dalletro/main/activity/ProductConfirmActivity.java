/*
 * Runs the confirm-order screen for a physical product. It asks the presenter to confirm the
 * order, fills in product, price and address from the answer, and lets the user pick a payment
 * channel and an address. On settlement it creates the order and hands it to the chosen payment
 * manager. product and address come from showConfirmResult and settlement requires both, while
 * paymentChannel decides which manager pays. A receiver for the payment result broadcast is
 * registered in addViewAction and removed in onDestroy, and an empty order number skips payment
 * and opens the success page.
 */
package com.dalletro.main.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.bean.ExaminationInfo;
import com.app.baseproduct.model.protocol.ProductConfirmP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImagePresenter;
import com.app.wxpay.WxPayManager;
import com.dalletro.main.R;
import com.dalletro.main.broadcast.PayResultBroadcast;
import com.dalletro.main.presenter.ProductConfirmPresenter;
import com.dalletro.main.utils.ProductPayForm;

import app.bridge.Bridges;
import app.mvp.view.ProductConfirmView;

/**
 * 实物商品确认订单：表单的 id 是确认订单链接的 id。显示商品和默认收货地址（没有地址时提示添加），
 * 地址在 MyAddressActivity 里选，选完回来重新确认；结算先下单，再用选中的支付方式付款。
 */
public class ProductConfirmActivity extends BaseActivity implements ProductConfirmView {

    /**
     * Used both as the request code for the address picker and as the result code that
     * onActivityResult waits for.
     */
    private static final int REQUEST_ADDRESS = 580;

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.txt_null_address)
    TextView txtNullAddress;
    @BindView(R.id.txt_user_name)
    TextView txtUserName;
    @BindView(R.id.txt_moblie)
    TextView txtMoblie;
    @BindView(R.id.txt_details_address)
    TextView txtDetailsAddress;
    @BindView(R.id.txt_change_address)
    TextView txtChangeAddress;
    @BindView(R.id.fl_default_address)
    FrameLayout flDefaultAddress;
    @BindView(R.id.civ_photo)
    ImageView civPhoto;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.txt_disamount)
    TextView txtDisamount;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.check_alipay)
    CheckBox checkAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.check_wxpay)
    CheckBox checkWxpay;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.txt_jian)
    TextView txtJian;
    @BindView(R.id.txt_total_num)
    TextView txtTotalNum;
    @BindView(R.id.txt_total_amount)
    TextView txtTotalAmount;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.txt_market_amount)
    TextView txtMarketAmount;
    @BindView(R.id.txt_settlement)
    TextView txtSettlement;
    @BindView(R.id.layout_scroll)
    LinearLayout layout_scroll;
    @BindView(R.id.layout_address)
    FrameLayout layout_address;
    @BindView(R.id.rl_bank_qt)
    RelativeLayout rlBankQt;
    @BindView(R.id.img_bank_qt)
    ImageView imgBankQt;
    @BindView(R.id.rl_bank_vip)
    RelativeLayout rlBankVip;
    @BindView(R.id.img_bank_vip)
    ImageView imgBankVip;

    /**
     * Created lazily by getPresenter and used without null checks in addViewAction, onViewClick
     * and onActivityResult.
     */
    private ProductConfirmPresenter presenter;
    /**
     * Its id drives both the first confirm and each reconfirm. A null form means no confirm is
     * ever sent, so product stays null and settlement does nothing.
     */
    private BaseForm form;
    private ExaminationInfo product;
    private AddressesInfoB address;
    /**
     * 支付方式，"weixin" 走微信，其他走支付宝
     */
    private String paymentChannel = "alipay_sdk";
    private ImagePresenter imageLoader = new ImagePresenter(-1);
    /**
     * Kept so onDestroy can unregister the same receiver. It is still null if addViewAction never
     * ran.
     */
    private LocalBroadcastManager broadcastManager;
    private PayResultBroadcast payResultReceiver;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_product_confirm);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        initTitleBack();
        form = (BaseForm) getParam();
        txtMarketAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        txtDisamount.setVisibility(View.GONE);
        txtJian.setVisibility(View.GONE);
        rlBankQt.setVisibility(View.GONE);
        rlBankVip.setVisibility(View.GONE);
        // Alipay starts marked to match paymentChannel's default. The marks are background
        // drawables, not the CheckBox checked state.
        checkAlipay.setBackgroundResource(R.drawable.icon_check_true);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        payResultReceiver = new PayResultBroadcast();
        broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.confirm_order.pay.result");
        // Registered before the confirm request, so the receiver stays in place through payment
        // until onDestroy.
        broadcastManager.registerReceiver(payResultReceiver, filter);
        if (form != null) {
            presenter.ordersConfirm(form.id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(payResultReceiver);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new ProductConfirmPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showConfirmResult(ProductConfirmP productConfirmP) {
        address = productConfirmP.getUser_address();
        // With no address only the add prompt shows, and the hidden address block keeps whatever
        // text it held before.
        txtNullAddress.setVisibility(address == null ? View.VISIBLE : View.GONE);
        flDefaultAddress.setVisibility(address == null ? View.GONE : View.VISIBLE);
        if (address != null) {
            txtUserName.setText(address.getReceiver_name());
            txtMoblie.setText(address.getMobile());
            // The parts are joined with no separator. For example, province "A", city "B", area
            // "C" and detail "D" show as "ABCD".
            txtDetailsAddress.setText(address.getProvince_name() + address.getCity_name() + address.getArea_name() + address.getAddress_detail());
        }
        product = productConfirmP.getProduct();
        if (product != null) {
            if (!TextUtils.isEmpty(product.getIcon_url())) {
                imageLoader.loadImage(product.getIcon_url(), civPhoto);
            }
            txtName.setText(product.getName());
            txtAmount.setText("￥" + product.getAmount());
            txtMarketAmount.setText("￥" + product.getMarket_amount());
            // Quantity is fixed at one, so the total equals the single unit amount.
            txtNum.setText("x1");
            txtTotalNum.setText("共1件");
            txtTotalAmount.setText("合计：￥" + product.getAmount());
        }
    }

    @Override
    public void showTagConfirmResult(SimpleResultP simpleResultP) {
        if (!TextUtils.isEmpty(simpleResultP.getOrder_no())) {
            // The amount string is parsed as a double, so "19.90" gives 19.9, and a non-numeric
            // amount throws NumberFormatException. product here is the one from the last
            // showConfirmResult, which settlement required to be non-null.
            ProductPayForm payForm = new ProductPayForm(paymentChannel, simpleResultP.getOrder_no(), Double.parseDouble(product.getAmount()));
            payForm.type = ProductPayForm.COMMODITY;
            payForm.id = product.getId();
            payForm.result_url = simpleResultP.getResult_url();
            // The pay form is stored under the key weixin whichever channel is chosen, and before
            // the SDK call.
            Bridges.getAppBridge().putValue("weixin", payForm);
            // Any channel other than exactly "weixin" goes to Alipay.
            if (paymentChannel.equals("weixin")) {
                WxPayManager.getInstance().pay(payForm);
            } else {
                AlipayManager.getInstance().pay(payForm);
            }
        } else {
            // With no order number there is nothing to pay, so the success result page opens
            // directly and this screen closes.
            BaseForm resultForm = new BaseForm();
            resultForm.payResult = true;
            goTo(PayResultActivity.class, resultForm);
            finish();
        }
    }

    @OnClick({R.id.txt_null_address, R.id.txt_change_address, R.id.rl_alipay, R.id.rl_wxpay, R.id.txt_settlement})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.txt_null_address:
            case R.id.txt_change_address:
                BaseForm addressForm = new BaseForm();
                // The current address id is passed when one is shown; with none, the form's id
                // stays unset.
                if (address != null) {
                    addressForm.id = String.valueOf(address.getId());
                }
                // The reply arrives in onActivityResult.
                goToForResult(MyAddressActivity.class, addressForm, REQUEST_ADDRESS);
                break;
            case R.id.rl_alipay:
                // Only the field and the icons change; nothing is sent to the presenter until
                // settlement.
                paymentChannel = "alipay_sdk";
                checkAlipay.setBackgroundResource(R.drawable.icon_check_true);
                checkWxpay.setBackgroundResource(R.drawable.icon_check_normal);
                break;
            case R.id.rl_wxpay:
                paymentChannel = "weixin";
                checkAlipay.setBackgroundResource(R.drawable.icon_check_normal);
                checkWxpay.setBackgroundResource(R.drawable.icon_check_true);
                break;
            case R.id.txt_settlement:
                // Settlement does nothing until confirm has delivered a product. It also needs an
                // address, because the order is created with that address's id.
                if (product == null) {
                    return;
                }
                if (address == null) {
                    showToast("请先添加收货地址");
                    return;
                }
                presenter.createProductOrder(product.getId(), String.valueOf(address.getId()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选了地址（MyAddressActivity 回 580）重新确认，带回新的默认地址
        if (resultCode == REQUEST_ADDRESS && form != null) {
            // Reconfirming refills product and address through showConfirmResult. A null form
            // skips it, as in addViewAction.
            presenter.ordersConfirm(form.id);
        }
    }
}
