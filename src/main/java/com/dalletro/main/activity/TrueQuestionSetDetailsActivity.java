/*
 * Shows a course package's detail page, loaded through CoursePresenter for the id in the
 * DetailsFrom parameter. The page holds an introduction web page, a buyer count, an optional
 * countdown and an alert. Buying either opens the course's confirm URL directly or, while sharing
 * is open, first offers a share dialog. Confirming in that dialog shares with a callback, and a
 * successful share leads to presenter.confirmCourse; declining opens the confirm URL at the
 * original price. showSimpleResult then opens a returned confirm URL or moves to
 * ConfirmOrderActivity with the order number. The click_form value from the parameter is appended
 * to confirm URLs when it is present.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.OneButtonDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.form.DetailsFrom;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.AlertDataB;
import com.app.baseproduct.model.bean.ProductB;
import com.app.baseproduct.model.protocol.CoursesDetailP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.ShareHelper;
import com.app.baseproduct.utils.ShareManager;
import com.app.model.RuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.R;
import com.dalletro.main.dialog.TwoButtonShareDialog;
import com.dalletro.main.presenter.CoursePresenter;
import com.dalletro.main.utils.CustomWebViewClient;
import com.dalletro.main.utils.UmengUtils;
import com.dalletro.main.view.NoScrollWebView;
import com.dalletro.main.view.TimeRunTextView;

import app.mvp.view.CoursesDetailView;

/**
 * 套餐详情
 */

public class TrueQuestionSetDetailsActivity extends BaseActivity implements CoursesDetailView, ShareManager.ShareCallback {

    @BindView(R.id.txt_count_down)
    TimeRunTextView txtCountDown;
    @BindView(R.id.txt_hour)
    TextView txtHour;
    @BindView(R.id.txt_min)
    TextView txtMin;
    @BindView(R.id.txt_second)
    TextView txtSecond;
    @BindView(R.id.ll_count_down)
    LinearLayout llCountDown;
    @BindView(R.id.web_view)
    NoScrollWebView webView;
    @BindView(R.id.layout_count_down)
    LinearLayout layoutCountDown;
    @BindView(R.id.txt_has_subtraction)
    TextView txtHasSubtraction;
    @BindView(R.id.txt_buy)
    TextView txtBuy;

    private CoursePresenter presenter;
    /**
     * The last detail result, null until showCoursesDetail receives a course. Its flags decide
     * which path a buy tap takes.
     */
    private CoursesDetailP coursesDetail;
    /**
     * Reused each time the popup opens; only its content view is rebuilt.
     */
    private PopupWindow sharePopup;
    private DetailsFrom detailsForm;
    /**
     * Created only when a countdown starts; postCountDown relies on it.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent here; setDefaultStatusBar is overridden empty further
        // down.
        setTransparentStatusBar();

    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_true_question_set_details);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        detailsForm = (DetailsFrom) getParam();
        if (null == detailsForm) {
            finish();
            return;
        }
        // presenter is read directly here, so getPresenter must have run before this line.
        presenter.setCourseId(detailsForm.getId());
        // click_form serves as the sub id given to the presenter and as the query value added to
        // confirm URLs.
        presenter.setSubId(detailsForm.click_form);
    }

    @Override
    public CoursePresenter getPresenter() {
        if (presenter == null) {
            presenter = new CoursePresenter(this);
        }
        return presenter;
    }

    @OnClick({R.id.iv_title_back, R.id.iv_title_share, R.id.txt_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_buy:
                onBuyClicked();
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_share:
                showSharePopup();
                break;
        }
    }

    public void onBuyClicked() {
        // Without loaded details, or when sharing is closed, the purchase goes straight to the
        // confirm URL. Otherwise the share-for-discount dialog shows the current price and the
        // market price.
        if (null == coursesDetail || null == coursesDetail.getCourse() || coursesDetail.isIs_close_share()) {
            openConfirmUrl();
        } else {
            showShareDialog(coursesDetail.getCourse().getAmount(), coursesDetail.getCourse().getMarket_amount());
        }
    }

    /**
     * 确认成功后跳转指定的页面
     */
    private void openConfirmUrl() {
        // Does nothing before details load. click_form is added with & when the URL already has a
        // query and with ? otherwise. For example, pay?id=1 becomes pay?id=1&click_form=home, and
        // pay becomes pay?click_form=home.
        if (null != coursesDetail) {
            if (!TextUtils.isEmpty(detailsForm.click_form)) {
                if (coursesDetail.getConfirm_url().contains("?")) {
                    AppUtils.openUrl(coursesDetail.getConfirm_url() + "&click_form=" + detailsForm.click_form);
                } else {
                    AppUtils.openUrl(coursesDetail.getConfirm_url() + "?click_form=" + detailsForm.click_form);
                }
            } else {
                AppUtils.openUrl(coursesDetail.getConfirm_url());
            }
        }
    }


