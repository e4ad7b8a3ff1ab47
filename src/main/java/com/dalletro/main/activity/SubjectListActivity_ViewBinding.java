/*
 * Butter Knife binding for SubjectListActivity. The constructor assigns the title TextView and
 * chapter RecyclerView fields from the source view, which defaults to the window decor view. It
 * also attaches a debounced listener on the back icon that calls onViewClicked. unbind nulls the
 * two fields and the activity reference, then detaches and drops the back view.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class SubjectListActivity_ViewBinding implements Unbinder {
    private SubjectListActivity activity;

    /**
     * Kept only so unbind can remove its listener; the activity has no field for the back icon.
     */
    private View backView;

    @UiThread
    public SubjectListActivity_ViewBinding(SubjectListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectListActivity target = this.activity;
        // The first unbind set activity to null, so any later call throws here before touching the
        // views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.tvTitleContent = null;
        target.recyclerViewListSubject = null;

        backView.setOnClickListener(null);
        backView = null;
    }

    @UiThread
    public SubjectListActivity_ViewBinding(SubjectListActivity target, View source) {
        this.activity = target;
        View view;
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.recyclerViewListSubject = Utils.findRequiredViewAsType(source, R.id.recyclerView_list_subject, "field 'recyclerViewListSubject'", RecyclerView.class);
        // The lookup fails if iv_title_back is missing, since the click method is bound as
        // required.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }
}
