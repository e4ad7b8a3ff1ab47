/*
 * Binds the 20 answer, analysis, book-point and video views of
 * EasyPassAdapter.EasyPassBaseViewHolder on top of the base holder binding, and is itself the
 * superclass binding for the A3test holder. The constructor fills the base fields through super
 * and then these. unbind() nulls these fields and then calls the base unbind(). Each level keeps
 * its own typed holder reference, which is nulled on the first unbind(), so a repeated call throws
 * IllegalStateException before any field changes.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalletro.main.R;

public class EasyPassAdapter$EasyPassBaseViewHolder_ViewBinding extends EasyPassAdapter$BaseViewHolder_ViewBinding {
  /**
   * Typed reference so this level can write its own fields; the base class keeps a separate
   * reference to the same object.
   */
  private EasyPassAdapter.EasyPassBaseViewHolder easyPassBaseHolder;

  @UiThread
  public EasyPassAdapter$EasyPassBaseViewHolder_ViewBinding(
      EasyPassAdapter.EasyPassBaseViewHolder easyPassBaseHolder, View source) {
    // Passes the same holder and root up, so all base ids are resolved first, and a missing one
    // aborts before this level's lookups.
    super(easyPassBaseHolder, source);
    this.easyPassBaseHolder = easyPassBaseHolder;

    // Each typed lookup both finds the view and checks its class. A mismatch, for example
    // view_answer_correct not being a RelativeLayout, throws during construction.
    easyPassBaseHolder.listFragmentAnswerOption = Utils.findRequiredViewAsType(source, R.id.list_fragment_answer_option, "field 'listFragmentAnswerOption'", RecyclerView.class);
    easyPassBaseHolder.viewAnswerConfirmAnswer = Utils.findRequiredViewAsType(source, R.id.view_answer_confirm_answer, "field 'viewAnswerConfirmAnswer'", TextView.class);
    easyPassBaseHolder.txtAnswerCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct_answer, "field 'txtAnswerCorrectAnswer'", TextView.class);
    easyPassBaseHolder.txtAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct, "field 'txtAnswerCorrect'", TextView.class);
    easyPassBaseHolder.txtAnswerAccuracy = Utils.findRequiredViewAsType(source, R.id.txt_answer_accuracy, "field 'txtAnswerAccuracy'", TextView.class);
    easyPassBaseHolder.txtAnswerAnalysis = Utils.findRequiredViewAsType(source, R.id.txt_answer_analysis, "field 'txtAnswerAnalysis'", TextView.class);
    easyPassBaseHolder.txtAnswerWen = Utils.findRequiredViewAsType(source, R.id.txt_answer_wen, "field 'txtAnswerWen'", TextView.class);
    easyPassBaseHolder.viewAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.view_answer_correct, "field 'viewAnswerCorrect'", RelativeLayout.class);
    easyPassBaseHolder.viewAnswerCorrectAnalysis = Utils.findRequiredViewAsType(source, R.id.view_answer_correct_analysis, "field 'viewAnswerCorrectAnalysis'", RelativeLayout.class);
    easyPassBaseHolder.viewAnswerAndNote = Utils.findRequiredView(source, R.id.view_answer_and_note, "field 'viewAnswerAndNote'");
    // view_bottom is also looked up by the base binding, as a LinearLayout. Here it is taken as a
    // plain View, but both lookups run on the same root, so the element must still pass the
    // LinearLayout check.
    easyPassBaseHolder.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    easyPassBaseHolder.txtAnswerYourCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_your_correct, "field 'txtAnswerYourCorrect'", TextView.class);
    easyPassBaseHolder.txtAnswerYourAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer_your_answer, "field 'txtAnswerYourAnswer'", TextView.class);
    easyPassBaseHolder.txtAnswerAccuracyDescribe = Utils.findRequiredViewAsType(source, R.id.txt_answer_accuracy_describe, "field 'txtAnswerAccuracyDescribe'", TextView.class);
    easyPassBaseHolder.viewEasyProblem = Utils.findRequiredView(source, R.id.view_easy_problem, "field 'viewEasyProblem'");
    easyPassBaseHolder.txtBookPoints = Utils.findRequiredViewAsType(source, R.id.txt_book_points, "field 'txtBookPoints'", TextView.class);
    easyPassBaseHolder.viewBookPoints = Utils.findRequiredView(source, R.id.view_book_points, "field 'viewBookPoints'");
    easyPassBaseHolder.txtBookPointsTitle = Utils.findRequiredViewAsType(source, R.id.txt_book_points_title, "field 'txtBookPointsTitle'", TextView.class);
    easyPassBaseHolder.imageBookPoints = Utils.findRequiredViewAsType(source, R.id.image_book_points, "field 'imageBookPoints'", ImageView.class);
    easyPassBaseHolder.frameLayoutEasyPlayVideo = Utils.findRequiredViewAsType(source, R.id.frame_layout_easy_play_video, "field 'frameLayoutEasyPlayVideo'", FrameLayout.class);
  }

  /**
   * When called from the A3test binding's unbind(), this runs only after that level's own fields
   * have been cleared.
   */
  @Override
  public void unbind() {
    EasyPassAdapter.EasyPassBaseViewHolder easyPassBaseHolder = this.easyPassBaseHolder;
    if (easyPassBaseHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.easyPassBaseHolder = null;

    easyPassBaseHolder.listFragmentAnswerOption = null;
    easyPassBaseHolder.viewAnswerConfirmAnswer = null;
    easyPassBaseHolder.txtAnswerCorrectAnswer = null;
    easyPassBaseHolder.txtAnswerCorrect = null;
    easyPassBaseHolder.txtAnswerAccuracy = null;
    easyPassBaseHolder.txtAnswerAnalysis = null;
    easyPassBaseHolder.txtAnswerWen = null;
    easyPassBaseHolder.viewAnswerCorrect = null;
    easyPassBaseHolder.viewAnswerCorrectAnalysis = null;
    easyPassBaseHolder.viewAnswerAndNote = null;
    easyPassBaseHolder.viewBottom = null;
    easyPassBaseHolder.txtAnswerYourCorrect = null;
    easyPassBaseHolder.txtAnswerYourAnswer = null;
    easyPassBaseHolder.txtAnswerAccuracyDescribe = null;
    easyPassBaseHolder.viewEasyProblem = null;
    easyPassBaseHolder.txtBookPoints = null;
    easyPassBaseHolder.viewBookPoints = null;
    easyPassBaseHolder.txtBookPointsTitle = null;
    easyPassBaseHolder.imageBookPoints = null;
    easyPassBaseHolder.frameLayoutEasyPlayVideo = null;

    // Hands off to the base unbind(), which clears the shared holder fields and applies its own
    // already-cleared check.
    super.unbind();
  }
}
