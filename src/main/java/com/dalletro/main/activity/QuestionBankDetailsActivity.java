/*
 * Shows one question-bank product's detail page: cover, tagged title, prices, introduction web
 * page, countdown, service and usage text, comment summary and an optional alert, then routes the
 * buy button either straight to a purchase target or through a share-for-discount dialog.
 * addViewAction asks the presenter for the details, and showQuestionProductsDetails stores them in
 * productDetails and examination. buyNow, confirmPurchase, the price methods and onResume all read
 * those two fields. A successful share made through the buy dialog comes back to onShareResult,
 * which asks the presenter to mark the question. The countdown is stopped in onPause and restarted
 * from the recomputed remaining time in onResume.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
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
import com.app.baseproduct.model.bean.CommentCategoriesB;
import com.app.baseproduct.model.bean.CommentsB;
import com.app.baseproduct.model.bean.ExaminationInfo;
import com.app.baseproduct.model.protocol.CommentsP;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.ShareHelper;
import com.app.baseproduct.utils.ShareManager;
import com.app.baseproduct.views.CircleImageView;
import com.app.model.RuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.dialog.TwoButtonShareDialog;
import com.dalletro.main.presenter.QuestionProductsPresenter;
import com.dalletro.main.utils.CustomWebViewClient;
import com.dalletro.main.utils.UmengUtils;
import com.dalletro.main.view.FiveStarView;
import com.dalletro.main.view.FlowLayout;
import com.dalletro.main.view.NoScrollWebView;
import com.dalletro.main.view.RoundTagSpan;
import com.dalletro.main.view.TimeRunTextView;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.QuestionDetailsView;

import me.next.tagview.TagCloudView;

/**
 * Acts as the QuestionDetailsView the presenter reports to, and as the share callback used only by
 * the dialog-driven share path.
 */
