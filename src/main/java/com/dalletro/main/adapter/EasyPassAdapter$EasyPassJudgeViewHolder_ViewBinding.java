/*
 * Wires the views of the judge-question item layout into an
 * EasyPassAdapter.EasyPassJudgeViewHolder and later releases them. The constructor first lets the
 * base binding fill the fields that BaseViewHolder declares, then looks up each judge-specific
 * view by id inside the same source view. unbind() works in reverse: it nulls this class's fields
 * and then lets the base binding clear its own. Each binding instance can be unbound only once.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalletro.main.R;

public class EasyPassAdapter$EasyPassJudgeViewHolder_ViewBinding extends EasyPassAdapter$BaseViewHolder_ViewBinding {
  /**
   * Holds the view holder while bindings are live; it is set to null on unbind, which is how a
   * second unbind call is detected.
   */
  private EasyPassAdapter.EasyPassJudgeViewHolder target;

  @UiThread
  public EasyPassAdapter$EasyPassJudgeViewHolder_ViewBinding(EasyPassAdapter.EasyPassJudgeViewHolder target,
      View source) {
    // Base-class fields must be bound from the same source before the judge-specific ones below.
    super(target, source);

    this.target = target;

    // ButterKnife's Utils looks the id up under source and casts it to the given class; if the
    // view is missing it throws, and the quoted field name is used in that error message.
    target.txtJudgeTrue = Utils.findRequiredViewAsType(source, R.id.txt_judge_true, "field 'txtJudgeTrue'", TextView.class);
    target.txtJudgeFalse = Utils.findRequiredViewAsType(source, R.id.txt_judge_false, "field 'txtJudgeFalse'", TextView.class);
    target.txtAnswerCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct_answer, "field 'txtAnswerCorrectAnswer'", TextView.class);
    target.txtAnswerAccuracy = Utils.findRequiredViewAsType(source, R.id.txt_answer_accuracy, "field 'txtAnswerAccuracy'", TextView.class);
    target.txtAnswerAnalysis = Utils.findRequiredViewAsType(source, R.id.txt_answer_analysis, "field 'txtAnswerAnalysis'", TextView.class);
    target.txtAnswerWen = Utils.findRequiredViewAsType(source, R.id.txt_answer_wen, "field 'txtAnswerWen'", TextView.class);
    // Fields declared as plain View use findRequiredView, which does no cast.
    target.viewAnswerAndNote = Utils.findRequiredView(source, R.id.view_answer_and_note, "field 'viewAnswerAndNote'");
    target.viewJudge = Utils.findRequiredView(source, R.id.view_judge, "field 'viewJudge'");
    target.txtAnswerYourCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_your_correct, "field 'txtAnswerYourCorrect'", TextView.class);
    target.txtAnswerYourAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer_your_answer, "field 'txtAnswerYourAnswer'", TextView.class);
    target.viewEasyProblem = Utils.findRequiredView(source, R.id.view_easy_problem, "field 'viewEasyProblem'");
    target.viewAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.view_answer_correct, "field 'viewAnswerCorrect'", RelativeLayout.class);
    target.viewAnswerCorrectAnalysis = Utils.findRequiredViewAsType(source, R.id.view_answer_correct_analysis, "field 'viewAnswerCorrectAnalysis'", RelativeLayout.class);
    target.txtAnswerAccuracyDescribe = Utils.findRequiredViewAsType(source, R.id.txt_answer_accuracy_describe, "field 'txtAnswerAccuracyDescribe'", TextView.class);
    target.txtBookPoints = Utils.findRequiredViewAsType(source, R.id.txt_book_points, "field 'txtBookPoints'", TextView.class);
    target.viewBookPoints = Utils.findRequiredView(source, R.id.view_book_points, "field 'viewBookPoints'");
    target.txtBookPointsTitle = Utils.findRequiredViewAsType(source, R.id.txt_book_points_title, "field 'txtBookPointsTitle'", TextView.class);
    target.imageBookPoints = Utils.findRequiredViewAsType(source, R.id.image_book_points, "field 'imageBookPoints'", ImageView.class);
    target.txtAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct, "field 'txtAnswerCorrect'", TextView.class);
    target.frameLayoutEasyPlayVideo = Utils.findRequiredViewAsType(source, R.id.frame_layout_easy_play_video, "field 'frameLayoutEasyPlayVideo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EasyPassAdapter.EasyPassJudgeViewHolder target = this.target;
    // A second unbind fails fast here instead of silently nulling an already-released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields so this binding no longer points at the holder.
    this.target = null;

    target.txtJudgeTrue = null;
    target.txtJudgeFalse = null;
    target.txtAnswerCorrectAnswer = null;
    target.txtAnswerAccuracy = null;
    target.txtAnswerAnalysis = null;
    target.txtAnswerWen = null;
    target.viewAnswerAndNote = null;
    target.viewJudge = null;
    target.txtAnswerYourCorrect = null;
    target.txtAnswerYourAnswer = null;
    target.viewEasyProblem = null;
    target.viewAnswerCorrect = null;
    target.viewAnswerCorrectAnalysis = null;
    target.txtAnswerAccuracyDescribe = null;
    target.txtBookPoints = null;
    target.viewBookPoints = null;
    target.txtBookPointsTitle = null;
    target.imageBookPoints = null;
    target.txtAnswerCorrect = null;
    target.frameLayoutEasyPlayVideo = null;

    // Runs last, so the base binding releases the fields it bound in super(target, source) after
    // this subclass has cleared its own.
    super.unbind();
  }
}
