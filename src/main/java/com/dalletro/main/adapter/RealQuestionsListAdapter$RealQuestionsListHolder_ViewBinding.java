/*
 * Fills the two view fields of a RealQuestionsListAdapter.RealQuestionsListHolder from its row
 * view by id. unbind clears them again and throws if it is called a second time.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class RealQuestionsListAdapter$RealQuestionsListHolder_ViewBinding implements Unbinder {
  private RealQuestionsListAdapter.RealQuestionsListHolder target;

  @UiThread
  public RealQuestionsListAdapter$RealQuestionsListHolder_ViewBinding(RealQuestionsListAdapter.RealQuestionsListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing under source or the view found
    // is of another type.
    target.txtRealQuestionName = Utils.findRequiredViewAsType(source, R.id.txt_real_question_name, "field 'txtRealQuestionName'", TextView.class);
    target.viewRealQuestion = Utils.findRequiredViewAsType(source, R.id.view_real_question, "field 'viewRealQuestion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealQuestionsListAdapter.RealQuestionsListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRealQuestionName = null;
    target.viewRealQuestion = null;
  }
}
