/*
 * Shows the detail screen for one study material and handles sharing it, exchanging it for coins
 * and buying it. addViewAction reads the material passed in as the screen's parameter, gives its
 * id to the presenter and starts the first recommendation load. onResume asks the presenter for
 * the detail again on every resume, and the reply goes through onDetailLoaded to showMaterial,
 * which replaces the shared examinationMaterial field and switches the layout between the VIP,
 * free and priced variants. Later clicks, share callbacks and discount callbacks all read that
 * field, and clickForm is taken from the first material only. addViewAction depends on views found
 * in onCreateContent, and every presenter call depends on getPresenter having created the
 * presenter.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.dialog.OneButtonDialog;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.MaterialsSetIsDiscountP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.ShareHelper;
import com.app.baseproduct.utils.ShareManager;
import com.app.model.RuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.app.picasso.RoundCornerTransformation;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.adapter.RecommendAdapter;
import com.dalletro.main.dialog.DailySignDialog;
import com.dalletro.main.presenter.MaterialsPresenter;
import com.dalletro.main.utils.TimeRunUtil;
import com.dalletro.main.utils.CustomWebViewClient;
import com.dalletro.main.utils.UmengUtils;
import com.dalletro.main.view.NoScrollWebView;
import com.dalletro.main.view.PrintingPosterView;
import com.umeng.socialize.UMShareAPI;

import app.bridge.DataCallback;
import com.app.baseproduct.listener.ItemSelectListener;

import app.mvp.view.MaterialsView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 考点资料详情
 */

public class CheckPointsActivity extends BaseActivity implements MaterialsView, View.OnClickListener {
    /**
     * The material on screen: it starts as the screen parameter and is replaced on each
     * showMaterial call. Every click, dialog and share callback reads it from here and null-checks
     * it.
     */
    private ExaminationMaterialsB examinationMaterial;
    /**
     * Most of these labels are found in initViews, but seeAllText is found in
     * initRefreshAndRecommend. showMaterial toggles their visibility according to the material's
     * flags.
     */
    private TextView readNumberText, discountText, marketAmountText, titleText, recoveryTimeText, limitedRecoveryText,
            myCurrencyLabel, myCurrencyNumText, receiveCurrencyText, currencyDeductionText, recommendNameText,
            seeAllText, taskText;
    private LinearLayout recommendLayout;
    private View coinView, clearanceView, seizeSeatView, currencyDeductionView, limitedFreeView, goQuestionView;
    private WebView commonlyWebView;
    private WebSettings commonlyWebSettings;
    private NoScrollWebView contentWebView;
    private WebSettings webSettings;
    private PrintingPosterView posterView;
    private MaterialsPresenter presenter = null;
    private PopupWindow sharePopup;
    private RecyclerView recommendRecycler;
    private RecommendAdapter recommendAdapter;
    private RefreshLayout refreshLayout;
    private View recommendView;
    private ImagePresenter imageLoader;
    /**
     * clickForm is set once in addViewAction from the material passed in, and showMaterial does
     * not change it. It is appended as a click_form query parameter to the confirm, print and
     * purchase URLs.
     */
    private String clickForm, confirmUrl;
    private ImageView recommendImage;
    /**
     * Created lazily on the first showMaterial call that has a positive countdown, then reused;
     * each later call sets its listener again and restarts it.
     */
    private TimeRunUtil countdownTimer;
    /**
     * Built with the no-argument constructor when the activity is constructed, so it posts to that
     * thread's looper. onDestroy clears it and sets it to null, so countdown ticks that arrive
     * later are dropped.
     */
    private Handler handler = new Handler();

