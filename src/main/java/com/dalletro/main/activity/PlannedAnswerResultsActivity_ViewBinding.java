/*
 * Connects PlannedAnswerResultsActivity's view fields to views under a root view and routes taps
 * on five views to its onViewClicked, then undoes all of it in unbind. The constructor looks up
 * each view by id, casts it where a field needs a type and writes it into the activity. Views that
 * receive a click listener are also kept in private fields so that unbind can detach their
 * listeners later. unbind can run only once; the cleared target marks that it has already run.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleBarView;
import com.dalletro.main.R;

public class PlannedAnswerResultsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled in. It is set to null by unbind, and that null is what makes a second
     * unbind throw.
     */
    private PlannedAnswerResultsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners. The back and right title
     * icons have no activity field, so these are the only references to them.
     */
    private View viewTitleBack;

    private View viewRedoWrongQuestion;

    private View viewContinueAnswerQuestions;

    private View viewRedoAnswerQuestionsOne;

    private View viewTitleRight;

    @UiThread
    public PlannedAnswerResultsActivity_ViewBinding(PlannedAnswerResultsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlannedAnswerResultsActivity_ViewBinding(final PlannedAnswerResultsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type. The quoted
        // string names the field in that error.
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.txtPlannedResultsName = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_name, "field 'txtPlannedResultsName'", TextView.class);
        target.circlebarAnswerResult = Utils.findRequiredViewAsType(source, R.id.circlebar_answer_result, "field 'circlebarAnswerResult'", CircleBarView.class);
        target.txtPlannedResultsAccuracy = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_accuracy, "field 'txtPlannedResultsAccuracy'", TextView.class);
        target.txtPlannedResultsAnswer = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_answer, "field 'txtPlannedResultsAnswer'", TextView.class);
        target.txtPlannedResultsIncorrectly = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_incorrectly, "field 'txtPlannedResultsIncorrectly'", TextView.class);
        target.txtPlannedResultsUnanswered = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_unanswered, "field 'txtPlannedResultsUnanswered'", TextView.class);
        target.txtPlannedResultsWongQuestions = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_wong_questions, "field 'txtPlannedResultsWongQuestions'", TextView.class);
        target.txtQuotationMarksContent = Utils.findRequiredViewAsType(source, R.id.txt_quotation_marks_content, "field 'txtQuotationMarksContent'", TextView.class);
        // Views that are both a field and a click target are found once, cast for the field and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.txt_planned_results_redo_wrong_question, "field 'txtRedoWrongQuestion' and method 'onViewClicked'");
        target.txtRedoWrongQuestion = Utils.castView(view, R.id.txt_planned_results_redo_wrong_question, "field 'txtRedoWrongQuestion'", TextView.class);
        viewRedoWrongQuestion = view;
        // Debouncing listener, so rapid repeat taps are not all delivered as separate
        // onViewClicked calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_planned_results_continue_answer_questions, "field 'txtContinueAnswerQuestions' and method 'onViewClicked'");
        target.txtContinueAnswerQuestions = Utils.castView(view, R.id.txt_planned_results_continue_answer_questions, "field 'txtContinueAnswerQuestions'", TextView.class);
        viewContinueAnswerQuestions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewPlannedResultsContinueTwo = Utils.findRequiredView(source, R.id.view_planned_results_continue_two, "field 'viewPlannedResultsContinueTwo'");
        view = Utils.findRequiredView(source, R.id.txt_planned_results_redo_answer_questions_one, "field 'txtPlannedResultsRedoAnswerQuestionsOne' and method 'onViewClicked'");
        target.txtPlannedResultsRedoAnswerQuestionsOne = Utils.castView(view, R.id.txt_planned_results_redo_answer_questions_one, "field 'txtPlannedResultsRedoAnswerQuestionsOne'", TextView.class);
        viewRedoAnswerQuestionsOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back and right title icons only need the click listener; no field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onViewClicked'");
        viewTitleRight = view;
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
        // Reads the target and clears it first, so a repeated call fails fast before touching any
        // field.
        PlannedAnswerResultsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these releases the activity's references to its views.
        target.tvTitleContent = null;
        target.txtPlannedResultsName = null;
        target.circlebarAnswerResult = null;
        target.txtPlannedResultsAccuracy = null;
        target.txtPlannedResultsAnswer = null;
        target.txtPlannedResultsIncorrectly = null;
        target.txtPlannedResultsUnanswered = null;
        target.txtPlannedResultsWongQuestions = null;
        target.txtQuotationMarksContent = null;
        target.txtRedoWrongQuestion = null;
        target.txtContinueAnswerQuestions = null;
        target.viewPlannedResultsContinueTwo = null;
        target.txtPlannedResultsRedoAnswerQuestionsOne = null;

        // Detaching listeners stops these views from calling back into an activity that is no
        // longer bound.
        viewRedoWrongQuestion.setOnClickListener(null);
        viewRedoWrongQuestion = null;
        viewContinueAnswerQuestions.setOnClickListener(null);
        viewContinueAnswerQuestions = null;
        viewRedoAnswerQuestionsOne.setOnClickListener(null);
        viewRedoAnswerQuestionsOne = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
    }
}
