/*
 * Connects an AdCurrencyDialog to its views. The one-argument constructor searches the dialog
 * window's decor view. The two-argument constructor assigns seven fields from the given source and
 * hooks up two click targets. The action button and the close icon both forward to the same
 * onViewClicked(View), which tells them apart by view id. unbind clears the fields and listeners
 * and may run only once.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class AdCurrencyDialog_ViewBinding implements Unbinder {
    private AdCurrencyDialog target;

    private View viewImageClose;

    private View viewTxtDukeAdBnt;

    @UiThread
    public AdCurrencyDialog_ViewBinding(AdCurrencyDialog target) {
        // Searching the decor view finds anything placed with setContentView, so the dialog's
        // content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdCurrencyDialog_ViewBinding(final AdCurrencyDialog target, View source) {
        this.target = target;

        View view;
        target.txtDukeAdTitle = Utils.findRequiredViewAsType(source, R.id.txt_duke_ad_title, "field 'txtDukeAdTitle'", TextView.class);
        target.txtDukeAdExplain = Utils.findRequiredViewAsType(source, R.id.txt_duke_ad_explain, "field 'txtDukeAdExplain'", TextView.class);
        target.txtDukeAdTips = Utils.findRequiredViewAsType(source, R.id.txt_duke_ad_tips, "field 'txtDukeAdTips'", TextView.class);
        // The button is both a bound field and a click target. It is looked up once with
        // findRequiredView and then cast to TextView.
        view = Utils.findRequiredView(source, R.id.txt_duke_ad_bnt, "field 'txtDukeAdBnt' and method 'onViewClicked'");
        target.txtDukeAdBnt = Utils.castView(view, R.id.txt_duke_ad_bnt, "field 'txtDukeAdBnt'", TextView.class);
        viewTxtDukeAdBnt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewAdPosition = Utils.findRequiredViewAsType(source, R.id.view_ad_position, "field 'viewAdPosition'", FrameLayout.class);
        target.txtLove = Utils.findRequiredViewAsType(source, R.id.txt_love, "field 'txtLove'", TextView.class);
        target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
        // The close icon has no field. Only its view is kept, in viewImageClose, so that unbind
        // can detach the listener.
        view = Utils.findRequiredView(source, R.id.image_close, "method 'onViewClicked'");
        viewImageClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdCurrencyDialog target = this.target;
        // A second unbind throws IllegalStateException because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDukeAdTitle = null;
        target.txtDukeAdExplain = null;
        target.txtDukeAdTips = null;
        target.txtDukeAdBnt = null;
        target.viewAdPosition = null;
        target.txtLove = null;
        target.view_all = null;

        viewTxtDukeAdBnt.setOnClickListener(null);
        viewTxtDukeAdBnt = null;
        viewImageClose.setOnClickListener(null);
        viewImageClose = null;
    }
}
