/*
 * Connects a question-card row holder of the practice-mode adapter to its views. The constructor
 * looks up the number text and the label by id inside the row view and stores them in the holder,
 * and unbind later releases them. Construction must come before unbind, and unbind can succeed
 * only once.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class PracticeModeQuestionCardAdapter$QuestionCardViewHolder_ViewBinding implements Unbinder {
  private PracticeModeQuestionCardAdapter.QuestionCardViewHolder target;

  @UiThread
  public PracticeModeQuestionCardAdapter$QuestionCardViewHolder_ViewBinding(PracticeModeQuestionCardAdapter.QuestionCardViewHolder target,
      View source) {
    this.target = target;

    target.itemTxtQueationCard = Utils.findRequiredViewAsType(source, R.id.item_txt_queation_card, "field 'itemTxtQueationCard'", TextView.class);
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeModeQuestionCardAdapter.QuestionCardViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTxtQueationCard = null;
    target.txtLabel = null;
  }
}
