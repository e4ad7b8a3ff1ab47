/*
 * Connects the three views of an ExaminationBQuestionAdapter.ViewHolder: the title text, the
 * option grid and the card background view. Each is looked up by id in the row view, and binding
 * fails if one is missing or has the wrong type. unbind clears all three and refuses a second
 * call.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.NoScrollGridView;
import com.dalletro.main.R;

public class ExaminationBQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExaminationBQuestionAdapter.ViewHolder target;

  @UiThread
  public ExaminationBQuestionAdapter$ViewHolder_ViewBinding(ExaminationBQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtItemOptionTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_option_title, "field 'txtItemOptionTitle'", TextView.class);
    // The option grid must be a NoScrollGridView, or the cast check in findRequiredViewAsType
    // fails.
    target.txtItemOptionOption = Utils.findRequiredViewAsType(source, R.id.txt_item_option_option, "field 'txtItemOptionOption'", NoScrollGridView.class);
    target.viewOptionBall = Utils.findRequiredView(source, R.id.view_option_b_all, "field 'viewOptionBall'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationBQuestionAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItemOptionTitle = null;
    target.txtItemOptionOption = null;
    target.viewOptionBall = null;
  }
}
