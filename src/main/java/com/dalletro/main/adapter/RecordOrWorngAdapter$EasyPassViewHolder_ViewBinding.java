/*
 * Connects the holder of an ordinary choice-question row to the views of its row. The constructor
 * looks up thirteen views by id and writes them into the holder's fields. unbind() clears them and
 * makes any further unbind throw. ButterKnife.bind in EasyPassViewHolder's constructor finds this
 * class from the holder's nested class name, so renaming either one breaks the link.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.NoScrollListView;
import com.dalletro.main.R;

public class RecordOrWorngAdapter$EasyPassViewHolder_ViewBinding implements Unbinder {
  private RecordOrWorngAdapter.EasyPassViewHolder target;

  /**
   * The fields are set before the holder's constructor goes on, which is why that constructor can
   * touch listFragmentAnswerOption right after binding.
   */
  public RecordOrWorngAdapter$EasyPassViewHolder_ViewBinding(
      RecordOrWorngAdapter.EasyPassViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view cannot be cast to the
    // requested class. The class names here must match the holder field types.
    target.txtFragmentAnswerQuestionStem = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_stem, "field 'txtFragmentAnswerQuestionStem'", TextView.class);
    // The option list is requested as NoScrollListView, so the row layout must declare that class
    // for this id.
    target.listFragmentAnswerOption = Utils.findRequiredViewAsType(source, R.id.list_fragment_answer_option, "field 'listFragmentAnswerOption'", NoScrollListView.class);
    target.viewAnswerConfirmAnswer = Utils.findRequiredViewAsType(source, R.id.view_answer_confirm_answer, "field 'viewAnswerConfirmAnswer'", TextView.class);
    target.txtAnswerCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct_answer, "field 'txtAnswerCorrectAnswer'", TextView.class);
    target.txtAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct, "field 'txtAnswerCorrect'", TextView.class);
    target.txtAnswerExplanation = Utils.findRequiredViewAsType(source, R.id.txt_answer_explanation, "field 'txtAnswerExplanation'", TextView.class);
    target.viewAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.view_answer_correct, "field 'viewAnswerCorrect'", RelativeLayout.class);
    target.viewAnswerErrorCorrection = Utils.findRequiredViewAsType(source, R.id.view_answer_error_correction, "field 'viewAnswerErrorCorrection'", LinearLayout.class);
    target.viewAnswerAskFriend = Utils.findRequiredViewAsType(source, R.id.view_answer_ask_friend, "field 'viewAnswerAskFriend'", LinearLayout.class);
    target.viewAnswerFavorite = Utils.findRequiredViewAsType(source, R.id.view_answer_favorite, "field 'viewAnswerFavorite'", LinearLayout.class);
    // txt_answer_favorite and txt_answer_your_correct have the same ids as in the judge row, so
    // both layouts declare them.
    target.txtAnswerFavorite = Utils.findRequiredViewAsType(source, R.id.txt_answer_favorite, "field 'txtAnswerFavorite'", TextView.class);
    target.txtFragmentAnswerQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_title, "field 'txtFragmentAnswerQuestionTitle'", TextView.class);
    target.txtAnswerYourCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_your_correct, "field 'txtAnswerYourCorrect'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordOrWorngAdapter.EasyPassViewHolder target = this.target;
    // target is nulled first, so a second unbind finds nothing and throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFragmentAnswerQuestionStem = null;
    target.listFragmentAnswerOption = null;
    target.viewAnswerConfirmAnswer = null;
    target.txtAnswerCorrectAnswer = null;
    target.txtAnswerCorrect = null;
    target.txtAnswerExplanation = null;
    target.viewAnswerCorrect = null;
    target.viewAnswerErrorCorrection = null;
    target.viewAnswerAskFriend = null;
    target.viewAnswerFavorite = null;
    target.txtAnswerFavorite = null;
    target.txtFragmentAnswerQuestionTitle = null;
    target.txtAnswerYourCorrect = null;
  }
}
