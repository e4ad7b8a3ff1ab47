/*
 * Connects a DailyPracticeControl to its layout. The constructor finds the list, the select-all
 * label and the title text inside the given source view and assigns them to the target's
 * package-visible fields. It then routes clicks on three views to onViewClicked, onSelectTitleBack
 * and onSelectTitleRight through ButterKnife DebouncingOnClickListeners, which filter rapid
 * repeated clicks before forwarding. unbind reverses all of it and may be called only once.
 */
package com.dalletro.main.control;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class DailyPracticeControl_ViewBinding implements Unbinder {
    private DailyPracticeControl target;

    private View viewSelectAll;

    private View viewSelectTitleBack;

    private View viewSelectTitleRight;

    @UiThread
    public DailyPracticeControl_ViewBinding(final DailyPracticeControl target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type. The quoted text names the field in that error.
        target.recyclerPopuList = Utils.findRequiredViewAsType(source, R.id.recycler_popu_list, "field 'recyclerPopuList'", RecyclerView.class);
        target.txtSelectAll = Utils.findRequiredViewAsType(source, R.id.txt_select_all, "field 'txtSelectAll'", TextView.class);
        target.tvSelectTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_select_title_content, "field 'tvSelectTitleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_select_all, "method 'onViewClicked'");
        viewSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_title_back, "method 'onSelectTitleBack'");
        viewSelectTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectTitleBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_title_right, "method 'onSelectTitleRight'");
        viewSelectTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectTitleRight();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyPracticeControl target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerPopuList = null;
        target.txtSelectAll = null;
        target.tvSelectTitleContent = null;

        // Clearing the listeners drops their references to the target, so the control is no longer
        // reachable through its views.
        viewSelectAll.setOnClickListener(null);
        viewSelectAll = null;
        viewSelectTitleBack.setOnClickListener(null);
        viewSelectTitleBack = null;
        viewSelectTitleRight.setOnClickListener(null);
        viewSelectTitleRight = null;
    }
}
