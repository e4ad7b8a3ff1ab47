/*
 * Connects the practice summary header holder to its seventeen views. The constructor finds each
 * view by id inside source, casts it to the field's class and assigns it to the holder. unbind
 * drops its own reference to the holder first and then nulls every field, so the holder no longer
 * keeps the inflated views alive. Construction must precede unbind, and unbind can succeed only
 * once.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircularProgressView;
import com.dalletro.main.R;

public class PracticeModeQuestionCardAdapter$QuestionTopViewHolder_ViewBinding implements Unbinder {
  private PracticeModeQuestionCardAdapter.QuestionTopViewHolder target;

  @UiThread
  public PracticeModeQuestionCardAdapter$QuestionTopViewHolder_ViewBinding(PracticeModeQuestionCardAdapter.QuestionTopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from source or the view
    // is not of the requested class. A layout edit that renames or retypes a view therefore fails
    // here, when the holder is built, rather than later on first use.
    target.txt_daily_title = Utils.findRequiredViewAsType(source, R.id.txt_daily_title, "field 'txt_daily_title'", TextView.class);
    target.circlebarAnswerResult = Utils.findRequiredViewAsType(source, R.id.circlebar_answer_result, "field 'circlebarAnswerResult'", CircularProgressView.class);
    target.txtPlannedResultsAccuracy = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_accuracy, "field 'txtPlannedResultsAccuracy'", TextView.class);
    target.rlMiddleDayOne = Utils.findRequiredViewAsType(source, R.id.rl_middle_day_one, "field 'rlMiddleDayOne'", RelativeLayout.class);
    target.txtArrowTopLastTime = Utils.findRequiredViewAsType(source, R.id.txt_arrow_top_last_time, "field 'txtArrowTopLastTime'", TextView.class);
    target.txtArrowTopCurrent = Utils.findRequiredViewAsType(source, R.id.txt_arrow_top_current, "field 'txtArrowTopCurrent'", TextView.class);
    // The up, down and equal blocks are looked up as LinearLayout while rl_middle_day_one is a
    // RelativeLayout. The class passed here must match both the holder field and the view in the
    // layout, or the lookup throws.
    target.rlMiddleDayTop = Utils.findRequiredViewAsType(source, R.id.rl_middle_day_top, "field 'rlMiddleDayTop'", LinearLayout.class);
    target.txtArrowDownLastTime = Utils.findRequiredViewAsType(source, R.id.txt_arrow_down_last_time, "field 'txtArrowDownLastTime'", TextView.class);
    target.txtArrowDownCurrent = Utils.findRequiredViewAsType(source, R.id.txt_arrow_down_current, "field 'txtArrowDownCurrent'", TextView.class);
    target.rlMiddleDayDown = Utils.findRequiredViewAsType(source, R.id.rl_middle_day_down, "field 'rlMiddleDayDown'", LinearLayout.class);
    target.txtArrowEqualLastTime = Utils.findRequiredViewAsType(source, R.id.txt_arrow_equal_last_time, "field 'txtArrowEqualLastTime'", TextView.class);
    target.txtArrowEqualCurrent = Utils.findRequiredViewAsType(source, R.id.txt_arrow_equal_current, "field 'txtArrowEqualCurrent'", TextView.class);
    target.rlMiddleDayEqual = Utils.findRequiredViewAsType(source, R.id.rl_middle_day_equal, "field 'rlMiddleDayEqual'", LinearLayout.class);
    target.txtForensicTechnique = Utils.findRequiredViewAsType(source, R.id.txt_forensic_technique, "field 'txtForensicTechnique'", TextView.class);
    target.txt_planned_results_accuracy_bfh = Utils.findRequiredViewAsType(source, R.id.txt_planned_results_accuracy_bfh, "field 'txt_planned_results_accuracy_bfh'", TextView.class);
    target.txtEmptyRedo = Utils.findRequiredViewAsType(source, R.id.txt_empty_redo, "field 'txtEmptyRedo'", TextView.class);
    target.txtFinisMiddleTotal = Utils.findRequiredViewAsType(source, R.id.txt_finish_middle_total, "field 'txtFinisMiddleTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeModeQuestionCardAdapter.QuestionTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the null check above and throw
    // instead of running twice.
    this.target = null;

    // Every field assigned in the constructor is nulled so the holder cannot touch views after
    // unbinding; a field added to the constructor needs a matching line here.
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
    target.txt_planned_results_accuracy_bfh = null;
    target.txtEmptyRedo = null;
    target.txtFinisMiddleTotal = null;
  }
}
