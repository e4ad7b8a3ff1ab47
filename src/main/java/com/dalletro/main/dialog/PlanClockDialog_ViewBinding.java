/*
 * Wires a PlanClockDialog's ten annotated view fields to views found by id and routes clicks on
 * the close and share views to its onViewClicked. The one-argument constructor searches the dialog
 * window's decor view. The close and share views are kept so unbind can detach their listeners.
 * unbind nulls the target first, then clears every field and listener, so a second call throws.
 */
package com.dalletro.main.dialog;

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

public class PlanClockDialog_ViewBinding implements Unbinder {
    private PlanClockDialog target;

    /**
     * Held only so unbind can remove the click listener it set.
     */
    private View closeView;

    private View shareView;

    @UiThread
    public PlanClockDialog_ViewBinding(PlanClockDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlanClockDialog_ViewBinding(final PlanClockDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.image_clock_close, "field 'imageClockClose' and method 'onViewClicked'");
        target.imageClockClose = Utils.castView(view, R.id.image_clock_close, "field 'imageClockClose'", ImageView.class);
        closeView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
        // close or share reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imaagePlayClockBg = Utils.findRequiredViewAsType(source, R.id.imaage_play_clock_bg, "field 'imaagePlayClockBg'", ImageView.class);
        target.playClockDate = Utils.findRequiredViewAsType(source, R.id.play_clock_date, "field 'playClockDate'", TextView.class);
        target.playClockContent = Utils.findRequiredViewAsType(source, R.id.play_clock_content, "field 'playClockContent'", TextView.class);
        target.playClockNum = Utils.findRequiredViewAsType(source, R.id.play_clock_num, "field 'playClockNum'", TextView.class);
        target.playClockDay = Utils.findRequiredViewAsType(source, R.id.play_clock_day, "field 'playClockDay'", TextView.class);
        target.playClockTranscend = Utils.findRequiredViewAsType(source, R.id.play_clock_transcend, "field 'playClockTranscend'", TextView.class);
        target.imaagePlayClockWx = Utils.findRequiredViewAsType(source, R.id.imaage_play_clock_wx, "field 'imaagePlayClockWx'", ImageView.class);
        target.viewImage = Utils.findRequiredViewAsType(source, R.id.view_image, "field 'viewImage'", LinearLayout.class);
        // The share view is typed as a TextView here, matching the field in the dialog, although
        // the click handler treats it only as a View.
        view = Utils.findRequiredView(source, R.id.image_clock_share, "field 'imageClockShare' and method 'onViewClicked'");
        target.imageClockShare = Utils.castView(view, R.id.image_clock_share, "field 'imageClockShare'", TextView.class);
        shareView = view;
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
        PlanClockDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes any repeat unbind hit the exception above
        // instead of touching views again.
        this.target = null;

        target.imageClockClose = null;
        target.imaagePlayClockBg = null;
        target.playClockDate = null;
        target.playClockContent = null;
        target.playClockNum = null;
        target.playClockDay = null;
        target.playClockTranscend = null;
        target.imaagePlayClockWx = null;
        target.viewImage = null;
        target.imageClockShare = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold the dialog after unbind.
        closeView.setOnClickListener(null);
        closeView = null;
        shareView.setOnClickListener(null);
        shareView = null;

    }
}
