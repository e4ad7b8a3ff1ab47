/*
 * Connects the two views of an EbookPointsGroupAdapter.EbookPointsGroupListHolder row, the name
 * text and the clickable layout, and releases them again. The constructor finds both by id in the
 * row view and fails if either is missing or of the wrong type. unbind nulls them and throws if
 * called a second time.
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

public class EbookPointsGroupAdapter$EbookPointsGroupListHolder_ViewBinding implements Unbinder {
  private EbookPointsGroupAdapter.EbookPointsGroupListHolder target;

  @UiThread
  public EbookPointsGroupAdapter$EbookPointsGroupListHolder_ViewBinding(
      EbookPointsGroupAdapter.EbookPointsGroupListHolder target, View source) {
    this.target = target;

    target.txtRealQuestionName = Utils.findRequiredViewAsType(source, R.id.txt_real_question_name, "field 'txtRealQuestionName'", TextView.class);
    target.viewRealQuestion = Utils.findRequiredViewAsType(source, R.id.view_real_question, "field 'viewRealQuestion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EbookPointsGroupAdapter.EbookPointsGroupListHolder target = this.target;
    // A null target means unbind already ran once, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRealQuestionName = null;
    target.viewRealQuestion = null;
  }
}