    /**
     * 显示分享dialog
     */
    private void showShareDialog(String price, String oldPrice) {
        StringBuffer sf = new StringBuffer();
        sf.append("分享至");
        // The category parent name, followed by a fixed group label, is wrapped in a coloured font
        // tag.
        sf.append("<font color=").append("#15BCC3").append(">").append("「")
                .append(BaseRuntimeData.getInstance().getCategory_parent_name())
                .append("微信群」").append("</font>");
        TwoButtonShareDialog shareDialog = new TwoButtonShareDialog(this, false,
                sf.toString(), price + "元", "优惠价，原价" + oldPrice + "元");

        shareDialog.setListener(new TwoButtonShareDialog.ShareDialogListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                UmengUtils.onEvent(TrueQuestionSetDetailsActivity.this, "btn_truequestions_buy", "share", "discount");

                // Shares with type 1 and a callback; the discount path continues in onShareResult.
                reportShare(1, true);
                shareDialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                UmengUtils.onEvent(TrueQuestionSetDetailsActivity.this, "btn_truequestions_buy", "share", "original");

                shareDialog.dismiss();
                // Declining the share keeps the original price and goes on to the confirm URL.
                openConfirmUrl();
            }
        });
        shareDialog.show();
    }

    /**
     * Static so that it can be passed as a method reference to the dialog callback.
     */
    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void showAlert(AlertDataB alert) {
        // An alert with no title, no text and no button label is not shown.
        if (TextUtils.isEmpty(alert.getTitle()) && TextUtils.isEmpty(alert.getDesc()) && TextUtils.isEmpty(alert.getButton_name())) {
            return;
        }
        OneButtonDialog.newBuilder(this).setTitle(alert.getTitle())
                .setContent(alert.getDesc())
                .setSureText(alert.getButton_name())
                .setCallback(TrueQuestionSetDetailsActivity::dismissDialog)
                .showIfActive(this);
    }

    private void showSharePopup() {

        if (sharePopup == null) {
            sharePopup = new PopupWindow(this);
        }
        // The view is inflated fresh on every open, so the listeners below attach to new views
        // each time.
        View shareView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        final TextView txt_wxcirle = (TextView) shareView
                .findViewById(R.id.tv_wxcirle);
        final TextView txt_wechat = (TextView) shareView
                .findViewById(R.id.tv_wechat);
        txt_wechat.setText(BaseRuntimeData.getInstance().getCategory_parent_name() + "微信群");
        txt_wxcirle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtils.onEvent(TrueQuestionSetDetailsActivity.this, "btn_truequestions_share", "sure", "ring");
                sharePopup.dismiss();
                // The ring option shares as type 2 and the group option as type 1. Neither path
                // registers a callback, so no discount follows from them.
                reportShare(2, false);

            }
        });
        txt_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtils.onEvent(TrueQuestionSetDetailsActivity.this, "btn_truequestions_share", "sure", "group");
                sharePopup.dismiss();
                reportShare(1, false);
            }
        });

        // Cancel and a tap on the content area both only dismiss the popup.
        shareView.findViewById(R.id.txt_cancle_share).setOnClickListener(
                v -> closeSharePopup(v)
        );

        shareView.findViewById(R.id.ll_content).setOnClickListener(
                v -> onSharePopupContentClick(v));

        // A full-size popup anchored at the bottom. The empty background together with
        // outside-touchable lets a tap outside the popup close it.
        sharePopup.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        sharePopup.setHeight(LinearLayout.LayoutParams.FILL_PARENT);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setOutsideTouchable(true);
        sharePopup.setContentView(shareView);
        sharePopup.showAtLocation(shareView, Gravity.BOTTOM, 0, 0);
    }

    private void closeSharePopup(View v) {
        sharePopup.dismiss();
    }


    private void onSharePopupContentClick(View v) {
        sharePopup.dismiss();
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        webView.setWebViewClient(new CustomWebViewClient());
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are on, while the app cache, database and HTTP cache are off,
        // so the introduction page loads fresh each time.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容
        // Loading starts only after the web view is configured, because showCoursesDetail loads a
        // page into it.
        presenter.loadCourseDetail();
    }

    @Override
    public void showCoursesDetail(CoursesDetailP p) {
        // A result without a course is ignored, and coursesDetail keeps its earlier value.
        if (p.getCourse() == null) return;
        this.coursesDetail = p;
        if (!TextUtils.isEmpty(p.getIntroduce_url())) {
            webView.loadUrl(RuntimeData.getInstance().getURL(p.getIntroduce_url()));
        }
        txtHasSubtraction.setText(Html.fromHtml("已有<b><big><font color= #FF3C30>" + p.getCourse().getBuy_num() + "</font></big></b>人购买"));
        // countdown_time is compared in whole seconds against the current epoch time. For example,
        // a value 5400 above now starts a 5400-second countdown in mode "2".
        if (coursesDetail.getCourse().getCountdown_time() > 0) {
            handler = new Handler();
            llCountDown.setVisibility(View.VISIBLE);
            // Each tick is posted through handler, so the text views are updated on the thread
            // that ran showCoursesDetail.
            txtCountDown.setTimeViewListener((day, hour, minute) -> postCountDown(day, hour, minute));
            txtCountDown.startCountdownWithMode(coursesDetail.getCourse().getCountdown_time() - System.currentTimeMillis() / 1000, "2");
        }
        if (p.getAlert() != null) {
            showAlert(p.getAlert());
        }
    }


    private void postCountDown(String day, String hour, String minute) {
        handler.post(() -> updateCountDown(day, hour, minute));

    }

    private void updateCountDown(String day, String hour, String minute) {
        // The three tick values go to the hour, minute and second views in the order they are
        // received.
        txtHour.setText(day);
        txtMin.setText(hour);
        txtSecond.setText(minute);
    }

    @Override
    public void showSimpleResult(SimpleResultP p) {
        // A confirm URL in the result takes priority and gets click_form added as in
        // openConfirmUrl. Otherwise an order number leads to ConfirmOrderActivity with the
        // discount flag and details. A result with neither does nothing.
        if (!TextUtils.isEmpty(p.getConfirm_url())) {
            if (!TextUtils.isEmpty(detailsForm.click_form)) {
                if (p.getConfirm_url().contains("?")) {
                    AppUtils.openUrl(p.getConfirm_url() + "&click_form=" + detailsForm.click_form);
                } else {
                    AppUtils.openUrl(p.getConfirm_url() + "?click_form=" + detailsForm.click_form);
                }
            } else {
                AppUtils.openUrl(p.getConfirm_url());
            }
        } else {
            BaseForm form = new BaseForm();
            if (!TextUtils.isEmpty(p.getOrder_no())) {
                form.order_no = p.getOrder_no();
                if (null != coursesDetail) {
                    form.is_discount = coursesDetail.getIs_discount();
                    form.setCoursesDetailP(coursesDetail);
                }
                goTo(ConfirmOrderActivity.class, form);
            }
        }
    }

    @Override
    public void onShareResult(GeneralResultP result) {
        // Only a successful share result, with a course loaded, confirms the course through the
        // presenter.
        if (null != result && result.isErrorNone()) {
            if (null != coursesDetail) {
                if (null != coursesDetail.getCourse()) {
                    presenter.confirmCourse(coursesDetail.getCourse().getId());
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // Marks the details as discounted and share-closed, so later buy taps skip the dialog, and
        // then opens the confirm URL.
        if (null != coursesDetail) {
            coursesDetail.setIs_discount(1);
            coursesDetail.setIs_close_share(true);
        }
        openConfirmUrl();
    }

    private void reportShare(int shareType, boolean isDiscount) {
        if (null != coursesDetail && coursesDetail.getCourse() != null) {
            ProductB productB = coursesDetail.getCourse();
            // Builds the JSON text by hand. For example, id 12 and name Math give
            // {"course_id":"12","course_name":"Math"}.
            StringBuffer buffer = new StringBuffer();
            buffer.append("{");
            buffer.append('\"');
            buffer.append("course_id");
            buffer.append('\"');
            buffer.append(':');
            buffer.append('\"');
            buffer.append(productB.getId());
            buffer.append('\"');

            buffer.append(",");
            buffer.append('\"');
            buffer.append("course_name");
            buffer.append('\"');
            buffer.append(':');
            buffer.append('\"');
            buffer.append(productB.getName());
            buffer.append('\"');
            buffer.append("}");
            if (isDiscount) {
                // Type code "8" is passed unchanged to ShareHelper; only the discount path
                // registers this activity for onShareResult.
                ShareHelper.shareWebCardWithCallback("8", shareType, buffer.toString(), this);
            } else {
                ShareHelper.shareWebCard("8", shareType, buffer.toString());
            }
        }
    }

    @Override
    protected void setDefaultStatusBar() {}

}
