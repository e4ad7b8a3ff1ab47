/*
 * Wires up the question bank detail screen. Each view is found by id under a root, cast to its
 * field's type and stored into the activity, and four views get debounced click listeners that
 * forward to the activity. The clickable views are kept in this object so unbind can detach their
 * listeners after clearing the activity's fields. unbind may run only once.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.dalletro.main.view.FlowLayout;
import com.dalletro.main.view.NoScrollWebView;
import com.dalletro.main.view.TimeRunTextView;
import me.next.tagview.TagCloudView;

/**
 * Binds the question bank detail's views into the activity's fields; the back, share and buy buttons go to onViewClicked and "see all" to reverlAllComments.
 */
public class QuestionBankDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings are gone.
     */
    private QuestionBankDetailsActivity target;

    /**
     * Each of these four fields holds a clickable view so unbind can remove its listener. Share
     * and buy have no activity field at all.
     */
    private View viewIvTitleBack;

    private View viewIvTitleShare;

    private View viewTxtBuy;

    private View viewTxtReverlAll;

    @UiThread
    public QuestionBankDetailsActivity_ViewBinding(QuestionBankDetailsActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set
        // when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionBankDetailsActivity_ViewBinding(final QuestionBankDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is of another class, and the
        // quoted name only labels that error. Binding stops at the first failure, leaving the
        // earlier fields set.
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtUsageUpdate = Utils.findRequiredViewAsType(source, R.id.txt_usage_update, "field 'txtUsageUpdate'", TextView.class);
        target.viewUsageUpdate = Utils.findRequiredViewAsType(source, R.id.view_usage_update, "field 'viewUsageUpdate'", LinearLayout.class);
        target.txtHasSubtraction = Utils.findRequiredViewAsType(source, R.id.txt_has_subtraction, "field 'txtHasSubtraction'", TextView.class);
        target.txtIntroductionContent = Utils.findRequiredViewAsType(source, R.id.txt_introduction_content, "field 'txtIntroductionContent'", TextView.class);
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
        target.txtMarketAmount = Utils.findRequiredViewAsType(source, R.id.txt_market_amount, "field 'txtMarketAmount'", TextView.class);
        target.txtBuyPrice = Utils.findRequiredViewAsType(source, R.id.txt_buy_price, "field 'txtBuyPrice'", TextView.class);
        target.txtSoldNums = Utils.findRequiredViewAsType(source, R.id.txt_sold_nums, "field 'txtSoldNums'", TextView.class);
        // The lookup is split into findRequiredView and castView so the same view can be stored in
        // a field and also given a listener.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        viewIvTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // webView is typed as the app's NoScrollWebView, so the layout must use that class for
        // this id.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", NoScrollWebView.class);
        target.viewUsageMode = Utils.findRequiredViewAsType(source, R.id.view_usage_mode, "field 'viewUsageMode'", LinearLayout.class);
        target.txtUsageMode = Utils.findRequiredViewAsType(source, R.id.txt_usage_mode, "field 'txtUsageMode'", TextView.class);
        target.txtServicePromise = Utils.findRequiredViewAsType(source, R.id.txt_service_promise, "field 'txtServicePromise'", TextView.class);
        target.txtEvaluateNum = Utils.findRequiredViewAsType(source, R.id.txt_evaluate_num, "field 'txtEvaluateNum'", TextView.class);
        target.layoutComments = Utils.findRequiredViewAsType(source, R.id.layout_comments, "field 'layoutComments'", LinearLayout.class);
        // The see-all text calls reverlAllComments with no argument, unlike the other clickable
        // views.
        view = Utils.findRequiredView(source, R.id.txt_reverl_all, "field 'txtReverlAll' and method 'reverlAllComments'");
        target.txtReverlAll = Utils.castView(view, R.id.txt_reverl_all, "field 'txtReverlAll'", TextView.class);
        viewTxtReverlAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reverlAllComments();
            }
        });
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
        target.txtTitleServicePromise = Utils.findRequiredViewAsType(source, R.id.txt_title_service_promise, "field 'txtTitleServicePromise'", TextView.class);
        target.linear_title_service_promise = Utils.findRequiredViewAsType(source, R.id.linear_title_service_promise, "field 'linear_title_service_promise'", LinearLayout.class);
        target.layoutCountDown = Utils.findRequiredViewAsType(source, R.id.layout_count_down, "field 'layoutCountDown'", LinearLayout.class);
        target.txtTitleUsageMode = Utils.findRequiredViewAsType(source, R.id.txt_title_usage_mode, "field 'txtTitleUsageMode'", TextView.class);
        target.txtEvaluateStaic = Utils.findRequiredViewAsType(source, R.id.txt_evaluate_staic, "field 'txtEvaluateStaic'", TextView.class);
        // The tag cloud is the TagCloudView class, so the layout must use that class under this
        // id.
        target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud_view, "field 'tagCloudView'", TagCloudView.class);
        target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'txtSecond'", TextView.class);
        target.txtMin = Utils.findRequiredViewAsType(source, R.id.txt_min, "field 'txtMin'", TextView.class);
        target.txtHour = Utils.findRequiredViewAsType(source, R.id.txt_hour, "field 'txtHour'", TextView.class);
        // txtCountDown must be a TimeRunTextView in the layout, otherwise the type check throws.
        target.txtCountDown = Utils.findRequiredViewAsType(source, R.id.txt_count_down, "field 'txtCountDown'", TimeRunTextView.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
        // Share and buy call the same onViewClicked as the back button, passing the clicked view.
        view = Utils.findRequiredView(source, R.id.iv_title_share, "method 'onViewClicked'");
        viewIvTitleShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_buy, "method 'onViewClicked'");
        viewTxtBuy = view;
        // A click that arrives right after another is dropped, so a double tap on buy calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionBankDetailsActivity target = this.target;
        // Calling unbind twice throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the activity keeps no views after
        // unbind.
        target.imgCover = null;
        target.txtName = null;
        target.txtUsageUpdate = null;
        target.viewUsageUpdate = null;
        target.txtHasSubtraction = null;
        target.txtIntroductionContent = null;
        target.txtAmount = null;
        target.txtMarketAmount = null;
        target.txtBuyPrice = null;
        target.txtSoldNums = null;
        target.ivTitleBack = null;
        target.webView = null;
        target.viewUsageMode = null;
        target.txtUsageMode = null;
        target.txtServicePromise = null;
        target.txtEvaluateNum = null;
        target.layoutComments = null;
        target.txtReverlAll = null;
        target.flowLayout = null;
        target.txtTitleServicePromise = null;
        target.linear_title_service_promise = null;
        target.layoutCountDown = null;
        target.txtTitleUsageMode = null;
        target.txtEvaluateStaic = null;
        target.tagCloudView = null;
        target.txtSecond = null;
        target.txtMin = null;
        target.txtHour = null;
        target.txtCountDown = null;
        target.llInfo = null;
        target.llCountDown = null;

        // Detaching the listeners drops the references that run from the views through the
        // anonymous listeners back to the activity.
        viewIvTitleBack.setOnClickListener(null);
        viewIvTitleBack = null;
        viewIvTitleShare.setOnClickListener(null);
        viewIvTitleShare = null;
        viewTxtBuy.setOnClickListener(null);
        viewTxtBuy = null;
        viewTxtReverlAll.setOnClickListener(null);
        viewTxtReverlAll = null;
    }
}
