/*
 * Finds the four views of a chapter record row and stores them in
 * RecordAdapter.RecordAdViewHolder, then clears them on unbind; ButterKnife.bind in the holder's
 * constructor creates it.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class RecordAdapter$RecordAdViewHolder_ViewBinding implements Unbinder {
  private RecordAdapter.RecordAdViewHolder target;

  @UiThread
  public RecordAdapter$RecordAdViewHolder_ViewBinding(RecordAdapter.RecordAdViewHolder target,
      View source) {
    this.target = target;

    target.txtContinueCorrectName = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_name, "field 'txtContinueCorrectName'", TextView.class);
    target.txtContinueCorrectQuestions = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct_questions, "field 'txtContinueCorrectQuestions'", TextView.class);
    target.txtContinueCorrect = Utils.findRequiredViewAsType(source, R.id.txt_continue_correct, "field 'txtContinueCorrect'", TextView.class);
    // viewAll is looked up without a type check because its field is a plain View, but the lookup
    // still throws if the id is missing.
    target.viewAll = Utils.findRequiredView(source, R.id.view_all_top, "field 'viewAll'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.RecordAdViewHolder target = this.target;
    // Calling unbind twice throws here, as the first call cleared the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContinueCorrectName = null;
    target.txtContinueCorrectQuestions = null;
    target.txtContinueCorrect = null;
    target.viewAll = null;
  }
}
