/*
 * Looks up the nine views of a chapter row, eight text views and one clickable container, and
 * assigns them to a SubjectListViewHolder. unbind nulls each of them and refuses to run a second
 * time.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class SubjectListAdapter$SubjectListViewHolder_ViewBinding implements Unbinder {
  private SubjectListAdapter.SubjectListViewHolder target;

  @UiThread
  public SubjectListAdapter$SubjectListViewHolder_ViewBinding(
      SubjectListAdapter.SubjectListViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the layout lacks the id or the view is not a
    // TextView, so the layout and the holder fields must stay in step.
    target.txtContinueCorrectName = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_name, "field 'txtContinueCorrectName'", TextView.class);
    target.txtContinueCorrectQuestions = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_questions, "field 'txtContinueCorrectQuestions'", TextView.class);
    target.txtContinueCorrectNum = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_num, "field 'txtContinueCorrectNum'", TextView.class);
    target.txtContinueCorrectRate = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_rate, "field 'txtContinueCorrectRate'", TextView.class);
    target.txtContinueCompleteNum = Utils.findRequiredViewAsType(source, R.id.txt_continue_complete_num, "field 'txtContinueCompleteNum'", TextView.class);
    target.txtContinueCompleteRate = Utils.findRequiredViewAsType(source, R.id.txt_continue_complete_rate, "field 'txtContinueCompleteRate'", TextView.class);
    target.txtContinueAnswer = Utils.findRequiredViewAsType(source, R.id.txt_continue_answer, "field 'txtContinueAnswer'", TextView.class);
    target.txtContinueCorrect = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct, "field 'txtContinueCorrect'", TextView.class);
    // Fetched as a plain View because the adapter uses only its tag and its click listener.
    target.viewAllTop = Utils.findRequiredView(source, R.id.view_all_top, "field 'viewAllTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectListAdapter.SubjectListViewHolder target = this.target;
    // The stored target is cleared on the first call, which is what makes a repeated unbind throw
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is released here, so a field added to one place
    // needs the matching line in the other.
    target.txtContinueCorrectName = null;
    target.txtContinueCorrectQuestions = null;
    target.txtContinueCorrectNum = null;
    target.txtContinueCorrectRate = null;
    target.txtContinueCompleteNum = null;
    target.txtContinueCompleteRate = null;
    target.txtContinueAnswer = null;
    target.txtContinueCorrect = null;
    target.viewAllTop = null;
  }
}
