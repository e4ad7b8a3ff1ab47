/*
 * Connects the ten views of a CourseListAdapter chapter row to its holder fields, and clears them
 * on unbind. Eight are looked up as TextView. viewContinueCorrect and viewAllTop are fetched as
 * plain View with findRequiredView, so only their presence is checked, not their type. Each lookup
 * throws, quoting the field name, if its id is absent from the row. After the single allowed
 * unbind, every field is null and the holder must not be bound again.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class CourseListAdapter$CourseListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; nulled by unbind to mark the bindings cleared.
   */
  private CourseListAdapter.CourseListViewHolder target;

  @UiThread
  public CourseListAdapter$CourseListViewHolder_ViewBinding(CourseListAdapter.CourseListViewHolder target,
      View source) {
    this.target = target;

    target.txtContinueCorrectName = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_name, "field 'txtContinueCorrectName'", TextView.class);
    target.txtContinueCorrectQuestions = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_questions, "field 'txtContinueCorrectQuestions'", TextView.class);
    target.txtContinueCorrectNum = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_num, "field 'txtContinueCorrectNum'", TextView.class);
    target.txtContinueCorrectRate = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_rate, "field 'txtContinueCorrectRate'", TextView.class);
    target.txtContinueCompleteNum = Utils.findRequiredViewAsType(source, R.id.txt_continue_complete_num, "field 'txtContinueCompleteNum'", TextView.class);
    // The completion-rate text, which CourseListAdapter fills only when at least one question has
    // been answered.
    target.txtContinueCompleteRate = Utils.findRequiredViewAsType(source, R.id.txt_continue_complete_rate, "field 'txtContinueCompleteRate'", TextView.class);
    target.txtContinueAnswer = Utils.findRequiredViewAsType(source, R.id.txt_continue_answer, "field 'txtContinueAnswer'", TextView.class);
    target.txtContinueCorrect = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct, "field 'txtContinueCorrect'", TextView.class);
    // The statistics container, which CourseListAdapter sets to GONE when hideStats is on.
    target.viewContinueCorrect = Utils.findRequiredView(source, R.id.view_continue_correct, "field 'viewContinueCorrect'");
    // The row's click target; the adapter stores the position in its tag.
    target.viewAllTop = Utils.findRequiredView(source, R.id.view_all_top, "field 'viewAllTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.CourseListViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContinueCorrectName = null;
    target.txtContinueCorrectQuestions = null;
    target.txtContinueCorrectNum = null;
    target.txtContinueCorrectRate = null;
    target.txtContinueCompleteNum = null;
    target.txtContinueCompleteRate = null;
    target.txtContinueAnswer = null;
    target.txtContinueCorrect = null;
    target.viewContinueCorrect = null;
    target.viewAllTop = null;
  }
}
