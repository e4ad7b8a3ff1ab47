/*
 * Looks up the result screen's views under a root view, stores them in the activity's fields, and
 * attaches debounced click listeners that forward to the activity. unbind later undoes each of
 * these assignments. The three clickable views are also kept here, because the back button has no
 * activity field and unbind needs all three to detach their listeners.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the card grid, its refresh layout, the title and the two bottom buttons; the back button
 * and both bottom buttons go to onViewClicked.
 */
public class PracticeModeLatsResultsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what makes a second unbind throw.
     */
    private PracticeModeLatsResultsActivity target;

    private View viewTitleBack;

    private View viewRedoAnswerQuestionsOne;

    private View viewLeftAnswerQuestions;

    @UiThread
    public PracticeModeLatsResultsActivity_ViewBinding(PracticeModeLatsResultsActivity target) {
        // Uses the window's decor view as the root, so every bound id must be present in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PracticeModeLatsResultsActivity_ViewBinding(final PracticeModeLatsResultsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text only names the field in that error message.
        target.recyDialogQuestion = Utils.findRequiredViewAsType(source, R.id.recy_dialog_question, "field 'recyDialogQuestion'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_planned_results_redo_answer_questions_one, "field 'txtPlannedResultsRedoAnswerQuestionsOne' and method 'onViewClicked'");
        target.txtPlannedResultsRedoAnswerQuestionsOne = Utils.castView(view, R.id.txt_planned_results_redo_answer_questions_one, "field 'txtPlannedResultsRedoAnswerQuestionsOne'", TextView.class);
        viewRedoAnswerQuestionsOne = view;
        // The debouncing listener drops a click that follows too closely on another, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_planned_results_left_answer_questions, "field 'txtPlannedResultsLeftAnswerQuestions' and method 'onViewClicked'");
        target.txtPlannedResultsLeftAnswerQuestions = Utils.castView(view, R.id.txt_planned_results_left_answer_questions, "field 'txtPlannedResultsLeftAnswerQuestions'", TextView.class);
        viewLeftAnswerQuestions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button is bound only for clicks, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        viewTitleBack = view;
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
        PracticeModeLatsResultsActivity target = this.target;
        // A second call finds target already null and fails instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyDialogQuestion = null;
        target.refreshLayout = null;
        target.txtPlannedResultsRedoAnswerQuestionsOne = null;
        target.tvTitleContent = null;
        target.txtPlannedResultsLeftAnswerQuestions = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which in turn
        // hold the activity.
        viewRedoAnswerQuestionsOne.setOnClickListener(null);
        viewRedoAnswerQuestionsOne = null;
        viewLeftAnswerQuestions.setOnClickListener(null);
        viewLeftAnswerQuestions = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