public class QuestionBankDetailsActivity extends BaseActivity implements QuestionDetailsView, ShareManager.ShareCallback {

    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_usage_update)
    TextView txtUsageUpdate;
    @BindView(R.id.view_usage_update)
    LinearLayout viewUsageUpdate;
    @BindView(R.id.txt_has_subtraction)
    TextView txtHasSubtraction;
    @BindView(R.id.txt_introduction_content)
    TextView txtIntroductionContent;

    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.txt_market_amount)
    TextView txtMarketAmount;
    @BindView(R.id.txt_buy_price)
    TextView txtBuyPrice;
    @BindView(R.id.txt_sold_nums)
    TextView txtSoldNums;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.web_view)
    NoScrollWebView webView;
    @BindView(R.id.view_usage_mode)
    LinearLayout viewUsageMode;
    @BindView(R.id.txt_usage_mode)
    TextView txtUsageMode;
    @BindView(R.id.txt_service_promise)
    TextView txtServicePromise;
    @BindView(R.id.txt_evaluate_num)
    TextView txtEvaluateNum;
    @BindView(R.id.layout_comments)
    LinearLayout layoutComments;
    @BindView(R.id.txt_reverl_all)
    TextView txtReverlAll;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    @BindView(R.id.txt_title_service_promise)
    TextView txtTitleServicePromise;
    @BindView(R.id.linear_title_service_promise)
    LinearLayout linear_title_service_promise;
    @BindView(R.id.layout_count_down)
    LinearLayout layoutCountDown;
    @BindView(R.id.txt_title_usage_mode)
    TextView txtTitleUsageMode;
    @BindView(R.id.txt_evaluate_staic)
    TextView txtEvaluateStaic;
    @BindView(R.id.tag_cloud_view)
    TagCloudView tagCloudView;
    @BindView(R.id.txt_second)
    TextView txtSecond;
    @BindView(R.id.txt_min)
    TextView txtMin;
    @BindView(R.id.txt_hour)
    TextView txtHour;
    @BindView(R.id.txt_count_down)
    TimeRunTextView txtCountDown;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_count_down)
    LinearLayout llCountDown;


    /**
     * One loader serves both the cover image and every comment avatar.
     */
    private ImagePresenter imageLoader = new ImagePresenter(0);
    private QuestionProductsPresenter presenter;
    private PopupWindow sharePopup;
    /**
     * Stays null until details arrive, and buyNow and confirmPurchase treat null as "go straight
     * to purchase".
     */
    private QuestionProductsDetailsP productDetails;
    /**
     * Set in onCreateContent, which finishes the activity when it is null, so confirmPurchase can
     * read it without a null check.
     */
    private DetailsFrom detailsForm;
    /**
     * Created only when a countdown starts, so onResume also treats a non-null handler as "a
     * countdown was started".
     */
    private Handler handler;
    private ExaminationInfo examination;

    /**
     * Opens a non-cancelable one-button dialog for the server alert; the single button only
     * dismisses it.
     */
    private void showAlert(AlertDataB alertData) {
        // Skips the dialog when title, description and button text are all empty, so an empty
        // alert object shows nothing.
        if (TextUtils.isEmpty(alertData.getTitle())
                && TextUtils.isEmpty(alertData.getDesc())
                && TextUtils.isEmpty(alertData.getButton_name())) {
            return;
        }
        // 显示提示
        OneButtonDialog.newBuilder(this)
                .setCancelable(false)
                .setTitle(alertData.getTitle())
                .setContent(alertData.getDesc())
                .setSureText(alertData.getButton_name())
                .setCallback(new OneButtonDialog.OnButtonClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).showIfActive(QuestionBankDetailsActivity.this);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        // The web view shows the introduction page loaded later in showQuestionProductsDetails;
        // caching is turned off so each load fetches fresh content.
        webView.setWebViewClient(new CustomWebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); //html中的js有用
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Requested only after the web view is configured, because the details handler may load
        // the introduction URL straight into it.
        presenter.loadProductDetails();
    }

    /**
     * Only the share started from the buy dialog passes this activity as callback, so only that
     * path can mark the question.
     */
    @Override
    public void onShareResult(GeneralResultP result) {
        if(result != null && result.isErrorNone()) {
            presenter.markQuestion();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
    }


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout has to be inflated before super and ButterKnife.bind run, or the bound views
        // would not be found.
        setContentView(R.layout.activity_question_bank_details);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);

        // Without a form there is no id to load, so the page closes and returns before touching
        // the presenter.
        detailsForm = (DetailsFrom) getParam();
        if (detailsForm == null) {
            finish();
            return;
        }

        // This initial id can be replaced later by the examination id in
        // showQuestionProductsDetails.
        presenter.setQuestionId(detailsForm.getId());
        // click_form is passed on only when present; confirmPurchase appends the same value to the
        // purchase URL.
        if (!TextUtils.isEmpty(detailsForm.click_form)) {
            presenter.setProductId(detailsForm.click_form);
        }
    }


    /**
     * Marks the loaded product as discounted with sharing closed, so later buyNow calls skip the
     * share dialog, then goes straight to purchase.
     */
    @Override
    public void showLoading() {
        if(productDetails != null) {
            productDetails.setIs_discount(1);
            productDetails.setIs_discount(1);
            productDetails.setIs_close_share(true);
        }
        confirmPurchase();
    }

    /**
     * The PopupWindow is reused, but its content view is inflated again on each call, so listeners
     * always refer to the current views.
     */
    private void showSharePopup() {
        if (sharePopup == null) {
            sharePopup = new PopupWindow(this);
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);

        TextView tvWxcircle = (TextView) contentView.findViewById(R.id.tv_wxcirle);
        TextView tvWechat = (TextView) contentView.findViewById(R.id.tv_wechat);

        // The group option's label is built from the runtime category parent name followed by a
        // fixed suffix.
        tvWechat.setText(BaseRuntimeData.getInstance().getCategory_parent_name() + "微信群");

        // Both share options log an event, dismiss the popup and share without a result callback;
        // this option passes platform 2 and the group option passes 1.
        tvWxcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtils.onEvent(QuestionBankDetailsActivity.this, "btn_VIP_share", "sure", "ring");
                sharePopup.dismiss();
                shareToWechat(2, false);
            }
        });

        tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtils.onEvent(QuestionBankDetailsActivity.this, "btn_VIP_share", "sure", "group");
                sharePopup.dismiss();
                shareToWechat(1, false);
            }
        });

        // Cancel and taps on the content background both just dismiss the popup.
        contentView.findViewById(R.id.txt_cancle_share).setOnClickListener(v -> onCancelShareClick(v));
        contentView.findViewById(R.id.ll_content).setOnClickListener(v -> onShareBackgroundClick(v));


        sharePopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        sharePopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that setOutsideTouchable can dismiss the popup on
        // outside touches.
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setOutsideTouchable(true);
        sharePopup.setContentView(contentView);
        sharePopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Stopping the timer here pairs with onResume, which restarts it from the remaining time.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (txtCountDown != null) {
            txtCountDown.stopTimer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The countdown started for the loaded details resumes from the remaining time.
        if (txtCountDown != null && handler != null && examination != null && examination.getCountdown_time() > 0) {
            txtCountDown.stopTimer();
            // The remaining time is computed from the absolute end time in epoch seconds, so time
            // spent paused is counted; for example an end time of 5000 and a current time of 4400
            // restarts at 600 seconds.
            txtCountDown.startCountdownWithMode(examination.getCountdown_time() - System.currentTimeMillis() / 1000, "2");
        }
    }

    @Override
    protected void setDefaultStatusBar() {

    }

    /**
     * Back closes the page, share opens the share popup, and buy goes through buyNow's routing.
     */
    @OnClick({R.id.iv_title_back, R.id.iv_title_share, R.id.txt_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_share:
                showSharePopup();
                break;
            case R.id.txt_buy:
                buyNow();
                break;
        }
    }

    /**
     * Creates the presenter lazily and keeps it in the field that the rest of the activity reads
     * directly, so this must run before those reads.
     */
    @Override
    public QuestionProductsPresenter getPresenter() {
        if (presenter == null) {
            presenter = new QuestionProductsPresenter(this);
        }
        return presenter;
    }


    /**
     * Passes the whole loaded details object to the comments list; it is null if details have not
     * arrived yet.
     */
    @OnClick(R.id.txt_reverl_all)
    public void reverlAllComments() {
        goTo(CommentsAllActivity.class, productDetails);
    }

    private void onCancelShareClick(View view) {
        sharePopup.dismiss();
    }

    private void onShareBackgroundClick(View view) {
        sharePopup.dismiss();
    }


    /**
     * With showDialog true the share reports back to onShareResult; otherwise no result is
     * delivered to this activity.
     */
    private void shareToWechat(int platform, boolean showDialog) {
        if (showDialog) {
            ShareHelper.shareWebCardWithCallback("5", platform, "", this);
        } else {
            ShareHelper.shareWebCard("5", platform, "");
        }

    }

    /**
     * The heading is HTML so that the group name part can be colored; amount and market amount are
     * shown as the offer price and the original price.
     */
    private void showBuyDialog(String amount, String marketAmount) {
        StringBuffer sb = new StringBuffer();
        sb.append("分享至")
                .append("<font color=")
                .append("#15BCC3")
                .append(">")
                .append("「")
                .append(BaseRuntimeData.getInstance().getCategory_parent_name())
                .append("微信群」")
                .append("</font>");

        // Built from examination's amounts, so buyNow calls this only when examination is
        // non-null.
        final TwoButtonShareDialog shareDialog = new TwoButtonShareDialog(this, false, sb.toString(), amount + "元", "优惠价，" + "原价" + marketAmount + "元");
        // Declining the share still leads to purchase at the normal route, while confirming shares
        // to platform 1 with a callback.
        shareDialog.setListener(new TwoButtonShareDialog.ShareDialogListener() {
            @Override
            public void onCancel(Dialog dialog) {
                shareDialog.dismiss();
                confirmPurchase();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                shareToWechat(1, true);
                shareDialog.dismiss();
            }
        });
        shareDialog.show();
    }

    /**
     * Opens the server's confirm URL when one is given; otherwise, or before details load, it
     * opens the in-app confirm screen with the current form id.
     */
    private void confirmPurchase() {
        if(productDetails != null) {
            if(!TextUtils.isEmpty(productDetails.getConfirm_url())) {
                if(!TextUtils.isEmpty(detailsForm.click_form)) {
                    // Chooses the separator by whether a query already exists, e.g. "pay?x=1"
                    // becomes "pay?x=1&click_form=abc" and "pay" becomes "pay?click_form=abc".
                    if(productDetails.getConfirm_url().contains("?")) {
                        AppUtils.openUrl(productDetails.getConfirm_url() + "&click_form=" + detailsForm.click_form);
                    } else {
                        AppUtils.openUrl(productDetails.getConfirm_url() + "?click_form=" + detailsForm.click_form);
                    }
                } else {
                    AppUtils.openUrl(productDetails.getConfirm_url());
                }
            } else {
                BaseForm intentForm = new BaseForm();
                intentForm.id = detailsForm.getId();
                goTo(QuestionBankConfirmActivity.class, intentForm);
            }
        } else {
            BaseForm intentForm = new BaseForm();
            intentForm.id = detailsForm.getId();
            goTo(QuestionBankConfirmActivity.class, intentForm);
        }
    }

    /**
     * Fills one inflated comment row, with star count, nickname, avatar and text, and makes the
     * row visible.
     */
    private void bindCommentView(CommentsB comment, ViewGroup mainView) {
        FiveStarView ratingStar = (FiveStarView) mainView.findViewById(R.id.five_star);
        TextView userName = (TextView) mainView.findViewById(R.id.txt_user_name);
        CircleImageView avatar = (CircleImageView) mainView.findViewById(R.id.imgView_avatar);
        // The avatar's corners are set on each bind, before its image loads.
        avatar.setCornerRadius(45, 45);
        TextView commentContent = (TextView) mainView.findViewById(R.id.txt_comment_content);
        // The star count comes straight from the comment's start_type value.
        ratingStar.setStarNum(comment.getStart_type());
        userName.setText(comment.getUser_nickname());
        imageLoader.loadImageNoCacheSimple(comment.getUser_avatar_60x60_not_webp_url(), avatar);
        commentContent.setText(comment.getDescribe());
        mainView.setVisibility(View.VISIBLE);
    }

    private void addTags(String[] tags) {
        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , AppUtils.dpToPx(this, 19));
        params.setMargins(15, 0, 15, 0);

        for (String tStr : tags) {
            TextView textView = new TextView(this);
            textView.setPadding(20, 8, 20, 8);
            textView.setText(tStr);
            textView.setSingleLine();
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.shape_flow_layout);
            textView.setLayoutParams(params);
            textView.setTextSize(9);
            textView.setTextColor(getResources().getColor(R.color.mainAppColor));
            this.flowLayout.addView(textView, params);
        }

    }

    /**
     * Leaves the previous price text in place when either object is missing or the amount is
     * empty.
     */
    public void showAmount() {
        if (examination != null && productDetails != null) {
            if (!TextUtils.isEmpty(examination.getAmount())) {
                txtAmount.setText(String.valueOf(examination.getAmount()));
            }
        }
    }

    /**
     * Needs examination to be set; showQuestionProductsDetails calls it only after returning early
     * on a null examination.
     */
    public void showMarketAmount() {
        if (!TextUtils.isEmpty(examination.getMarket_amount())) {
            txtMarketAmount.setText("￥" + examination.getMarket_amount());
        }
        txtMarketAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        txtMarketAmount.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the details first, so buy routing works even if the later view checks return early.
     */
    @Override
    public void showQuestionProductsDetails(QuestionProductsDetailsP productsDetailsP) {
        this.productDetails = productsDetailsP;

        // A null bound view means the views are not bound, so nothing is drawn.
        if (txtMarketAmount == null) return;

        examination = productsDetailsP.getExamination();
        if (examination == null) return;


        txtHasSubtraction.setText(Html.fromHtml("已有<b><big><font color= #FF3C30>" + examination.getBuy_num() + "</font></big></b>人购买"));

        if(!TextUtils.isEmpty(productsDetailsP.getDiscount_amount())) {
            txtSoldNums.setText("已减" + productsDetailsP.getDiscount_amount() + "元");
            txtSoldNums.setVisibility(View.VISIBLE);
        } else {
            txtSoldNums.setVisibility(View.GONE);
        }


        // The examination's id replaces the launch id in both form and presenter, so later confirm
        // pages and markQuestion use it.
        detailsForm.setId(String.valueOf(examination.getId()));
        presenter.setQuestionId(String.valueOf(examination.getId()));

        showAmount();
        showMarketAmount();

        String[] imgCovers = examination.getProduct_images();
        if (imgCovers != null && imgCovers.length > 0) {
            imageLoader.loadImageNoCacheSimple(imgCovers[0], imgCover);
        }


        // With tags, the title is the first one or two tags placed in front of the name, each tag
        // drawn as a colored rounded span.
        if (examination.getTags().length > 0) {
            if (!TextUtils.isEmpty(examination.getName())) {
                if (examination.getTags().length > 1) {
                    // For example, tags "A" and "BC" with name "Title" give "ABCTitle", with spans
                    // over [0,1) and [1,3).
                    String source = examination.getTags()[0] + examination.getTags()[1] + examination.getName();
                    SpannableString spannableString = new SpannableString(source);
                    int startIndex = 0;
                    int endIndexA = startIndex + examination.getTags()[0].length();
                    spannableString.setSpan(new RoundTagSpan(this, Color.parseColor("#FF853C")), startIndex, endIndexA, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    int endIndexB = endIndexA + examination.getTags()[1].length();
                    spannableString.setSpan(new RoundTagSpan(this, Color.parseColor("#F6AA33")), endIndexA, endIndexB, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtName.setText(spannableString);
                }
                else {
                    String source = examination.getTags()[0] + examination.getName();
                    SpannableString spannableString = new SpannableString(source);
                    int startIndex = 0;
                    int endIndexA = startIndex + examination.getTags()[0].length();
                    spannableString.setSpan(new RoundTagSpan(this, Color.parseColor("#FF853C")), startIndex, endIndexA, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtName.setText(spannableString);
                }
            } else {
                // Tags present but an empty name returns here, so the introduction, countdown,
                // service, usage, web page, comments and alert are not updated.
                return;
            }
        }
        else {
            if (!TextUtils.isEmpty(examination.getName())) {
                txtName.setText(Html.fromHtml(examination.getName()));
            }
        }

        if (!TextUtils.isEmpty(examination.getDes_text())) {
            txtIntroductionContent.setVisibility(View.VISIBLE);
            txtIntroductionContent.setText("简介内容：" + Html.fromHtml(examination.getDes_text()));
        } else {
            txtIntroductionContent.setVisibility(View.GONE);
        }


        // The handler is created here together with the countdown, and onResume relies on both
        // existing.
        if (examination.getCountdown_time() > 0 && txtCountDown != null) {
            handler = new Handler();
            llCountDown.setVisibility(View.VISIBLE);
            txtCountDown.setTimeViewListener((h, m, s) -> {
                postCountDown(h, m, s);
            });
            // The remaining seconds are the end time minus the current epoch seconds; mode "2" is
            // passed as given.
            txtCountDown.startCountdownWithMode(examination.getCountdown_time() - System.currentTimeMillis() / 1000, "2");
        }

        if (!TextUtils.isEmpty(productsDetailsP.getService_promise())) {
            txtServicePromise.setText(productsDetailsP.getService_promise());
            linear_title_service_promise.setVisibility(View.VISIBLE);
        } else {
            linear_title_service_promise.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(productsDetailsP.getUsage_mode())) {
            txtUsageMode.setText(productsDetailsP.getUsage_mode());
        }

        if (!TextUtils.isEmpty(productsDetailsP.getIntroduce_url())) {
            webView.loadUrl(RuntimeData.getInstance().getURL(productsDetailsP.getIntroduce_url()));
        }

        if (!TextUtils.isEmpty(productsDetailsP.getUpdate_date())) {
            viewUsageUpdate.setVisibility(View.VISIBLE);
            txtUsageUpdate.setText(productsDetailsP.getUpdate_date());
        } else {
            viewUsageUpdate.setVisibility(View.GONE);
        }


        CommentsP commentsP = productsDetailsP.getComments();
        if (commentsP != null) {


            String num = commentsP.getTotal_num() + "";
            // Totals above 1000 are capped in the label: 1500 shows "（1000+）", while 1000 shows
            // "（1000）".
            if (commentsP.getTotal_num() > 1000) {
                txtEvaluateNum.setText("（1000+）");
            } else {
                txtEvaluateNum.setText("（" + num + "）");
            }


            List<CommentsB> mCommentsList = commentsP.getComments();
            List<CommentCategoriesB> mCommentCategories = commentsP.getCategories();

            // Each category becomes a tag such as "type (num)", built from its type and count.
            if (mCommentCategories != null) {
                List<String> tags = new ArrayList<>();
                for (int i = 0; i < mCommentCategories.size(); i++) {
                    CommentCategoriesB commentCategoriesB = mCommentCategories.get(i);
                    tags.add(commentCategoriesB.getType() + " (" + commentCategoriesB.getNum() + ")");
                }
                tagCloudView.setTags(tags);
            }


            // Rows are cleared before rebuilding, so a repeated delivery does not duplicate
            // comments.
            if (mCommentsList != null) {
                layoutComments.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(this);
                for (int i = 0; i < mCommentsList.size(); i++) {
                    // Each row is inflated without a parent and is given its layout params when
                    // added to layoutComments.
                    ViewGroup mainView = (ViewGroup) inflater.inflate(R.layout.item_details_comments, null, false);
                    bindCommentView(mCommentsList.get(i), mainView);
                    layoutComments.addView(mainView);
                }
            }

        }
        // The alert is shown last, after the page content is filled.
        if (productsDetailsP.getAlert() != null) {
            showAlert(productsDetailsP.getAlert());
        }
    }

    /**
     * Logs the buy event, then goes straight to purchase when details are missing, sharing is
     * closed or there is no examination; otherwise it offers the share-for-discount dialog.
     */
    public void buyNow() {
        UmengUtils.onEvent(this, "btn_VIP_buy", "sure");
        // 购买
        if(productDetails == null || productDetails.isIs_close_share() || examination == null) { // 直接跳转到购买页面
            confirmPurchase();
        } else {
            showBuyDialog(examination.getAmount(), examination.getMarket_amount());
        }
    }

    /**
     * Empty parts keep the digits already shown, so a tick that reports only some fields leaves
     * the rest unchanged.
     */
    private void updateCountDown(String h, String m, String s) {
        if (!TextUtils.isEmpty(h)) {
            txtHour.setText(h);
        }

        if (!TextUtils.isEmpty(m)) {
            txtMin.setText(m);
        }

        if (!TextUtils.isEmpty(s)) {
            txtSecond.setText(s);
        }
    }

    /**
     * Posts each tick to the handler so the text updates run on the thread that created it.
     */
    private void postCountDown(String h, String m, String s) {
        handler.post(() -> updateCountDown(h, m, s));
    }
}
