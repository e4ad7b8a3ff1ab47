/*
 * Looks up each view field of RecordOrWorngActivity by ID under a root view and wires the back
 * button to onViewClicked; unbind sets those fields back to null and detaches the click listener.
 * A missing view, or one of the wrong type, fails at bind time with a message naming the field,
 * and unbinding twice throws.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.ScrollRecyclerView;
import com.dalletro.main.R;
import com.dalletro.main.view.PosterView;

public class RecordOrWorngActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private RecordOrWorngActivity target;

    /**
     * Holds the back button so that unbind can remove its listener.
     */
    private View view7f090117;

    public RecordOrWorngActivity_ViewBinding(RecordOrWorngActivity target) {
        // Uses the window's decor view as root, so IDs are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public RecordOrWorngActivity_ViewBinding(final RecordOrWorngActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.txtAnswerAll = Utils.findRequiredViewAsType(source, R.id.txt_answer_all, "field 'txtAnswerAll'", TextView.class);
        target.txtAnswerQuestions = Utils.findRequiredViewAsType(source, R.id.txt_answer_questions, "field 'txtAnswerQuestions'", TextView.class);
        target.viewPagerAnswer = Utils.findRequiredViewAsType(source, R.id.view_pager_answer, "field 'viewPagerAnswer'", ScrollRecyclerView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.posterView = Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'posterView'", PosterView.class);
        // Kept as a plain View, so no type check is made.
        target.txtAnswerTop = Utils.findRequiredView(source, R.id.txt_answer_top, "field 'txtAnswerTop'");
        target.txtAnswerLable = Utils.findRequiredViewAsType(source, R.id.txt_answer_lable, "field 'txtAnswerLable'", TextView.class);
        target.progressBarAnswer = Utils.findRequiredViewAsType(source, R.id.progressBar_answer, "field 'progressBarAnswer'", ProgressBar.class);
        target.txtAnswerTopic = Utils.findRequiredViewAsType(source, R.id.txt_answer_topic, "field 'txtAnswerTopic'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        view7f090117 = view;
        // The debouncing listener drops further taps until its posted reset runs, so a fast double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RecordOrWorngActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind hits the check above.
        this.target = null;

        // Afterwards the activity's view fields are null; userQuestionsQuestions tests
        // txtAnswerLable for this case.
        target.tvTitleContent = null;
        target.txtAnswerAll = null;
        target.txtAnswerQuestions = null;
        target.viewPagerAnswer = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.posterView = null;
        target.txtAnswerTop = null;
        target.txtAnswerLable = null;
        target.progressBarAnswer = null;
        target.txtAnswerTopic = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view7f090117.setOnClickListener(null);
        view7f090117 = null;
    }
}
