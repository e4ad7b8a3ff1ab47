/*
 * Connects a question card holder's text view to the view with the matching id in the inflated
 * row, and sets that field back to null on unbind. unbind works only once: the first call sets
 * target to null, so a second call throws IllegalStateException.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class ExaminationQuestionCardAdapter$QuestionCardViewHolder_ViewBinding implements Unbinder {
  private ExaminationQuestionCardAdapter.QuestionCardViewHolder target;

  @UiThread
  public ExaminationQuestionCardAdapter$QuestionCardViewHolder_ViewBinding(
      ExaminationQuestionCardAdapter.QuestionCardViewHolder target, View source) {
    this.target = target;

    target.itemTxtQueationCard = Utils.findRequiredViewAsType(source, R.id.item_txt_queation_card, "field 'itemTxtQueationCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationQuestionCardAdapter.QuestionCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTxtQueationCard = null;
  }
}
