package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

/**
 * Binds the card holder views for QuestionCardAdapter; the same ids are used as in the
 * practice-mode card holder.
 */
public class QuestionCardAdapter$QuestionCardViewHolder_ViewBinding implements Unbinder {
  private QuestionCardAdapter.QuestionCardViewHolder target;

  @UiThread
  public QuestionCardAdapter$QuestionCardViewHolder_ViewBinding(QuestionCardAdapter.QuestionCardViewHolder target,
      View source) {
    this.target = target;

    target.itemTxtQueationCard = Utils.findRequiredViewAsType(source, R.id.item_txt_queation_card, "field 'itemTxtQueationCard'", TextView.class);
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionCardAdapter.QuestionCardViewHolder target = this.target;
    // A second unbind throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTxtQueationCard = null;
    target.txtLabel = null;
  }
}
