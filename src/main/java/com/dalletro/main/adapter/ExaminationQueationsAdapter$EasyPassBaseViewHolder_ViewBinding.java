/*
 * Binds the parent holder shared by the single-choice and A3 rows. It adds the option RecyclerView
 * and the confirm button on top of the base title views. unbind clears the two fields and then
 * chains to the base binding. It sits between the base binding and the A3 binding in the chain.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalletro.main.R;

public class ExaminationQueationsAdapter$EasyPassBaseViewHolder_ViewBinding extends ExaminationQueationsAdapter$BaseViewHolder_ViewBinding {
  private ExaminationQueationsAdapter.EasyPassBaseViewHolder target;

  @UiThread
  public ExaminationQueationsAdapter$EasyPassBaseViewHolder_ViewBinding(
      ExaminationQueationsAdapter.EasyPassBaseViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // The option list must exist at bind time, because the EasyPassBaseViewHolder constructor
    // configures its layout manager right after binding.
    target.listFragmentAnswerOption = Utils.findRequiredViewAsType(source, R.id.list_fragment_answer_option, "field 'listFragmentAnswerOption'", RecyclerView.class);
    target.viewAnswerConfirmAnswer = Utils.findRequiredViewAsType(source, R.id.view_answer_confirm_answer, "field 'viewAnswerConfirmAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    ExaminationQueationsAdapter.EasyPassBaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFragmentAnswerOption = null;
    target.viewAnswerConfirmAnswer = null;

    // The base unbind runs last and clears the title, stem and card fields.
    super.unbind();
  }
}
