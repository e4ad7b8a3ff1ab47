/*
 * View binding for TrueQuestionSetDetailsActivity in the ButterKnife style. The constructor looks
 * up each required view in the source tree and writes it into the activity's package-visible
 * fields. It also attaches debounced click listeners to the buy, back and share views, and all
 * three route to onViewClicked. unbind undoes this exactly once. The three private view fields
 * exist only so unbind can detach those listeners.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.dalletro.main.view.NoScrollWebView;
import com.dalletro.main.view.TimeRunTextView;

/**
 * Binds the course detail's views into the activity's fields; the back, share and buy buttons go to onViewClicked.
 */
public class TrueQuestionSetDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and then treats that null as its
     * already-unbound marker.
     */
    private TrueQuestionSetDetailsActivity target;

    private View viewIvTitleBack;

    private View viewIvTitleShare;

    private View viewTxtBuy;

    @UiThread
    public TrueQuestionSetDetailsActivity_ViewBinding(TrueQuestionSetDetailsActivity target) {
        // Binding against the decor view lets the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrueQuestionSetDetailsActivity_ViewBinding(final TrueQuestionSetDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.txtCountDown = Utils.findRequiredViewAsType(source, R.id.txt_count_down, "field 'txtCountDown'", TimeRunTextView.class);
        target.txtHour = Utils.findRequiredViewAsType(source, R.id.txt_hour, "field 'txtHour'", TextView.class);
        target.txtMin = Utils.findRequiredViewAsType(source, R.id.txt_min, "field 'txtMin'", TextView.class);
        target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'txtSecond'", TextView.class);
        target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", NoScrollWebView.class);
        target.layoutCountDown = Utils.findRequiredViewAsType(source, R.id.layout_count_down, "field 'layoutCountDown'", LinearLayout.class);
        target.txtHasSubtraction = Utils.findRequiredViewAsType(source, R.id.txt_has_subtraction, "field 'txtHasSubtraction'", TextView.class);
        // The buy view is both a field and a click source. It is fetched once, cast for the field,
        // and kept in viewTxtBuy for unbind.
        view = Utils.findRequiredView(source, R.id.txt_buy, "field 'txtBuy' and method 'onViewClicked'");
        target.txtBuy = Utils.castView(view, R.id.txt_buy, "field 'txtBuy'", TextView.class);
        viewTxtBuy = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back and share have no fields in the activity; only their listeners are attached, and
        // the views are kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        viewIvTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_share, "method 'onViewClicked'");
        viewIvTitleShare = view;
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
        TrueQuestionSetDetailsActivity target = this.target;
        // A second unbind throws instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtCountDown = null;
        target.txtHour = null;
        target.txtMin = null;
        target.txtSecond = null;
        target.llCountDown = null;
        target.webView = null;
        target.layoutCountDown = null;
        target.txtHasSubtraction = null;
        target.txtBuy = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // listener classes.
        viewIvTitleBack.setOnClickListener(null);
        viewIvTitleBack = null;
        viewIvTitleShare.setOnClickListener(null);
        viewIvTitleShare = null;
        viewTxtBuy.setOnClickListener(null);
        viewTxtBuy = null;
    }
}
