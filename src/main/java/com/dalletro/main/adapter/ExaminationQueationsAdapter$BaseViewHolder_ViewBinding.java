/*
 * Binds the views shared by every question row to ExaminationQueationsAdapter.BaseViewHolder and
 * releases them again. The constructor looks up the title, stem and card views in source by id and
 * stores them on the holder. unbind first clears the stored target, so a second call throws, and
 * then nulls the three fields. Subclass bindings call this class first and call unbind last.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class ExaminationQueationsAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  private ExaminationQueationsAdapter.BaseViewHolder target;

  @UiThread
  public ExaminationQueationsAdapter$BaseViewHolder_ViewBinding(
      ExaminationQueationsAdapter.BaseViewHolder target, View source) {
    this.target = target;

    // The quoted field description names the field in the error Butter Knife raises when source
    // has no view with that id.
    target.txtFragmentAnswerQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_title, "field 'txtFragmentAnswerQuestionTitle'", TextView.class);
    target.txtFragmentAnswerQuestionStem = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_stem, "field 'txtFragmentAnswerQuestionStem'", TextView.class);
    target.viewEasyProblem = Utils.findRequiredView(source, R.id.view_easy_problem, "field 'viewEasyProblem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationQueationsAdapter.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFragmentAnswerQuestionTitle = null;
    target.txtFragmentAnswerQuestionStem = null;
    target.viewEasyProblem = null;
  }
}