    /**
     * 初始化刷新和推荐
     */
    private void initRefreshAndRecommend() {
        // seeAllText is found here and not in initViews, and addViewAction later sets its click
        // listener.
        seeAllText = findViewById(R.id.txt_see_all);
        refreshLayout = findViewById(R.id.refreshLayout);
        // A pull-to-refresh reloads the recommendation list with false, while the first load in
        // addViewAction passes true.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshMaterials(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.loadNextPage();
            }
        });
        // initViews runs in the middle of this method, so all the detail views exist before the
        // recommendation list is configured.
        recommendView = findViewById(R.id.view_recommend);
        recommendRecycler = findViewById(R.id.recyclerView_recommend);
        initViews();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recommendRecycler.setLayoutManager(linearLayoutManager);
        recommendAdapter = new RecommendAdapter(this);
        // With nested scrolling off, the list does not scroll on its own and scrolls as part of
        // the outer refresh layout instead.
        recommendRecycler.setNestedScrollingEnabled(false);
        // Without focus, the list does not take focus and pull the page towards itself when its
        // items change.
        recommendRecycler.setFocusable(false);
        recommendRecycler.setFocusableInTouchMode(false);
        recommendRecycler.setAdapter(recommendAdapter);
    }

    /**
     * Sets up the web view used for non-VIP content. Its settings match the content web view's
     * except that overview mode is off: JavaScript and DOM storage are on, and the app cache,
     * database and HTTP cache are not used.
     */
    private void initCommonlyWebView() {
        commonlyWebView = findViewById(R.id.webView_commonly);
        commonlyWebView.setWebViewClient(new CustomWebViewClient());
        commonlyWebSettings = commonlyWebView.getSettings();
        commonlyWebSettings.setJavaScriptEnabled(true);
        commonlyWebSettings.setAppCacheEnabled(false);
        commonlyWebSettings.setDatabaseEnabled(false);
        commonlyWebSettings.setDomStorageEnabled(true);
        commonlyWebSettings.setLoadWithOverviewMode(false);
        //自适应屏幕
        commonlyWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE makes every loadData call render fresh content.
        commonlyWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * 显示恢复时间
     */
    private void showRecoveryTime(String hour, String minute, String seconds) {
        // Both labels get the same text in the form hour:minute:seconds, and each one is updated
        // only if it has been found.
        if (recoveryTimeText != null) {
            recoveryTimeText.setText("恢复时间：" + hour + ":" + minute + ":" + seconds);
        }
        if (limitedRecoveryText != null) {
            limitedRecoveryText.setText("恢复时间：" + hour + ":" + minute + ":" + seconds);
        }
    }

    /**
     * 在主线程更新恢复时间
     */
    private void postRecoveryTime(String hour, String minute, String seconds) {
        // The timer listener may fire off the UI thread, so the text is set through the handler.
        // Once onDestroy has nulled the handler, ticks are ignored.
        if (handler != null) {
            handler.post(() -> showRecoveryTime(hour, minute, seconds));
        }
    }

    /**
     * 分享取消
     */
    private void onCancelShareClick(View view) {
        // Tapping cancel only closes the popup; nothing is shared.
        sharePopup.dismiss();
    }

    /**
     * 分享内容点击
     */
    private void onShareContentClick(View view) {
        // Tapping the popup's content area also closes it.
        sharePopup.dismiss();
    }

    /**
     * 兑换成功
     */
    @Override
    public void onExchangeSuccess(ExaminationMaterialsP examinationMaterialsP) {
        // The toast is shown only for paid material, so a free claim ends silently.
        if (!examinationMaterial.isIs_free()) {
            showToast("已兑换成功");
        }
        // Reloads the detail so the new exchange state and coin balance appear through
        // onDetailLoaded.
        presenter.reloadMaterials();
    }

    /**
     * 分享
     */
    private void shareMaterial(int type, boolean isDiscount) {
        // Builds a JSON-style payload from the current id and title, inserted as they are. For
        // example, id 12 and title A give
        // {"examination_material_id":"12","examination_material_name":"A"}. A sharing_methods
        // value of "1" selects a mini-program share and any other value selects a web card. The
        // type comes from the button that was tapped: 1 or 2.
        if (examinationMaterial != null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("{");
            stringBuffer.append('\"');
            stringBuffer.append("examination_material_id");
            stringBuffer.append('\"');
            stringBuffer.append(':');
            stringBuffer.append('\"');
            stringBuffer.append(examinationMaterial.getId());
            stringBuffer.append('\"');
            stringBuffer.append(",");
            stringBuffer.append('\"');
            stringBuffer.append("examination_material_name");
            stringBuffer.append('\"');
            stringBuffer.append(':');
            stringBuffer.append('\"');
            stringBuffer.append(examinationMaterial.getTitle());
            stringBuffer.append('\"');
            stringBuffer.append("}");
            // Only a discounted share waits for the result. A successful share calls loadDiscountInfo,
            // whose reply reaches onDiscountSet, which then exchanges or opens purchase.
            if (isDiscount) {
                if (TextUtils.equals(examinationMaterial.getSharing_methods(), "1")) {
                    ShareHelper.shareMiniProgram("3", type, stringBuffer.toString(), new ShareManager.ShareCallback() {
                        @Override
                        public void onShareResult(GeneralResultP generalResultP) {
                            if (generalResultP != null) {
                                if (generalResultP.isErrorNone()) {
                                    //去设置是折扣
                                    presenter.loadDiscountInfo(examinationMaterial.getId());
                                }
                            }
                        }
                    });
                } else {
                    ShareHelper.shareWebCardWithCallback("3", type, stringBuffer.toString(), new ShareManager.ShareCallback() {
                        @Override
                        public void onShareResult(GeneralResultP generalResultP) {
                            if (generalResultP != null) {
                                if (generalResultP.isErrorNone()) {
                                    //去设置是折扣
                                    presenter.loadDiscountInfo(examinationMaterial.getId());
                                }
                            }
                        }
                    });
                }
            } else {
                // Without a discount, the share has no callback, so nothing is exchanged or
                // reloaded after it.
                if (TextUtils.equals(examinationMaterial.getSharing_methods(), "1")) {
                    ShareHelper.shareWebCard("3", type, stringBuffer.toString());
                } else {
                    ShareHelper.shareWebCard("3", type, stringBuffer.toString());
                }
            }
        }
    }

    /**
     * 分享兑换
     */
    private void shareForCoin(int type) {
        // Builds the same payload as shareMaterial, but in both share modes a successful result
        // exchanges the material. It is used by the free-material dialog, so a claim needs a
        // successful share.
        if (examinationMaterial != null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("{");
            stringBuffer.append('\"');
            stringBuffer.append("examination_material_id");
            stringBuffer.append('\"');
            stringBuffer.append(':');
            stringBuffer.append('\"');
            stringBuffer.append(examinationMaterial.getId());
            stringBuffer.append('\"');
            stringBuffer.append(",");
            stringBuffer.append('\"');
            stringBuffer.append("examination_material_name");
            stringBuffer.append('\"');
            stringBuffer.append(':');
            stringBuffer.append('\"');
            stringBuffer.append(examinationMaterial.getTitle());
            stringBuffer.append('\"');
            stringBuffer.append("}");
            if (TextUtils.equals(examinationMaterial.getSharing_methods(), "1")) {
                ShareHelper.shareMiniProgram("3", type, stringBuffer.toString(), new ShareManager.ShareCallback() {
                    @Override
                    public void onShareResult(GeneralResultP generalResultP) {
                        if (generalResultP != null) {
                            // The field is checked again because this callback runs after the
                            // share returns, by which time showMaterial may have replaced it.
                            if (generalResultP.isErrorNone() && examinationMaterial != null) {
                                //去兑换课程资料
                                presenter.exchangeMaterial(examinationMaterial.getId());
                            }
                        }
                    }
                });
            } else {
                ShareHelper.shareWebCardWithCallback("3", type, stringBuffer.toString(), new ShareManager.ShareCallback() {
                    @Override
                    public void onShareResult(GeneralResultP generalResultP) {
                        if (generalResultP != null) {
                            if (generalResultP.isErrorNone() && examinationMaterial != null) {
                                //去兑换课程资料
                                presenter.exchangeMaterial(examinationMaterial.getId());
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        setTitleContent("易考必过");
        // The material arrives as the screen parameter. If it is missing, the screen closes and
        // returns so that no line below dereferences it.
        examinationMaterial = (ExaminationMaterialsB) getParam();
        if (examinationMaterial == null) {
            finish();
            return;
        }
        clickForm = examinationMaterial.getClick_form();
        confirmUrl = examinationMaterial.getConfirm_url();
        // The presenter needs the id before refreshMaterials below and before the detail load in
        // onResume.
        presenter.setMenuId(examinationMaterial.getId());
        // The keyword is set only when a click_form value exists; otherwise the presenter keeps
        // its default.
        if (!TextUtils.isEmpty(examinationMaterial.getClick_form())) {
            presenter.setKeyword(examinationMaterial.getClick_form());
        }
        // The right-hand title text works as the share button, and onClick routes it to
        // showSharePopup.
        TextView rightTitle = findViewById(R.id.tv_title_right);
        rightTitle.setText("分享");
        rightTitle.setTextColor(Color.parseColor("#FF15BCC3"));
        rightTitle.setOnClickListener(this);
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        seeAllText.setOnClickListener(this);
        // true marks this as the first load. Pull-to-refresh passes false instead.
        presenter.refreshMaterials(true);
        /*点击海报打开打印链接*/
        posterView.setOnClickListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int i, Object o) {
                if (examinationMaterial != null) {
                    if (!TextUtils.isEmpty(clickForm)) {
                        if (examinationMaterial.getPrint_url() != null && examinationMaterial.getPrint_url().contains("?")) {
                            AppUtils.openUrl(examinationMaterial.getPrint_url() + "&" + "click_form=" + clickForm);
                        } else {
                            AppUtils.openUrl(examinationMaterial.getPrint_url() + "?" + "click_form=" + clickForm);
                        }
                    } else {
                        AppUtils.openUrl(examinationMaterial.getPrint_url());
                    }
                }
            }
        });
    }

    /**
     * 刷新完毕
     */
    @Override
    public void finishRefresh() {
        // Ends both the load-more and refresh spinners. It does nothing if the layout has not been
        // found yet.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 请求数据结束
     */
    @Override
    public void requestDataFinish() {
        // After the base handling, stops both spinners so that a finished or failed request never
        // leaves one running.
        super.requestDataFinish();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 更多推荐
     */
    @Override
    public void onMaterialsLoaded(ExaminationMaterialsP materialP) {
        // Returns early if the views are not set up yet. A null list hides the section and stops
        // the spinners only when presenter.hasMore() is true.
        if (recommendView == null) return;
        if (materialP.getExamination_materials() == null) {
            if (presenter.hasMore()) {
                recommendView.setVisibility(View.GONE);
                finishRefresh();
            }
        } else {
            recommendView.setVisibility(View.VISIBLE);
            // When hasMore() is true, the page replaces the adapter's items and the refresh ends;
            // otherwise the page is appended and the load-more ends.
            if (presenter.hasMore()) {
                recommendAdapter.setItems(materialP.getExamination_materials());
                refreshLayout.finishRefresh();
            } else {
                recommendAdapter.addItems(materialP.getExamination_materials());
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 详情数据
     */
    @Override
    public void onDetailLoaded(ExaminationMaterialsP materialP) {
        // Uses the same view guard as showMaterial. A reply with no material is ignored and the
        // current display stays.
        if (myCurrencyNumText == null) return;
        if (materialP.getExamination_material() != null) {
            showMaterial(materialP.getExamination_material());
        }
    }

    /**
     * 兑换
     */
    @Override
    public void onDiscountLoaded(ExaminationMaterialsP materialP) {
        // A reply that contains a material triggers the exchange for the current id. A reply
        // without one does nothing.
        if (materialP.getExamination_material() != null) {
            if (examinationMaterial != null) {
                presenter.exchangeMaterial(examinationMaterial.getId());
            }
        }
    }

    /**
     * 设置折扣
     */
    @Override
    public void onDiscountSet(MaterialsSetIsDiscountP materialSetIsDiscountP) {
        // Marks the local copy as discounted and redraws it; with is_discount set to 1,
        // showMaterial hides both recovery-time labels.
        if (examinationMaterial != null) {
            examinationMaterial.setIs_discount(1);
            showMaterial(examinationMaterial);
            // A total under 0.01 counts as nothing left to pay, so the material is exchanged
            // directly. For example, 0.005 is exchanged, while 0.01 goes to purchase.
            if (materialSetIsDiscountP.getTotal_amount() < 0.01) {
                //去兑换课程资料
                presenter.exchangeMaterial(examinationMaterial.getId());
            } else {
                //购买
                if (!examinationMaterial.isIs_free() && examinationMaterial.getIs_vip() != 1) {
                    if (!TextUtils.isEmpty(examinationMaterial.getConfirm_url())) {
                        if (!TextUtils.isEmpty(clickForm)) {
                            if (examinationMaterial.getConfirm_url().contains("?")) {
                                AppUtils.openUrl(examinationMaterial.getConfirm_url() + "&" + "click_form=" + clickForm);
                            } else {
                                AppUtils.openUrl(examinationMaterial.getConfirm_url() + "?" + "click_form=" + clickForm);
                            }
                        } else {
                            AppUtils.openUrl(examinationMaterial.getConfirm_url());
                        }
                    } else {
                        BaseForm baseForm = new BaseForm();
                        baseForm.id = examinationMaterial.getId();
                        goTo(CheckPointsConfirmActivity.class, baseForm);
                    }
                }
            }
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // Creates the presenter once and returns the same instance afterwards. presenter stays
        // null until this runs, and every other method here dereferences it without a check.
        if (null == presenter) {
            presenter = new MaterialsPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the share SDK first, so that share callbacks such as those in
        // shareMaterial and shareForCoin can fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // For free material, the user must share to claim it. For material not yet discounted,
            // the user chooses between sharing and buying. For discounted material, the purchase
            // opens right away, either through the confirm URL or through the confirm screen.
            case R.id.txt_see_all:
                if (examinationMaterial != null) {
                    if (examinationMaterial.isIs_free()) {
                        showFreeShareDialog();
                    } else if (examinationMaterial.getIs_discount() == 0) {
                        showShareBuyDialog(examinationMaterial.getId());
                    } else {
                        if (!TextUtils.isEmpty(examinationMaterial.getConfirm_url())) {
                            if (!TextUtils.isEmpty(clickForm)) {
                                if (examinationMaterial.getConfirm_url().contains("?")) {
                                    AppUtils.openUrl(examinationMaterial.getConfirm_url() + "&" + "click_form=" + clickForm);
                                } else {
                                    AppUtils.openUrl(examinationMaterial.getConfirm_url() + "?" + "click_form=" + clickForm);
                                }
                            } else {
                                AppUtils.openUrl(examinationMaterial.getConfirm_url());
                            }
                        } else {
                            BaseForm baseForm = new BaseForm();
                            baseForm.id = examinationMaterial.getId();
                            goTo(CheckPointsConfirmActivity.class, baseForm);
                        }
                    }
                }
                break;
            case R.id.tv_title_right:
                showSharePopup();
                break;
            case R.id.txt_my_currency:
                showRulesDialog();
                break;
            // Records an analytics event before opening the coin screen.
            case R.id.txt_receive_currency_num:
                UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_gold_join", "data");
                goTo(ECoinActivity.class);
                break;
            // Opens the material's answer-question URL. The view gets this listener in initViews.
            case R.id.view_go_question:
                if (examinationMaterial != null) {
                    AppUtils.openUrl(examinationMaterial.getAnswer_question_url());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示分享免费资料弹窗
     */
    private void showFreeShareDialog() {
        // The title and content use font-tag markup, so the dialog is assumed to render them as
        // HTML. The category name sits inside the coloured part of the title.
        StringBuffer sbContent = new StringBuffer();
        sbContent.append("分享至");
        sbContent.append("<font color=" + "#FF3225" + ">");
        sbContent.append("「");
        sbContent.append(BaseRuntimeData.getInstance().getCategory_parent_name());
        sbContent.append("微信群」");
        sbContent.append("</font>");
        StringBuffer descContent = new StringBuffer();
        descContent.append("<font color=" + "#ff333333" + ">");
        descContent.append("立即领取免费资料");
        descContent.append("</font>");
        OneButtonDialog.newBuilder(this)
                .setCancelable(true)
                .setTitle(sbContent.toString())
                .setContent(descContent.toString())
                .setSureText("享受优惠")
                .setCallback(new OneButtonDialog.OnButtonClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog) {
                        // The dialog is dismissed before the share starts. The exchange happens
                        // only if shareForCoin's callback reports success.
                        dialog.dismiss();
                        shareForCoin(1);
                    }
                })
                .showIfActive(this);
    }

    /**
     * 显示购买分享弹窗
     */
    private void showShareBuyDialog(String type) {
        // The cancel button shows the market price and buys the material, while the confirm button
        // shares it for the coin discount shown in the content text.
        if (examinationMaterial == null) {
            return;
        }
        StringBuffer sbContent = new StringBuffer();
        sbContent.append("分享至");
        sbContent.append("<font color=" + "#15BCC3" + ">");
        sbContent.append("「");
        sbContent.append(BaseRuntimeData.getInstance().getCategory_parent_name());
        sbContent.append("微信群」");
        sbContent.append("</font>");
        TwoButtonDialog.create(this)
                .setCancelable(true)
                .setTitle(sbContent.toString())
                .setContent("分享后" + examinationMaterial.getDiscount_amount_coin() + "金币兑换")
                .setCancelText(examinationMaterial.getMarket_amount() + "元购买")
                .setConfirmText("分享")
                .setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_data_buy", "share", "original");
                        dialog.dismiss();
                        if (examinationMaterial == null) return;
                        // An is_market_coin value of "1" means that buying at market price is done
                        // as a coin exchange; otherwise the confirm URL or confirm screen is
                        // opened.
                        if (TextUtils.equals(examinationMaterial.getIs_market_coin(), "1")) {
                            presenter.exchangeMaterial(examinationMaterial.getId());
                        } else {
                            if (!TextUtils.isEmpty(examinationMaterial.getConfirm_url())) {
                                if (examinationMaterial.getConfirm_url().contains("?")) {
                                    AppUtils.openUrl(examinationMaterial.getConfirm_url() + "&" + "click_form=" + clickForm);
                                } else {
                                    AppUtils.openUrl(examinationMaterial.getConfirm_url() + "?" + "click_form=" + clickForm);
                                }
                                Log.e("dev", examinationMaterial.getClick_form() + "考点资料");
                                // When a confirm URL is opened, the click is also reported under
                                // clickForm. The confirm-screen path reports nothing.
                                ControllerFactory.getPresenter().reportClick(clickForm, new DataCallback<>());
                            } else {
                                BaseForm baseForm = new BaseForm();
                                baseForm.id = examinationMaterial.getId();
                                goTo(CheckPointsConfirmActivity.class, baseForm);
                            }
                        }
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_data_buy", "share", "discount");
                        // Shares with the discount flag, so a successful share leads to
                        // loadDiscountInfo and then to the discount callbacks.
                        shareMaterial(1, true);
                        dialog.dismiss();
                    }
                })
                .showIfActive(this);
    }

    /**
     * 显示规则弹窗
     */
    private void showRulesDialog() {
        // The rules dialog opens only when the material has rules.
        if (examinationMaterial != null && examinationMaterial.getRules() != null) {
            DailySignDialog dialog = new DailySignDialog(this, "金币抵扣说明", examinationMaterial.getRules());
            dialog.show();
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before super.onCreateContent and before initRefreshAndRecommend looks
        // up views, which addViewAction then relies on.
        setContentView(R.layout.activity_checkpoints);
        super.onCreateContent(savedInstanceState);
        imageLoader = new ImagePresenter(-1);
        initRefreshAndRecommend();
    }

    private void showSharePopup() {
        // The popup window is reused, but its content view and listeners are built again on every
        // call.
        if (sharePopup == null) {
            sharePopup = new PopupWindow(CheckPointsActivity.this);
        }
        View sharePopupView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        TextView weixinCircleTv = (TextView) sharePopupView.findViewById(R.id.tv_wxcirle);
        TextView weixinTv = (TextView) sharePopupView.findViewById(R.id.tv_wechat);
        weixinTv.setText(BaseRuntimeData.getInstance().getCategory_parent_name() + "群");
        weixinCircleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button shares with type 2 and the other button with type 1. Neither share
                // is discounted.
                UmengUtils.onEvent(CheckPointsActivity.this, "btn_data_share", "sure", "group");
                sharePopup.dismiss();
                shareMaterial(2, false);
            }
        });
        weixinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtils.onEvent(CheckPointsActivity.this, "btn_data_share", "sure", "ring");
                sharePopup.dismiss();
                shareMaterial(1, false);
            }
        });
        sharePopupView.findViewById(R.id.txt_cancle_share).setOnClickListener(this::onCancelShareClick);
        sharePopupView.findViewById(R.id.ll_content).setOnClickListener(this::onShareContentClick);
        // -1 is MATCH_PARENT, so the popup fills the window and is anchored at the bottom.
        sharePopup.setWidth(-1);
        sharePopup.setHeight(-1);
        // The background drawable is set together with setOutsideTouchable, so that a touch
        // outside the content can dismiss the popup.
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setOutsideTouchable(true);
        sharePopup.setContentView(sharePopupView);
        sharePopup.showAtLocation(sharePopupView, Gravity.BOTTOM, 0, 0);
    }

    public void initViews() {
        recommendLayout = findViewById(R.id.ll_check_points_recommend);
        recommendNameText = findViewById(R.id.tv_check_points_recommend_name);
        recommendImage = findViewById(R.id.iv_check_points_recommend_img);
        recoveryTimeText = findViewById(R.id.txt_recovery_time);
        discountText = findViewById(R.id.txt_discount);
        readNumberText = findViewById(R.id.txt_number_of_reading);
        titleText = findViewById(R.id.txt_title);
        marketAmountText = findViewById(R.id.txt_market_amount);
        // The market price is drawn with a strikethrough, because showMaterial puts the discounted
        // amount next to it.
        marketAmountText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        coinView = findViewById(R.id.view_coin);
        clearanceView = findViewById(R.id.view_clearance);
        contentWebView = findViewById(R.id.webView);
        seizeSeatView = findViewById(R.id.view_seize_seat);
        goQuestionView = findViewById(R.id.view_go_question);
        goQuestionView.setOnClickListener(this);
        taskText = findViewById(R.id.txt_task);
        posterView = findViewById(R.id.poster_view);
        // The content web view shows VIP content. Unlike the commonly web view, it uses overview
        // mode.
        contentWebView.setWebViewClient(new CustomWebViewClient());
        webSettings = contentWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        myCurrencyLabel = findViewById(R.id.txt_my_currency);
        myCurrencyNumText = findViewById(R.id.txt_my_currency_num);
        receiveCurrencyText = findViewById(R.id.txt_receive_currency_num);
        currencyDeductionView = findViewById(R.id.view_currency_deduction);
        currencyDeductionText = findViewById(R.id.txt_currency_deduction);
        limitedFreeView = findViewById(R.id.view_limited_time_free);
        limitedRecoveryText = findViewById(R.id.txt_limited_time_recovery_time);
        myCurrencyLabel.setOnClickListener(this);
        receiveCurrencyText.setOnClickListener(this);
        // The commonly web view is configured last, after the content web view above.
        initCommonlyWebView();
    }

    /**
     * Stores the material before the view guard, so later clicks use the newest data even if the
     * views are not ready.
     */
    public void showMaterial(final ExaminationMaterialsB examinationMaterial) {
        this.examinationMaterial = examinationMaterial;
        if (myCurrencyNumText == null) {
            return;
        }
        myCurrencyNumText.setText(examinationMaterial.getUser_coin());
        titleText.setText(examinationMaterial.getTitle());
        readNumberText.setText("阅读人数：" + examinationMaterial.getRead_num());
        discountText.setText(examinationMaterial.getAmount());
        marketAmountText.setText("￥" + examinationMaterial.getMarket_amount());
        // A discounted material hides both countdown labels. Otherwise, a positive countdown_time
        // is treated as an epoch-seconds deadline and the timer gets the seconds left. For
        // example, a deadline 3600 seconds from now starts a one-hour countdown.
        if (examinationMaterial.getIs_discount() == 1) {
            recoveryTimeText.setVisibility(View.GONE);
            limitedRecoveryText.setVisibility(View.GONE);
        } else {
            if (examinationMaterial.getCountdown_time() > 0) {
                if (countdownTimer == null) {
                    countdownTimer = new TimeRunUtil();
                }
                countdownTimer.setTimeViewListener((hour, minute, seconds) -> postRecoveryTime(hour, minute, seconds));
                countdownTimer.startTime(examinationMaterial.getCountdown_time() - System.currentTimeMillis() / 1000, "2");
            }
            // The recovery label is shown even when no countdown started, and then keeps its
            // previous text.
            recoveryTimeText.setVisibility(View.VISIBLE);
        }
        String contentStr = examinationMaterial.getContent();
        // The VIP layout asks the presenter for the recommendation slot under a fixed key, hides
        // all pricing, and shows the content web view, the poster and the print-task hint.
        if (examinationMaterial.getIs_vip() == 1) {
            presenter.loadMaterialsByKey("examination_material");
            currencyDeductionView.setVisibility(View.GONE);
            coinView.setVisibility(View.GONE);
            seeAllText.setVisibility(View.GONE);
            findViewById(R.id.layout_price).setVisibility(View.GONE);
            clearanceView.setVisibility(View.GONE);
            limitedFreeView.setVisibility(View.GONE);
            readNumberText.setVisibility(View.GONE);
            commonlyWebView.setVisibility(View.GONE);
            contentWebView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(contentStr)) {
                // The charset is given both as the default encoding and in the MIME type, and
                // loadData gets null as its encoding.
                contentWebView.getSettings().setDefaultTextEncodingName("UTF-8");
                contentWebView.loadData(contentStr, "text/html; charset=UTF-8", null);
            }
            seizeSeatView.setVisibility(View.VISIBLE);
            posterView.setVisibility(View.VISIBLE);
            // The task hint is hidden only when done_plan_task equals 1.
            if (examinationMaterial.getDone_plan_task() == 1) {
                taskText.setVisibility(View.GONE);
            } else {
                taskText.setVisibility(View.VISIBLE);
            }
        } else {
            seizeSeatView.setVisibility(View.GONE);
            posterView.setVisibility(View.GONE);
            seeAllText.setVisibility(View.VISIBLE);
            recommendLayout.setVisibility(View.GONE);
            clearanceView.setVisibility(View.VISIBLE);
            readNumberText.setVisibility(View.VISIBLE);
            commonlyWebView.setVisibility(View.VISIBLE);
            contentWebView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(contentStr)) {
                commonlyWebView.getSettings().setDefaultTextEncodingName("UTF-8");
                commonlyWebView.loadData(contentStr, "text/html; charset=UTF-8", null);
            }
            if (examinationMaterial.isIs_free()) {
                limitedFreeView.setVisibility(View.VISIBLE);
                findViewById(R.id.layout_price).setVisibility(View.GONE);
            } else {
                limitedFreeView.setVisibility(View.GONE);
                findViewById(R.id.layout_price).setVisibility(View.VISIBLE);
                //优惠显示
                double oldCurrencyNum = 0;
                // An empty discount coin string counts as 0. For example, "5" shows a deduction of
                // 5, while "" or "0" hides the deduction row.
                if (!TextUtils.isEmpty(examinationMaterial.getDiscount_amount_coin())) {
                    oldCurrencyNum = Double.parseDouble(examinationMaterial.getDiscount_amount_coin());
                }
                if (oldCurrencyNum > 0) {
                    currencyDeductionView.setVisibility(View.VISIBLE);
                    currencyDeductionText.setText(examinationMaterial.getDiscount_amount_coin());
                } else {
                    currencyDeductionView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removing pending posts and nulling the handler makes postRecoveryTime a no-op once the
        // screen is gone.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail reloads on every resume, including the first one, so the state is refreshed
        // after returning from a purchase or exchange.
        presenter.reloadMaterials();
    }

    /*推荐数据*/
    @Override
    public void onRecommendLoaded(ExaminationMaterialsP examinationMaterialsP) {
        // The slot is hidden when the reply has no recommendation location or the location's name
        // is empty.
        ExaminationMaterialsB locationB = examinationMaterialsP.getRecommend_location();
        if (locationB == null || TextUtils.isEmpty(locationB.getName())) {
            recommendLayout.setVisibility(View.GONE);
        } else {
            recommendLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(locationB.getCover_image_small_url())) {
                // The cover image is loaded only when its URL is not empty, with all four corners
                // rounded by 4 dp.
                imageLoader.loadRoundImage(locationB.getCover_image_small_url(), recommendImage, AppUtils.dpToPx(this, 4.0F), RoundCornerTransformation.CornerType.ALL);
            }
            recommendNameText.setText(locationB.getName());
            // The listener is set again on each reply, so a tap opens the latest location. A fixed
            // click_form value is added the same way as elsewhere, and the click is reported.
            recommendLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmengUtils.onEvent(CheckPointsActivity.this, "btn_data_operation", "top");
                    if (!TextUtils.isEmpty(locationB.getUrl())) {
                        if (locationB.getUrl().contains("?")) {
                            AppUtils.openUrl(locationB.getUrl() + "&" + "click_form=" + "examination_material_detail_top");
                        } else {
                            AppUtils.openUrl(locationB.getUrl() + "?" + "click_form=" + "examination_material_detail_top");
                        }
                        ControllerFactory.getPresenter().reportClick("examination_material_detail_top", new DataCallback<>());
                        Log.e("dev", "examination_material_detail_top");
                    }

                }
            });
        }
    }

}
