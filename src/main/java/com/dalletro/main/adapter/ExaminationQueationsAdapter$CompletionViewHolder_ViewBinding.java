/*
 * Binds the fill-in and short-answer row holder. The super constructor binds the title, stem and
 * card views first. Then this class binds the confirm button, the answer EditText, the character
 * counter, the answer-area text and the two container views. unbind nulls these six fields and
 * then calls super.unbind, which clears the shared fields through the base class's own target
 * reference. Both levels are released by one call.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalletro.main.R;

public class ExaminationQueationsAdapter$CompletionViewHolder_ViewBinding extends ExaminationQueationsAdapter$BaseViewHolder_ViewBinding {
  private ExaminationQueationsAdapter.CompletionViewHolder target;

  @UiThread
  public ExaminationQueationsAdapter$CompletionViewHolder_ViewBinding(
      ExaminationQueationsAdapter.CompletionViewHolder target, View source) {
    // Calling super first means the shared fields are already set when this class assigns its own,
    // and a missing shared id fails before any completion view is looked up.
    super(target, source);

    this.target = target;

    // The completion layout uses its own confirm-button id, distinct from the choice layout's
    // view_answer_confirm_answer. onClick tells the two apart by this id.
    target.viewAnswerConfirmAnswer = Utils.findRequiredViewAsType(source, R.id.view_answer_confirm_answer_completion, "field 'viewAnswerConfirmAnswer'", TextView.class);
    target.editYourAnswer = Utils.findRequiredViewAsType(source, R.id.edit_your_answer, "field 'editYourAnswer'", EditText.class);
    target.txtYourAnswerNum = Utils.findRequiredViewAsType(source, R.id.txt_your_answer_num, "field 'txtYourAnswerNum'", TextView.class);
    target.txtAnswerArea = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_answer_area, "field 'txtAnswerArea'", TextView.class);
    target.viewYourAnswer = Utils.findRequiredView(source, R.id.view_your_answer, "field 'viewYourAnswer'");
    target.viewAnswerQuestionAnswerArea = Utils.findRequiredView(source, R.id.view_answer_question_answer_area, "field 'viewAnswerQuestionAnswerArea'");
  }

  @Override
  public void unbind() {
    ExaminationQueationsAdapter.CompletionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw instead of silently
    // nulling everything again.
    this.target = null;

    target.viewAnswerConfirmAnswer = null;
    target.editYourAnswer = null;
    target.txtYourAnswerNum = null;
    target.txtAnswerArea = null;
    target.viewYourAnswer = null;
    target.viewAnswerQuestionAnswerArea = null;

    // super.unbind runs after this class's fields are cleared and throws by itself if the base
    // level was already released.
    super.unbind();
  }
}
