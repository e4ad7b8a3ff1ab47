/*
 * Wires the report activity's fields to views in its layout and routes taps on four views to
 * onViewClicked; unbind later undoes both. The constructor looks each view up once from a root
 * view and stores it on the activity. It also keeps the four clickable views in its own fields so
 * their listeners can be removed later. It must run on the UI thread after the activity's layout
 * is set. After unbind the activity's view fields are all null, which is what the guard in
 * showDayPlans checks.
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

import com.app.baseproduct.views.CircleBarView;
import com.dalletro.main.R;

public class PlanAndExaminationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private PlanAndExaminationActivity target;

  /**
   * The views that have listeners, kept only so unbind can detach them.
   */
  private View viewRedoWrongQuestion;

  private View viewContinueAnswerQuestions;

  private View viewRedoAnswerQuestionsOne;

  private View viewTitleBack;

  @UiThread
  public PlanAndExaminationActivity_ViewBinding(PlanAndExaminationActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanAndExaminationActivity_ViewBinding(final PlanAndExaminationActivity target,
      View source) {
    // Stored before any lookup so the click listeners and unbind can reach the activity.
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, and the message names the field, so a layout change fails here rather than later when
    // the view is used.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.imageExamCompletedContent = Utils.findRequiredViewAsType(source, R.id.image_exam_completed_content, "field 'imageExamCompletedContent'", ImageView.class);
    target.txtAccuracy = Utils.findRequiredViewAsType(source, R.id.txt_accuracy, "field 'txtAccuracy'", TextView.class);
    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txtAnswer'", TextView.class);
    target.txtIncorrectly = Utils.findRequiredViewAsType(source, R.id.txt_incorrectly, "field 'txtIncorrectly'", TextView.class);
    target.txtUnanswered = Utils.findRequiredViewAsType(source, R.id.txt_unanswered, "field 'txtUnanswered'", TextView.class);
    target.txtPlannedResultsName = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_name, "field 'txtPlannedResultsName'", TextView.class);
    target.circlebarAnswerResult = Utils.findRequiredViewAsType(source, R.id.circlebar_answer_result, "field 'circlebarAnswerResult'", CircleBarView.class);
    target.txtPlannedResultsAccuracy = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_accuracy, "field 'txtPlannedResultsAccuracy'", TextView.class);
    target.txtPlannedResultsAnswer = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_answer, "field 'txtPlannedResultsAnswer'", TextView.class);
    target.txtPlannedResultsIncorrectly = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_incorrectly, "field 'txtPlannedResultsIncorrectly'", TextView.class);
    target.txtPlannedResultsUnanswered = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_unanswered, "field 'txtPlannedResultsUnanswered'", TextView.class);
    target.txtPlannedResultsWongQuestions = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_wong_questions, "field 'txtPlannedResultsWongQuestions'", TextView.class);
    target.viewPannedAnswerResultsTop = Utils.findRequiredViewAsType(source, R.id.view_panned_answer_results_top, "field 'viewPannedAnswerResultsTop'", LinearLayout.class);
    target.imageQuotationMarksLeft = Utils.findRequiredViewAsType(source, R.id.image_quotation_marks_left, "field 'imageQuotationMarksLeft'", ImageView.class);
    target.txtQuotationMarksContent = Utils.findRequiredViewAsType(source, R.id.txt_quotation_marks_content, "field 'txtQuotationMarksContent'", TextView.class);
    target.imageQuotationMarksRight = Utils.findRequiredViewAsType(source, R.id.image_quotation_marks_right, "field 'imageQuotationMarksRight'", ImageView.class);
    // Each clickable view is found once, cast for its field, then given a listener; the
    // description names both the field and the method, so a failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.txt_planned_results_redo_wrong_question, "field 'txtPlannedResultsRedoWrongQuestion' and method 'onViewClicked'");
    target.txtPlannedResultsRedoWrongQuestion = Utils.castView(view, R.id.txt_planned_results_redo_wrong_question, "field 'txtPlannedResultsRedoWrongQuestion'", TextView.class);
    viewRedoWrongQuestion = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_planned_results_continue_answer_questions, "field 'txtPlannedResultsContinueAnswerQuestions' and method 'onViewClicked'");
    target.txtPlannedResultsContinueAnswerQuestions = Utils.castView(view, R.id.txt_planned_results_continue_answer_questions, "field 'txtPlannedResultsContinueAnswerQuestions'", TextView.class);
    viewContinueAnswerQuestions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPlannedResultsContinueTwo = Utils.findRequiredViewAsType(source, R.id.view_planned_results_continue_two, "field 'viewPlannedResultsContinueTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_planned_results_redo_answer_questions_one, "field 'txtPlannedResultsRedoAnswerQuestionsOne' and method 'onViewClicked'");
    target.txtPlannedResultsRedoAnswerQuestionsOne = Utils.castView(view, R.id.txt_planned_results_redo_answer_questions_one, "field 'txtPlannedResultsRedoAnswerQuestionsOne'", TextView.class);
    viewRedoAnswerQuestionsOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button gets only a listener, because the activity has no field for it.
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
    PlanAndExaminationActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the activity release its views and makes showDayPlans ignore any report
    // that arrives afterwards.
    target.tvTitleContent = null;
    target.imageExamCompletedContent = null;
    target.txtAccuracy = null;
    target.txtAnswer = null;
    target.txtIncorrectly = null;
    target.txtUnanswered = null;
    target.txtPlannedResultsName = null;
    target.circlebarAnswerResult = null;
    target.txtPlannedResultsAccuracy = null;
    target.txtPlannedResultsAnswer = null;
    target.txtPlannedResultsIncorrectly = null;
    target.txtPlannedResultsUnanswered = null;
    target.txtPlannedResultsWongQuestions = null;
    target.viewPannedAnswerResultsTop = null;
    target.imageQuotationMarksLeft = null;
    target.txtQuotationMarksContent = null;
    target.imageQuotationMarksRight = null;
    target.txtPlannedResultsRedoWrongQuestion = null;
    target.txtPlannedResultsContinueAnswerQuestions = null;
    target.viewPlannedResultsContinueTwo = null;
    target.txtPlannedResultsRedoAnswerQuestionsOne = null;

    // The listeners are removed so the views no longer hold anonymous classes that refer to the
    // activity.
    viewRedoWrongQuestion.setOnClickListener(null);
    viewRedoWrongQuestion = null;
    viewContinueAnswerQuestions.setOnClickListener(null);
    viewContinueAnswerQuestions = null;
    viewRedoAnswerQuestionsOne.setOnClickListener(null);
    viewRedoAnswerQuestionsOne = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
