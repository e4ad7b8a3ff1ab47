/*
 * Attaches a ChapterProblemListAdapter row holder to its views. The constructor looks up eight
 * TextViews and two plain Views in the row view. It assigns each one to the holder field of the
 * same name. unbind nulls all ten fields. It may run only once per binding, because a later call
 * throws IllegalStateException. Each lookup names its field, so a layout without one of these ids
 * fails at bind time with that field named.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class ChapterProblemListAdapter$ChapterProblemListViewHolder_ViewBinding implements Unbinder {
  private ChapterProblemListAdapter.ChapterProblemListViewHolder target;

  @UiThread
  public ChapterProblemListAdapter$ChapterProblemListViewHolder_ViewBinding(
      ChapterProblemListAdapter.ChapterProblemListViewHolder target, View source) {
    this.target = target;

    target.txtContinueCorrectName = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_name, "field 'txtContinueCorrectName'", TextView.class);
    target.txtContinueCorrectQuestions = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_questions, "field 'txtContinueCorrectQuestions'", TextView.class);
    target.txtContinueCorrectNum = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_num, "field 'txtContinueCorrectNum'", TextView.class);
    target.txtContinueCorrectRate = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_rate, "field 'txtContinueCorrectRate'", TextView.class);
    target.txtContinueCompleteNum = Utils.findRequiredViewAsType(source, R.id.txt_continue_complete_num, "field 'txtContinueCompleteNum'", TextView.class);
    target.txtContinueCompleteRate = Utils.findRequiredViewAsType(source, R.id.txt_continue_complete_rate, "field 'txtContinueCompleteRate'", TextView.class);
    target.txtContinueAnswer = Utils.findRequiredViewAsType(source, R.id.txt_continue_answer, "field 'txtContinueAnswer'", TextView.class);
    target.txtContinueCorrect = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct, "field 'txtContinueCorrect'", TextView.class);
    // Plain Views are looked up without a type, since the holder declares them as View.
    target.viewContinueCorrect = Utils.findRequiredView(source, R.id.view_continue_correct, "field 'viewContinueCorrect'");
    target.viewAllTop = Utils.findRequiredView(source, R.id.view_all_top, "field 'viewAllTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterProblemListAdapter.ChapterProblemListViewHolder target = this.target;
    // Because target is set to null next, a second unbind is caught here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views once the binding ends.
    target.txtContinueCorrectName = null;
    target.txtContinueCorrectQuestions = null;
    target.txtContinueCorrectNum = null;
    target.txtContinueCorrectRate = null;
    target.txtContinueCompleteNum = null;
    target.txtContinueCompleteRate = null;
    target.txtContinueAnswer = null;
    target.txtContinueCorrect = null;
    target.viewContinueCorrect = null;
    target.viewAllTop = null;
  }
}
