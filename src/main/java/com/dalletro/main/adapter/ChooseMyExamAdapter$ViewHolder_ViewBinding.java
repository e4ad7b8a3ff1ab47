/*
 * Attaches ChooseMyExamAdapter.ViewHolder's subject-name and purchased-badge fields to their views
 * in a row, and clears them on unbind. ButterKnife.bind in the holder's constructor creates it on
 * the UI thread.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class ChooseMyExamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseMyExamAdapter.ViewHolder target;

  @UiThread
  public ChooseMyExamAdapter$ViewHolder_ViewBinding(ChooseMyExamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view or one of the wrong type throws IllegalStateException with this field
    // description in the message.
    target.txtItemChooseSubjectName = Utils.findRequiredViewAsType(source, R.id.txt_item_choose_subject_name, "field 'txtItemChooseSubjectName'", TextView.class);
    target.tvPurchased = Utils.findRequiredViewAsType(source, R.id.txt_item_subject_purchased, "field 'tvPurchased'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMyExamAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItemChooseSubjectName = null;
    target.tvPurchased = null;
  }
}
