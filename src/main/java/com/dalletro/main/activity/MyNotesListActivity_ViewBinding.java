/*
 * Attaches MyNotesListActivity's annotated view fields to their views by id and routes the back
 * icon's clicks to onViewClicked. Lookups are done with ButterKnife helpers, which throw when a
 * required view is missing or has the wrong type. unbind reverses all of this. It nulls each field
 * and removes the click listener, and it can run only once.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.ScrollRecyclerView;
import com.dalletro.main.R;
import com.dalletro.main.view.PosterView;

public class MyNotesListActivity_ViewBinding implements Unbinder {
    private MyNotesListActivity target;

    /**
     * Held so that unbind can detach the click listener.
     */
    private View viewTitleBack;

    @UiThread
    public MyNotesListActivity_ViewBinding(MyNotesListActivity target) {
        // With no source given, views are searched in the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyNotesListActivity_ViewBinding(final MyNotesListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.txtAnswerTopic = Utils.findRequiredViewAsType(source, R.id.txt_answer_topic, "field 'txtAnswerTopic'", TextView.class);
        target.txtAnswerLable = Utils.findRequiredViewAsType(source, R.id.txt_answer_lable, "field 'txtAnswerLable'", TextView.class);
        target.txtAnswerQuestions = Utils.findRequiredViewAsType(source, R.id.txt_answer_questions, "field 'txtAnswerQuestions'", TextView.class);
        target.txtAnswerTop = Utils.findRequiredViewAsType(source, R.id.txt_answer_top, "field 'txtAnswerTop'", RelativeLayout.class);
        target.progressBarAnswer = Utils.findRequiredViewAsType(source, R.id.progressBar_answer, "field 'progressBarAnswer'", ProgressBar.class);
        target.viewPagerAnswer = Utils.findRequiredViewAsType(source, R.id.view_pager_answer, "field 'viewPagerAnswer'", ScrollRecyclerView.class);
        target.posterView = Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'posterView'", PosterView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        // ButterKnife's debouncing listener ignores extra clicks that arrive before the previous
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNotesListActivity target = this.target;
        // A second unbind throws, because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleContent = null;
        target.txtAnswerTopic = null;
        target.txtAnswerLable = null;
        target.txtAnswerQuestions = null;
        target.txtAnswerTop = null;
        target.progressBarAnswer = null;
        target.viewPagerAnswer = null;
        target.posterView = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
