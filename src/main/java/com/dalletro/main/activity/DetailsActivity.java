/*
 * Shows the detail screen for either a product or an examination item, chosen by the isProductSrc
 * flag of the BaseForm passed in, and drives ordering, sharing and a one-time discount flow.
 * onAfterCreate picks the request, and DetailsPresenter calls back into dataSuccess, which fills
 * the views and starts the countdown. When the buy button is tapped, createOrder either orders at
 * once or offers a share-for-discount dialog. The discount state is held in the is_discount value
 * of questionProductsDetailsP and in the hasShowDialog flag, which discountSuccess and onResume
 * update. The countdown stops in onPause and restarts in onResume from its absolute end time.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.TwoBntDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.ExaminationInfo;
import com.app.baseproduct.model.bean.ShareCardB;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.controller.RequestDataCallback;
import com.app.model.RuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.app.presenter.ImagePresenter;
import com.app.presenter.Presenter;
import com.app.util.Logger;
import com.app.util.AppUtils;
import com.dalletro.main.APPConst;
import com.dalletro.main.R;
import com.dalletro.main.iview.IDetailsView;
import com.dalletro.main.presenter.DetailsPresenter;
import com.dalletro.main.third.ThirdManager;
import com.dalletro.main.utils.CustomWebViewClient;
import com.dalletro.main.view.FlowLayout;
import com.dalletro.main.view.NoScrollWebView;
import com.dalletro.main.view.TimeRunTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class DetailsActivity extends BaseActivity implements IDetailsView, ThirdManager.ShareCallBack {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.txt_market_amount)
    TextView txtMarketAmount;
    @BindView(R.id.txt_has_subtraction)
    TextView txtHasSubtraction;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.txt_buy)
    TextView txtBuy;
    @BindView(R.id.txt_service_promise)
    TextView txtServicePromise;
    @BindView(R.id.txt_title_service_promise)
    TextView txtTitleServicePromise;
    @BindView(R.id.txt_usage_mode)
    TextView txtUsageMode;
    @BindView(R.id.txt_title_usage_mode)
    TextView txtTitleUsageMode;
    @BindView(R.id.web_view)
    NoScrollWebView webView;
    @BindView(R.id.txt_count_down)
    TimeRunTextView txtCountDown;
    @BindView(R.id.ll_count_down)
    LinearLayout llCountDown;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.txt_sold_nums)
    TextView txtSoldNums;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.txt_hour)
    TextView txtHour;
    @BindView(R.id.txt_min)
    TextView txtMin;
    @BindView(R.id.txt_second)
    TextView txtSecond;
    @BindView(R.id.view_usage_mode)
    View viewUsageMode;
    @BindView(R.id.share_product)
    TextView shareProduct;
    /**
     * Id from the incoming form; stays null when the form has no id, and then createOrder does
     * nothing.
     */
    private String orderId;
    private DetailsPresenter presenter;
    /**
     * Product or examination bean from the last dataSuccess; null until the details arrive.
     */
    private ExaminationInfo mInfo;
    private Dialog mDialog;
    /**
     * Created only when a countdown is shown; onDestroy clears its pending posts.
     */
    private Handler handler;
    private PopupWindow popupWindow;
    BaseForm form;
    /**
     * Last details response. createOrder treats null as not loaded and orders directly, and
     * discountSuccess sets its is_discount to 1.
     */
    QuestionProductsDetailsP questionProductsDetailsP;
    private ImagePresenter imagePresenter;
    /**
     * Set in onResume when the stored Wx_app_id value is 0; once true, createOrder never shows the
     * discount dialog again.
     */
    private boolean hasShowDialog = false;
    public DetailsActivity(){
        imagePresenter = new ImagePresenter(0);
    }
    @Override
    protected Presenter getPresenter() {
        if (presenter == null) {
            presenter = new DetailsPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind below, or the @BindView fields would find
        // no views.
        setContentView(R.layout.activity_qb_details);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
    }

    @Override
    protected void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // A missing form ends the screen at once, because every later step reads form.
        if(getParam()== null){
            finish();
            return;
        }
        initTitleBack();
        form = (BaseForm)getParam();
        // An empty id skips both requests, so no details load and orderId stays null.
        if (!TextUtils.isEmpty(form.id)) {
            orderId = form.id;
            // Examination items show the share button and hide the product block; products do the
            // reverse and also hide the usage-mode divider.
            if(!form.isProductSrc){
                presenter.getQuestionDetails(form.id);
                llProduct.setVisibility(View.GONE);
                share.setVisibility(View.VISIBLE);
                txtTitleServicePromise.setText("服务承诺");
                txtTitleUsageMode.setText("使用方式");
            }else{
                presenter.getProductDetails(form.id);
                llProduct.setVisibility(View.VISIBLE);
                share.setVisibility(View.GONE);
                viewUsageMode.setVisibility(View.GONE);
            }
        }
        webView.setWebViewClient(new CustomWebViewClient());
        WebSettings webSettings = webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        // All caching is off, so the introduction page is fetched fresh on each load.
        webSettings.setAppCacheEnabled(false);
        webSettings.setDatabaseEnabled(false);
        //支持Dom
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        //布局方式:单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @OnClick({R.id.share,R.id.share_product})
    public void shareInfo(){
        startRequestData();
        presenter.getShareInfo(new RequestDataCallback<ShareCardB>() {
            @Override
            public void dataCallback(ShareCardB card) {
                requestDataFinish();
                if (card != null && card.isErrorNone()) {
                    showSharePopwindow(card);
                }
            }
        });
    }

    /**
     * Used by the discount dialog: shares straight to a WeChat chat without the popup, and shows
     * the server's error reason when the card reports an error.
     */
    public void shareInfoImmediate(){
        startRequestData();
        presenter.getShareInfo(new RequestDataCallback<ShareCardB>() {
            @Override
            public void dataCallback(ShareCardB card) {
                requestDataFinish();
                if (card != null) {
                    if(card.isErrorNone()){
                        ThirdManager.getInstance().shareUrl(DetailsActivity.this, SHARE_MEDIA.WEIXIN,card,DetailsActivity.this);
                    }else{
                        showToast(card.getError_reason());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the countdown with the remaining seconds recomputed from the absolute end time,
        // so time spent paused is not lost. For example, an end time of 10000 and a clock of 6400
        // seconds leaves 3600 seconds.
        if (txtCountDown != null && mInfo != null && mInfo.getCountdown_time() > 0l)
            txtCountDown.startTime(mInfo.getCountdown_time() - (System.currentTimeMillis() / 1000),"2");
        // When the stored value is the int 0, the discount is applied through dataCallback and the
        // share-for-discount dialog is suppressed from then on.
        Object wx_app_id = ControllerFactory.getAppBridge().getData(APPConst.Wx_app_id,true);
        if(wx_app_id != null && ((int)wx_app_id == 0)){
            hasShowDialog = true;
            dataCallback(null);
        }
    }

    private void showSharePopwindow(ShareCardB card) {
        // The PopupWindow is reused, but its content view is inflated again on each call, so the
        // listeners capture the current card.
        if(popupWindow == null)
            popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share,null);
        TextView wxcirle = view.findViewById(R.id.tv_wxcirle);
        TextView wechat = view.findViewById(R.id.tv_wechat);
        wxcirle.setOnClickListener(v -> ThirdManager.getInstance().shareUrl(DetailsActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE,card,this));
        wechat.setOnClickListener(v -> ThirdManager.getInstance().shareUrl(DetailsActivity.this, SHARE_MEDIA.WEIXIN,card,this));
        // The cancel text and the content area both close the popup; the background drawable
        // together with outside touch lets taps outside the content close it too.
        view.findViewById(R.id.txt_cancle_share).setOnClickListener(v -> popupWindow.dismiss());
        view.findViewById(R.id.ll_content).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0,0);
    }

    @Override
    protected void setDefaultStatusBar() {
    }

    @OnClick({R.id.txt_buy})
    public void createOrder() {
        if (TextUtils.isEmpty(orderId))
            return;
        // Orders directly unless all of these hold: details are loaded, the dialog is not yet
        // suppressed, the item is a product and is_discount is 0. For example, a product with
        // is_discount 0 shows the dialog on the first tap; after discountSuccess sets the value to
        // 1, the same tap orders at once.
        if(questionProductsDetailsP == null || hasShowDialog || !form.isProductSrc || questionProductsDetailsP.getIs_discount()!= 0){
            presenter.createOrder(form.isProductSrc,orderId);
        }else{
            showDiale(orderId);
        }
    }

    private void showDiale(String orderId) {
        // mInfo is non-null here because createOrder reaches this dialog only after dataSuccess
        // has filled both questionProductsDetailsP and mInfo. The right button shares to get the
        // discount; the left button buys at the original price.
        TwoBntDialog twoBntDialog = new TwoBntDialog(this,true,"分享到医学微信群","享受"+mInfo.getAmount() +"元优惠价,原价"+mInfo.getMarket_amount()+"元","原价购买","享受优惠");
        twoBntDialog.setEventListener(new TwoBntDialog.EventListener() {
            @Override
            public void rightListener(Dialog dialog) {
                shareInfoImmediate();
                twoBntDialog.dismiss();
            }

            @Override
            public void leftListener(Dialog dialog) {
                twoBntDialog.dismiss();
                presenter.createOrder(form.isProductSrc,orderId);
            }
        });
        twoBntDialog.show();
    }

    @Override
    public void dataSuccess(QuestionProductsDetailsP details) {
        // Stored first so that createOrder, createSuccess and discountSuccess all see this
        // response.
        questionProductsDetailsP = details;
        if(form.isProductSrc){
            // Products show the discounted amount at once, with the market price struck through.
            mInfo = details.getProduct();
            txtAmount.setText(String.valueOf(mInfo.getAmount()));
            txtMarketAmount.setText(String.valueOf(mInfo.getMarket_amount()));
            txtMarketAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            txtHasSubtraction.setText("已减" + details.getDiscount_amount());
            txtMarketAmount.setVisibility(View.VISIBLE);
            txtHasSubtraction.setVisibility(View.VISIBLE);
        }else{
            // Examinations first show the market amount as the price; discountSuccess later swaps
            // in the discounted amount.
            mInfo = details.getExamination();
            txtAmount.setText(String.valueOf(mInfo.getMarket_amount()));
            if(!TextUtils.isEmpty(mInfo.getMarket_amount())){
                txtMarketAmount.setText("￥"+mInfo.getMarket_amount());
                txtMarketAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                if(!TextUtils.isEmpty(details.getDiscount_amount())){
                    txtHasSubtraction.setText("已减" + details.getDiscount_amount());
                }else{
                    txtHasSubtraction.setVisibility(View.GONE);
                }
            }
            // If no discount has been taken yet, the sold count and countdown are hidden and the
            // red-envelope dialog asks the user to claim it; otherwise the discounted view is
            // shown immediately.
            if(details.getIs_discount() == 0 ){
                txtSoldNums.setVisibility(View.GONE);
                findViewById(R.id.layout_count_down).setVisibility(View.GONE);
                showRedEnvelopeDialog(details);
            }else {
                discountSuccess();
            }
        }

        if(!form.isProductSrc){
            // Examinations use the first product image as the cover, and products use icon_url.
            // The sold count comes from the bean for examinations and from the response for
            // products.
            String images [] = mInfo.getProduct_images();
            if(images !=null && images.length>0){
                imagePresenter.loadImage(images[0], imgCover);
            }
            if(!TextUtils.isEmpty(mInfo.getName())){
                txtName.setText(mInfo.getName());
            }
            txtSoldNums.setText("累计已售:" + mInfo.getBuy_num());
        }else{
            imagePresenter.loadImage(mInfo.getIcon_url(), imgCover);
            if(!TextUtils.isEmpty(mInfo.getName())){
                txtName.setText(mInfo.getName());
            }
            txtSoldNums.setText("累计已售:" + details.getBuy_num());
        }

        if (mInfo.getTags().length > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            initFlowLayout(mInfo.getTags());
        }
        // A positive countdown_time is an absolute end time in seconds; the remaining time is that
        // end time minus the current milliseconds divided by 1000.
        if (mInfo.getCountdown_time() > 0l) {
            handler = new Handler();
            llCountDown.setVisibility(View.VISIBLE);
            // The listener posts to the Handler created here, so the TextViews are updated on the
            // thread whose Looper that Handler bound to, not on the thread that calls the
            // listener.
            txtCountDown.setTimeViewListener((hour, min, second) -> {
                handler.post(() -> {
                    Logger.info("wzc", "hour:"+hour +"  min:"+min +"  second:"+second);
                    txtHour.setText(hour);
                    txtMin.setText(min);
                    txtSecond.setText(second);
                });
            });
            txtCountDown.startTime(mInfo.getCountdown_time() - (System.currentTimeMillis() / 1000),"2");
        }
        if(!TextUtils.isEmpty(details.getService_promise()))
            txtServicePromise.setText(details.getService_promise());
        if(!TextUtils.isEmpty(details.getUsage_mode()))
            txtUsageMode.setText(details.getUsage_mode());
        // The introduction URL is passed through RuntimeData.getURL before it is loaded.
        if(!TextUtils.isEmpty(details.getIntroduce_url()))
            webView.loadUrl(RuntimeData.getInstance().getURL(details.getIntroduce_url()));
    }

    private void showRedEnvelopeDialog(QuestionProductsDetailsP details) {
        // The dialog ignores back presses and outside taps. discountSuccess is what dismisses it,
        // and txt_enjoy asks the presenter to apply the discount.
        mDialog = new Dialog(this, R.style.dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_red_envelope, null);
        TextView txt_discount = view.findViewById(R.id.txt_discount);
        TextView txt_enjoy = view.findViewById(R.id.txt_enjoy);
        txt_discount.setText(""+details.getDiscount_amount());
        txt_enjoy.setOnClickListener(v -> {
            presenter.setIsDiscount(orderId);
        });
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setContentView(view);
        // Showing a dialog on a finishing or destroyed activity would fail, so the dialog is
        // skipped in that case.
        if(!DetailsActivity.this.isFinishing() && !DetailsActivity.this.isDestroyed())
            mDialog.show();
    }

    @Override
    protected void onPause() {
        // Stops the countdown while the screen is not visible; onResume restarts it.
        super.onPause();
        if (txtCountDown != null)
            txtCountDown.stopTime();
    }

    private void initFlowLayout(String[] tags) {
        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }
        // One LayoutParams instance, 19dp high, is shared by every tag view; the margins and
        // padding are raw pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (ViewGroup.LayoutParams.WRAP_CONTENT),
                (int) AppUtils.dpToPx(this, 19));
        params.setMargins(15, 0, 15, 0);
        for (String text : tags) {
            TextView tv = new TextView(this);
            tv.setPadding(20, 8, 20, 8);
            tv.setText(text);
            tv.setSingleLine();
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.shape_flow_layout);
            tv.setLayoutParams(params);
            tv.setTextSize(9);
            tv.setTextColor(getResources().getColor(R.color.mainAppColor));
            flowLayout.addView(tv, params);
        }
    }

    @Override
    public void createSuccess(SimpleResultP p) {
        // Opens ConfirmOrderActivity only when an order number came back, passing the loaded bean
        // and the current is_discount. This needs questionProductsDetailsP to be set.
        if (!TextUtils.isEmpty(p.getOrder_no())) {
            BaseForm form = new BaseForm();
            form.order_no = p.getOrder_no();
            form.info = mInfo;
            form.is_discount = questionProductsDetailsP.getIs_discount();
            goTo(ConfirmOrderActivity.class, form);
        }
    }

    @Override
    public void createOrderSuccess() {
        // Opens ProductConfirmActivity with the item id and source flag; does nothing before the
        // details load.
        if(mInfo!=null){
            BaseForm form = new BaseForm();
            form.id = mInfo.getId()+ "";
            form.isProductSrc = this.form.isProductSrc;
            goTo(ProductConfirmActivity.class,form);
        }
    }

    @Override
    public void discountSuccess() {
        // Dismisses the red-envelope dialog and switches to the discounted price, the sold count
        // and the countdown. Setting is_discount to 1 locally makes later createOrder calls skip
        // the discount dialog and passes the new value to createSuccess.
        if (mDialog != null)
            mDialog.dismiss();
        if(mInfo != null && questionProductsDetailsP != null){
            questionProductsDetailsP.setIs_discount(1);
            txtAmount.setText(String.valueOf(mInfo.getAmount()));
            txtMarketAmount.setText(String.valueOf(mInfo.getMarket_amount()));
            txtHasSubtraction.setText("已减" + questionProductsDetailsP.getDiscount_amount());
            txtMarketAmount.setVisibility(View.VISIBLE);
            txtHasSubtraction.setVisibility(View.VISIBLE);
            txtSoldNums.setVisibility(View.VISIBLE);
            findViewById(R.id.layout_count_down).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to ThirdManager so it can complete its third-party flow.
        ThirdManager.getInstance().LoginResult(this,requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending countdown posts are removed so that none touch views after destruction;
        // ThirdManager then releases this activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        ThirdManager.getInstance().releaseManager(this);
    }

    @OnClick(R.id.order)
    public void onViewClicked() {
        goTo(MyOrderActivity.class);
    }

    @Override
    public void dataCallback(GeneralResultP g) {
        // The argument is ignored, and onResume calls this with null. Closes any share popup and
        // asks the presenter to apply the discount for orderId.
        if(popupWindow != null)
            popupWindow.dismiss();
        presenter.setProductsDiscount(orderId);
    }
}
