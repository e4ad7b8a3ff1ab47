/*
 * Product detail page for a lecture course. onCreateContent reads the DetailsFrom param, wires the
 * views, passes the id to the presenter and requests the details. dataSuccess stores the response
 * in details, which showPrice, the buy button and the red-envelope dialog all read afterwards.
 * When the product is not yet discounted but a discount amount is given, the dialog offers it.
 * Claiming the discount calls setProductsDiscount, and discountSuccess flips is_discount to 1
 * locally and repaints the price without reloading.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.DetailsFrom;
import com.app.baseproduct.model.bean.ExaminationInfo;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.iview.ISubstantiationView;
import com.dalletro.main.presenter.SubstantiationPresenter;
import com.dalletro.main.view.NoScrollWebView;

/**
 * 精讲详情：按 DetailsFrom 的 id 取商品详情（/api/products/detail），显示名称、价格、已售、服务承诺、
 * 使用方式和介绍页。未打折时弹出红包，领取后（/api/products/set_is_discount）改显优惠价；购买打开确认下单链接。
 */
public class SubstantiationDetailsActivity extends BaseActivity implements ISubstantiationView {

    private SubstantiationPresenter presenter;
    private DetailsFrom detailsForm;
    /**
     * Holds the last response that had a product. It stays null until then, so the buy button does
     * nothing before the details arrive.
     */
    private QuestionProductsDetailsP details;
    /**
     * Kept so discountSuccess can dismiss the dialog; it is null if no dialog was ever built.
     */
    private Dialog redEnvelopeDialog;
    private TextView txtName;
    private TextView txtAmount;
    private TextView txtMarketAmount;
    private TextView txtHasSubtraction;
    private TextView txtSoldNums;
    private NoScrollWebView webView;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new SubstantiationPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_substantiation_details);
        super.onCreateContent(savedInstanceState);
        detailsForm = (DetailsFrom) getParam();
        // 没有表单就没有商品 id，直接关闭
        if (detailsForm == null) {
            finish();
            return;
        }
        setTitleContent("精讲详情");
        initTitleBack();
        txtName = findViewById(R.id.txt_name);
        txtAmount = findViewById(R.id.txt_amount);
        txtMarketAmount = findViewById(R.id.txt_market_amount);
        txtMarketAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        txtHasSubtraction = findViewById(R.id.txt_has_subtraction);
        txtSoldNums = findViewById(R.id.txt_sold_nums);
        webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        findViewById(R.id.txt_buy).setOnClickListener(v -> openConfirmUrl());
        presenter.setId(detailsForm.getId());
        presenter.getProductDetails();
    }

    private void openConfirmUrl() {
        if (details != null) {
            AppUtils.openUrl(details.getConfirm_url());
        }
    }

    @Override
    public void dataSuccess(QuestionProductsDetailsP p) {
        ExaminationInfo product = p.getProduct();
        // A response without a product is ignored entirely: details stays null and the page stays
        // blank.
        if (product == null) {
            return;
        }
        // details must be assigned before showPrice, which reads both it and its product.
        details = p;
        txtName.setText(product.getName());
        txtMarketAmount.setText("￥" + product.getMarket_amount());
        txtSoldNums.setText("累计已售:" + p.getBuy_num());
        showPrice();
        ((TextView) findViewById(R.id.txt_service_promise)).setText(p.getService_promise());
        ((TextView) findViewById(R.id.txt_usage_mode)).setText(p.getUsage_mode());
        if (!TextUtils.isEmpty(p.getIntroduce_url())) {
            // The relative introduce_url is resolved through RuntimeData.getURL before it is
            // loaded.
            webView.loadUrl(RuntimeData.getInstance().getURL(p.getIntroduce_url()));
        }
        // 未打折且有优惠时先领红包
        if (p.getIs_discount() == 0 && !TextUtils.isEmpty(p.getDiscount_amount())) {
            showRedEnvelopeDialog();
        }
    }

    /**
     * 打折后显示折后价和已减金额，未打折时按原价显示
     */
    private void showPrice() {
        // Example: is_discount 1 with amount 80 and discount_amount "20" shows ￥80 and 已减20.
        // is_discount 0 shows the market_amount and hides the reduction label.
        ExaminationInfo product = details.getProduct();
        if (details.getIs_discount() != 0) {
            txtAmount.setText("￥" + product.getAmount());
            txtHasSubtraction.setText("已减" + details.getDiscount_amount());
            txtHasSubtraction.setVisibility(View.VISIBLE);
        } else {
            txtAmount.setText("￥" + product.getMarket_amount());
            txtHasSubtraction.setVisibility(View.GONE);
        }
    }

    private void showRedEnvelopeDialog() {
        // A new dialog is built on each call, and the field always points to the latest one.
        redEnvelopeDialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_red_envelope, null);
        ((TextView) view.findViewById(R.id.txt_discount)).setText(details.getDiscount_amount());
        // The discount is claimed with the form's id, the same id the details were fetched with.
        view.findViewById(R.id.txt_enjoy).setOnClickListener(v -> presenter.setProductsDiscount(detailsForm.getId()));
        redEnvelopeDialog.setContentView(view);
        // The detail response can arrive after the user has left, so the dialog is shown only
        // while the activity is still alive.
        if (!isFinishing() && !isDestroyed()) {
            redEnvelopeDialog.show();
        }
    }

    @Override
    public void discountSuccess() {
        if (redEnvelopeDialog != null) {
            redEnvelopeDialog.dismiss();
        }
        if (details != null) {
            // The discount state is updated locally instead of refetching, so the price switches
            // to product.getAmount and the reduction label appears.
            details.setIs_discount(1);
            showPrice();
        }
    }
}
