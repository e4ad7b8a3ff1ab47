/*
 * Connects the fields of an EasyQuestionAdapter.ViewHolder to the views of one inflated question
 * row, and later detaches them. The constructor looks up each view by id inside the given source
 * view and stores it on the holder. unbind clears the same sixteen fields and drops the holder
 * reference, so it can succeed only once per binding.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.NoScrollGridView;
import com.dalletro.main.R;

/**
 * Returned as an Unbinder by ButterKnife.bind, which the holder's constructor calls, so the caller
 * can later release the row's views.
 */
public class EasyQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, and that is how a second unbind call is
   * detected.
   */
  private EasyQuestionAdapter.ViewHolder target;

  @UiThread
  public EasyQuestionAdapter$ViewHolder_ViewBinding(EasyQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the quoted field when the id is
    // absent from source. A layout missing any of these ids therefore fails at bind time rather
    // than with a later null dereference.
    target.viewItemOptionTitleOption = Utils.findRequiredView(source, R.id.view_item_option_title_option, "field 'viewItemOptionTitleOption'");
    // findRequiredViewAsType also casts the found view to the given class, and fails with a
    // message naming the field if the view is of another type.
    target.txtItemOptionTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_option_title, "field 'txtItemOptionTitle'", TextView.class);
    target.txtItemOptionOption = Utils.findRequiredViewAsType(source, R.id.txt_item_option_option, "field 'txtItemOptionOption'", NoScrollGridView.class);
    target.viewOptionBall = Utils.findRequiredView(source, R.id.view_option_b_all, "field 'viewOptionBall'");
    target.viewItemAnswerCorrect = Utils.findRequiredView(source, R.id.view_item_answer_correct, "field 'viewItemAnswerCorrect'");
    target.txtAnswerYourAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer_your_answer, "field 'txtAnswerYourAnswer'", TextView.class);
    target.txtAnswerYourCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_your_correct, "field 'txtAnswerYourCorrect'", TextView.class);
    target.txtItemAnswerCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_item_answer_correct_answer, "field 'txtItemAnswerCorrectAnswer'", TextView.class);
    target.txtItemAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.txt_item_answer_correct, "field 'txtItemAnswerCorrect'", TextView.class);
    target.viewAnswerAnalysis = Utils.findRequiredView(source, R.id.view_answer_analysis, "field 'viewAnswerAnalysis'");
    target.txtAnswerWen = Utils.findRequiredViewAsType(source, R.id.txt_answer_wen, "field 'txtAnswerWen'", TextView.class);
    target.txtAnswerAnalysis = Utils.findRequiredViewAsType(source, R.id.txt_answer_analysis, "field 'txtAnswerAnalysis'", TextView.class);
    target.viewBookPoints = Utils.findRequiredView(source, R.id.view_book_points, "field 'viewBookPoints'");
    target.txtBookPointsTitle = Utils.findRequiredViewAsType(source, R.id.txt_book_points_title, "field 'txtBookPointsTitle'", TextView.class);
    target.txtBookPoints = Utils.findRequiredViewAsType(source, R.id.txt_book_points, "field 'txtBookPoints'", TextView.class);
    target.imageBookPoints = Utils.findRequiredViewAsType(source, R.id.image_book_points, "field 'imageBookPoints'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasyQuestionAdapter.ViewHolder target = this.target;
    // The first call nulls target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the holder no longer keeps the row's views reachable once
    // unbound.
    target.viewItemOptionTitleOption = null;
    target.txtItemOptionTitle = null;
    target.txtItemOptionOption = null;
    target.viewOptionBall = null;
    target.viewItemAnswerCorrect = null;
    target.txtAnswerYourAnswer = null;
    target.txtAnswerYourCorrect = null;
    target.txtItemAnswerCorrectAnswer = null;
    target.txtItemAnswerCorrect = null;
    target.viewAnswerAnalysis = null;
    target.txtAnswerWen = null;
    target.txtAnswerAnalysis = null;
    target.viewBookPoints = null;
    target.txtBookPointsTitle = null;
    target.txtBookPoints = null;
    target.imageBookPoints = null;
  }
}
