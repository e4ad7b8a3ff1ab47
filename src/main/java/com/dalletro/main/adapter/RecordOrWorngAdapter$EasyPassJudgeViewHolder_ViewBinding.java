/*
 * Connects the holder of a true/false (judge) question row to the views of its row. The
 * constructor fills thirteen holder fields by looking up view ids in the row. unbind() clears the
 * same fields and drops its link to the holder. ButterKnife.bind in EasyPassJudgeViewHolder's
 * constructor finds this class by name, so the nested holder name and this class name must stay in
 * step. The holder's field names, ids and view types here must match the @BindView declarations on
 * the holder.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class RecordOrWorngAdapter$EasyPassJudgeViewHolder_ViewBinding implements Unbinder {
  private RecordOrWorngAdapter.EasyPassJudgeViewHolder target;

  /**
   * source is the root view of the row, and every id below is searched for under it.
   */
  public RecordOrWorngAdapter$EasyPassJudgeViewHolder_ViewBinding(
      RecordOrWorngAdapter.EasyPassJudgeViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, naming the field in the
    // message. The judge row layout must therefore contain every view listed.
    target.txtFragmentAnswerJudgeQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_judge_question_title, "field 'txtFragmentAnswerJudgeQuestionTitle'", TextView.class);
    target.txtFragmentAnswerJudgeQuestionStem = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_judge_question_stem, "field 'txtFragmentAnswerJudgeQuestionStem'", TextView.class);
    target.txtJudgeTrue = Utils.findRequiredViewAsType(source, R.id.txt_judge_true, "field 'txtJudgeTrue'", TextView.class);
    target.txtJudgeFalse = Utils.findRequiredViewAsType(source, R.id.txt_judge_false, "field 'txtJudgeFalse'", TextView.class);
    // txt_answer_your_correct and txt_answer_favorite are also bound by the ordinary question
    // holder, so the judge and ordinary row layouts both declare these two ids.
    target.txtAnswerYourCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_your_correct, "field 'txtAnswerYourCorrect'", TextView.class);
    target.txtAnswerJudgeCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer_judge_correct_answer, "field 'txtAnswerJudgeCorrectAnswer'", TextView.class);
    target.txtAnswerJudgeCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_judge_correct, "field 'txtAnswerJudgeCorrect'", TextView.class);
    target.txtAnswerJudgeExplanation = Utils.findRequiredViewAsType(source, R.id.txt_answer_judge_explanation, "field 'txtAnswerJudgeExplanation'", TextView.class);
    // The correct-answer panel is a RelativeLayout here, and the holder field must be declared
    // with a matching type for the assignment to compile.
    target.viewAnswerJudgeCorrect = Utils.findRequiredViewAsType(source, R.id.view_answer_judge_correct, "field 'viewAnswerJudgeCorrect'", RelativeLayout.class);
    target.viewAnswerJudgeErrorCorrection = Utils.findRequiredViewAsType(source, R.id.view_answer_judge_error_correction, "field 'viewAnswerJudgeErrorCorrection'", LinearLayout.class);
    target.viewAnswerJudgeAskFriend = Utils.findRequiredViewAsType(source, R.id.view_answer_judge_ask_friend, "field 'viewAnswerJudgeAskFriend'", LinearLayout.class);
    target.txtAnswerFavorite = Utils.findRequiredViewAsType(source, R.id.txt_answer_favorite, "field 'txtAnswerFavorite'", TextView.class);
    target.viewAnswerJudgeFavorite = Utils.findRequiredViewAsType(source, R.id.view_answer_judge_favorite, "field 'viewAnswerJudgeFavorite'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecordOrWorngAdapter.EasyPassJudgeViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind fails at once with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views. Any holder code that
    // runs after unbind would then meet null fields.
    target.txtFragmentAnswerJudgeQuestionTitle = null;
    target.txtFragmentAnswerJudgeQuestionStem = null;
    target.txtJudgeTrue = null;
    target.txtJudgeFalse = null;
    target.txtAnswerYourCorrect = null;
    target.txtAnswerJudgeCorrectAnswer = null;
    target.txtAnswerJudgeCorrect = null;
    target.txtAnswerJudgeExplanation = null;
    target.viewAnswerJudgeCorrect = null;
    target.viewAnswerJudgeErrorCorrection = null;
    target.viewAnswerJudgeAskFriend = null;
    target.txtAnswerFavorite = null;
    target.viewAnswerJudgeFavorite = null;
  }
}
