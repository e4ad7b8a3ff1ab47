/*
 * Connects DayPlanAndExaminationActivity's annotated fields to the views in its layout and sends
 * clicks from the back arrow and the two result buttons to onViewClicked. The constructor looks up
 * each view by id and assigns it to the activity. It also keeps the three clickable views in its
 * own fields, so that unbind can later clear their listeners along with all the view references.
 * unbind may run once; a second call throws.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircularProgressView;
import com.dalletro.main.R;

public class DayPlanAndExaminationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private DayPlanAndExaminationActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View redoAnswerView;

  private View leftAnswerView;

  private View titleBackView;

  /**
   * Uses the window's decor view as the root for every lookup, so the layout must already be set,
   * as onCreateContent does before binding.
   */
  @UiThread
  public DayPlanAndExaminationActivity_ViewBinding(DayPlanAndExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayPlanAndExaminationActivity_ViewBinding(final DayPlanAndExaminationActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view type fails with the quoted
    // description naming the field.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.txt_daily_title = Utils.findRequiredViewAsType(source, R.id.txt_daily_title, "field 'txt_daily_title'", TextView.class);
    target.circlebarAnswerResult = Utils.findRequiredViewAsType(source, R.id.circlebar_answer_result, "field 'circlebarAnswerResult'", CircularProgressView.class);
    target.txtPlannedResultsAccuracy = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_accuracy, "field 'txtPlannedResultsAccuracy'", TextView.class);
    target.rlMiddleDayOne = Utils.findRequiredViewAsType(source, R.id.rl_middle_day_one, "field 'rlMiddleDayOne'", RelativeLayout.class);
    target.txtArrowTopLastTime = Utils.findRequiredViewAsType(source, R.id.txt_arrow_top_last_time, "field 'txtArrowTopLastTime'", TextView.class);
    target.txtArrowTopCurrent = Utils.findRequiredViewAsType(source, R.id.txt_arrow_top_current, "field 'txtArrowTopCurrent'", TextView.class);
    target.rlMiddleDayTop = Utils.findRequiredViewAsType(source, R.id.rl_middle_day_top, "field 'rlMiddleDayTop'", LinearLayout.class);
    target.txtArrowDownLastTime = Utils.findRequiredViewAsType(source, R.id.txt_arrow_down_last_time, "field 'txtArrowDownLastTime'", TextView.class);
    target.txtArrowDownCurrent = Utils.findRequiredViewAsType(source, R.id.txt_arrow_down_current, "field 'txtArrowDownCurrent'", TextView.class);
    target.rlMiddleDayDown = Utils.findRequiredViewAsType(source, R.id.rl_middle_day_down, "field 'rlMiddleDayDown'", LinearLayout.class);
    target.txtArrowEqualLastTime = Utils.findRequiredViewAsType(source, R.id.txt_arrow_equal_last_time, "field 'txtArrowEqualLastTime'", TextView.class);
    target.txtArrowEqualCurrent = Utils.findRequiredViewAsType(source, R.id.txt_arrow_equal_current, "field 'txtArrowEqualCurrent'", TextView.class);
    target.rlMiddleDayEqual = Utils.findRequiredViewAsType(source, R.id.rl_middle_day_equal, "field 'rlMiddleDayEqual'", LinearLayout.class);
    target.txtForensicTechnique = Utils.findRequiredViewAsType(source, R.id.txt_forensic_technique, "field 'txtForensicTechnique'", TextView.class);
    // Clickable views are first found untyped and kept for later listener removal, then cast to
    // the field's type.
    view = Utils.findRequiredView(source, R.id.txt_planned_results_redo_answer_questions_one, "field 'txtPlannedResultsRedoAnswerQuestionsOne' and method 'onViewClicked'");
    target.txtPlannedResultsRedoAnswerQuestionsOne = Utils.castView(view, R.id.txt_planned_results_redo_answer_questions_one, "field 'txtPlannedResultsRedoAnswerQuestionsOne'", TextView.class);
    redoAnswerView = view;
    // DebouncingOnClickListener drops clicks that come too soon after a previous one, so a double
    // tap does not navigate twice. Each of the three listeners forwards the view to onViewClicked,
    // which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_finish_middle_daily = Utils.findRequiredViewAsType(source, R.id.txt_finish_middle_daily, "field 'txt_finish_middle_daily'", TextView.class);
    target.txt_planned_results_accuracy_bfh = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_accuracy_bfh, "field 'txt_planned_results_accuracy_bfh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_planned_results_left_answer_questions, "field 'txtPlannedResultsLeftAnswerQuestions' and method 'onViewClicked'");
    target.txtPlannedResultsLeftAnswerQuestions = Utils.castView(view, R.id.txt_planned_results_left_answer_questions, "field 'txtPlannedResultsLeftAnswerQuestions'", TextView.class);
    leftAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtViewDailyPlanExamination = Utils.findRequiredViewAsType(source, R.id.txt_daily_plan_examination, "field 'txtViewDailyPlanExamination'", TextView.class);
    target.txt_finish_middle_total = Utils.findRequiredViewAsType(source, R.id.txt_finish_middle_total, "field 'txt_finish_middle_total'", TextView.class);
    // The back arrow has no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field and listener the constructor set. Afterwards the activity's view fields are
   * null, so code that touches them must not run after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    DayPlanAndExaminationActivity target = this.target;
    // Checking for a null target makes a second unbind throw rather than run again on cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleContent = null;
    target.txt_daily_title = null;
    target.circlebarAnswerResult = null;
    target.txtPlannedResultsAccuracy = null;
    target.rlMiddleDayOne = null;
    target.txtArrowTopLastTime = null;
    target.txtArrowTopCurrent = null;
    target.rlMiddleDayTop = null;
    target.txtArrowDownLastTime = null;
    target.txtArrowDownCurrent = null;
    target.rlMiddleDayDown = null;
    target.txtArrowEqualLastTime = null;
    target.txtArrowEqualCurrent = null;
    target.rlMiddleDayEqual = null;
    target.txtForensicTechnique = null;
    target.txtPlannedResultsRedoAnswerQuestionsOne = null;
    target.txt_finish_middle_daily = null;
    target.txt_planned_results_accuracy_bfh = null;
    target.txtPlannedResultsLeftAnswerQuestions = null;
    target.txtViewDailyPlanExamination = null;
    target.txt_finish_middle_total = null;

    redoAnswerView.setOnClickListener(null);
    redoAnswerView = null;
    leftAnswerView.setOnClickListener(null);
    leftAnswerView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
