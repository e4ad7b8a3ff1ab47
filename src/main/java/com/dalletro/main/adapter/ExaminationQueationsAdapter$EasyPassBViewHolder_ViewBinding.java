/*
 * Binds the B-type row holder. After the shared title, stem and card views are bound by super, it
 * binds two RecyclerViews: one for the shared option texts and one for the sub-questions. It also
 * binds the B confirm button and the container that wraps both title lines. unbind clears those
 * four and then chains to the base unbind.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalletro.main.R;

public class ExaminationQueationsAdapter$EasyPassBViewHolder_ViewBinding extends ExaminationQueationsAdapter$BaseViewHolder_ViewBinding {
  private ExaminationQueationsAdapter.EasyPassBViewHolder target;

  @UiThread
  public ExaminationQueationsAdapter$EasyPassBViewHolder_ViewBinding(
      ExaminationQueationsAdapter.EasyPassBViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // The content list and the option list have separate ids. bindBItem fills the first with
    // OptionBAdapter and the second with ExaminationBQuestionAdapter.
    target.listFragmentBAnswerContent = Utils.findRequiredViewAsType(source, R.id.list_fragment_b_answer_content, "field 'listFragmentBAnswerContent'", RecyclerView.class);
    target.listFragmentBAnswerOption = Utils.findRequiredViewAsType(source, R.id.list_fragment_b_answer_option, "field 'listFragmentBAnswerOption'", RecyclerView.class);
    // This confirm button has an id distinct from the choice layout's, so onClick routes it to the
    // B submit path.
    target.viewAnswerBConfirmAnswer = Utils.findRequiredViewAsType(source, R.id.view_answer_b_confirm_answer, "field 'viewAnswerBConfirmAnswer'", TextView.class);
    target.viewQuestionTitleAll = Utils.findRequiredView(source, R.id.view_question_title_all, "field 'viewQuestionTitleAll'");
  }

  @Override
  public void unbind() {
    ExaminationQueationsAdapter.EasyPassBViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFragmentBAnswerContent = null;
    target.listFragmentBAnswerOption = null;
    target.viewAnswerBConfirmAnswer = null;
    target.viewQuestionTitleAll = null;

    // Chaining after clearing the B fields releases the shared title and stem views too.
    super.unbind();
  }
}
