/*
 * Extends the base holder binding for EasyPassAdapter.CompletionViewHolder, adding 20 view fields
 * on top of those bound by the superclass. Construction binds the base fields first through super
 * and then these. unbind() clears these fields before handing off to the base unbind(), so the two
 * levels are filled and emptied together. The holder is stored twice, once here and once in the
 * base class, and each level keeps its own single-use check.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalletro.main.R;

public class EasyPassAdapter$CompletionViewHolder_ViewBinding extends EasyPassAdapter$BaseViewHolder_ViewBinding {
  /**
   * Kept under its own type so this level can reach CompletionViewHolder's fields; it becomes null
   * once unbind() has run.
   */
  private EasyPassAdapter.CompletionViewHolder completionHolder;

  @UiThread
  public EasyPassAdapter$CompletionViewHolder_ViewBinding(EasyPassAdapter.CompletionViewHolder completionHolder,
      View source) {
    // The base lookups run first, so a layout missing any base id fails before any completion
    // field is set.
    super(completionHolder, source);
    this.completionHolder = completionHolder;

    // The confirm button is looked up under view_answer_confirm_answer_completion, not the
    // view_answer_confirm_answer id used by the EasyPassBase binding, so the completion item
    // layout must carry this distinct id.
    completionHolder.viewAnswerConfirmAnswer = Utils.findRequiredViewAsType(source, R.id.view_answer_confirm_answer_completion, "field 'viewAnswerConfirmAnswer'", TextView.class);
    completionHolder.viewAnswerAndNote = Utils.findRequiredView(source, R.id.view_answer_and_note, "field 'viewAnswerAndNote'");
    completionHolder.editYourAnswer = Utils.findRequiredViewAsType(source, R.id.edit_your_answer, "field 'editYourAnswer'", EditText.class);
    completionHolder.txtYourAnswerNum = Utils.findRequiredViewAsType(source, R.id.txt_your_answer_num, "field 'txtYourAnswerNum'", TextView.class);
    completionHolder.txtAnswerArea = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_answer_area, "field 'txtAnswerArea'", TextView.class);
    completionHolder.viewYourAnswer = Utils.findRequiredView(source, R.id.view_your_answer, "field 'viewYourAnswer'");
    completionHolder.txtBookPoints = Utils.findRequiredViewAsType(source, R.id.txt_book_points, "field 'txtBookPoints'", TextView.class);
    completionHolder.viewEasyProblem = Utils.findRequiredView(source, R.id.view_easy_problem, "field 'viewEasyProblem'");
    completionHolder.viewAnswerQuestionAnswerArea = Utils.findRequiredView(source, R.id.view_answer_question_answer_area, "field 'viewAnswerQuestionAnswerArea'");
    completionHolder.txt_note_completion_judge_true = Utils.findRequiredViewAsType(source, R.id.txt_note_completion_judge_true, "field 'txt_note_completion_judge_true'", TextView.class);
    completionHolder.txt_note_completion_judge_false = Utils.findRequiredViewAsType(source, R.id.txt_note_completion_judge_false, "field 'txt_note_completion_judge_false'", TextView.class);
    completionHolder.viewAnswerCorrectJudge = Utils.findRequiredView(source, R.id.view_answer_correct_judge, "field 'viewAnswerCorrectJudge'");
    completionHolder.txtAnswerCorrectJudge = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct_judge, "field 'txtAnswerCorrectJudge'", TextView.class);
    completionHolder.txtAnswerCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct_answer, "field 'txtAnswerCorrectAnswer'", TextView.class);
    completionHolder.txtAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct, "field 'txtAnswerCorrect'", TextView.class);
    // view_answer_correct is taken as a plain View here, while the EasyPassBase binding requires a
    // RelativeLayout under the same id.
    completionHolder.viewAnswerCorrect = Utils.findRequiredView(source, R.id.view_answer_correct, "field 'viewAnswerCorrect'");
    completionHolder.viewBookPoints = Utils.findRequiredView(source, R.id.view_book_points, "field 'viewBookPoints'");
    completionHolder.txtBookPointsTitle = Utils.findRequiredViewAsType(source, R.id.txt_book_points_title, "field 'txtBookPointsTitle'", TextView.class);
    completionHolder.imageBookPoints = Utils.findRequiredViewAsType(source, R.id.image_book_points, "field 'imageBookPoints'", ImageView.class);
    completionHolder.frameLayoutEasyPlayVideo = Utils.findRequiredViewAsType(source, R.id.frame_layout_easy_play_video, "field 'frameLayoutEasyPlayVideo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EasyPassAdapter.CompletionViewHolder completionHolder = this.completionHolder;
    // Throws on a second call before anything is cleared, so neither this level nor the base level
    // runs twice.
    if (completionHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.completionHolder = null;

    completionHolder.viewAnswerConfirmAnswer = null;
    completionHolder.viewAnswerAndNote = null;
    completionHolder.editYourAnswer = null;
    completionHolder.txtYourAnswerNum = null;
    completionHolder.txtAnswerArea = null;
    completionHolder.viewYourAnswer = null;
    completionHolder.txtBookPoints = null;
    completionHolder.viewEasyProblem = null;
    completionHolder.viewAnswerQuestionAnswerArea = null;
    completionHolder.txt_note_completion_judge_true = null;
    completionHolder.txt_note_completion_judge_false = null;
    completionHolder.viewAnswerCorrectJudge = null;
    completionHolder.txtAnswerCorrectJudge = null;
    completionHolder.txtAnswerCorrectAnswer = null;
    completionHolder.txtAnswerCorrect = null;
    completionHolder.viewAnswerCorrect = null;
    completionHolder.viewBookPoints = null;
    completionHolder.txtBookPointsTitle = null;
    completionHolder.imageBookPoints = null;
    completionHolder.frameLayoutEasyPlayVideo = null;

    // Base fields are cleared last. The base unbind() checks its own holder reference, so it still
    // works after completionHolder was nulled above.
    super.unbind();
  }
}
