/*
 * Binds five extra views of EasyPassAdapter.EasyPassBViewHolder, two of them RecyclerViews, after
 * the base holder binding has filled the shared fields. unbind() clears these fields before the
 * base fields are cleared. Like the other holder bindings, this one is single use: a second
 * unbind() throws.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalletro.main.R;

public class EasyPassAdapter$EasyPassBViewHolder_ViewBinding extends EasyPassAdapter$BaseViewHolder_ViewBinding {
  private EasyPassAdapter.EasyPassBViewHolder bHolder;

  @UiThread
  public EasyPassAdapter$EasyPassBViewHolder_ViewBinding(EasyPassAdapter.EasyPassBViewHolder bHolder,
      View source) {
    // Base fields are bound first, so a layout missing a base id fails before these lookups run.
    super(bHolder, source);
    this.bHolder = bHolder;

    bHolder.listFragmentBAnswerContent = Utils.findRequiredViewAsType(source, R.id.list_fragment_b_answer_content, "field 'listFragmentBAnswerContent'", RecyclerView.class);
    bHolder.listFragmentBAnswerOption = Utils.findRequiredViewAsType(source, R.id.list_fragment_b_answer_option, "field 'listFragmentBAnswerOption'", RecyclerView.class);
    bHolder.viewAnswerBConfirmAnswer = Utils.findRequiredViewAsType(source, R.id.view_answer_b_confirm_answer, "field 'viewAnswerBConfirmAnswer'", TextView.class);
    // These two are looked up as plain Views, so in the B layout these ids may point at any view
    // type.
    bHolder.viewAnswerAndNote = Utils.findRequiredView(source, R.id.view_answer_and_note, "field 'viewAnswerAndNote'");
    bHolder.viewEasyProblem = Utils.findRequiredView(source, R.id.view_easy_problem, "field 'viewEasyProblem'");
  }

  @Override
  public void unbind() {
    EasyPassAdapter.EasyPassBViewHolder bHolder = this.bHolder;
    if (bHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.bHolder = null;

    bHolder.listFragmentBAnswerContent = null;
    bHolder.listFragmentBAnswerOption = null;
    bHolder.viewAnswerBConfirmAnswer = null;
    bHolder.viewAnswerAndNote = null;
    bHolder.viewEasyProblem = null;

    // Runs only after this level's fields are cleared and the stored holder is nulled, leaving the
    // base check to guard the shared fields.
    super.unbind();
  }
}
