/*
 * Binds ChooseSubjectAdapter.ViewHolder's name text, purchased badge and row layout fields to the
 * views of a subject row, and nulls them on unbind. ButterKnife.bind in the holder's constructor
 * creates it on the UI thread.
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

public class ChooseSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseSubjectAdapter.ViewHolder target;

  @UiThread
  public ChooseSubjectAdapter$ViewHolder_ViewBinding(ChooseSubjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException with the quoted field
    // description.
    target.txtItemChooseSubjectName = Utils.findRequiredViewAsType(source, R.id.txt_item_choose_subject_name, "field 'txtItemChooseSubjectName'", TextView.class);
    target.tvPurchased = Utils.findRequiredViewAsType(source, R.id.txt_item_subject_purchased, "field 'tvPurchased'", TextView.class);
    // The view with id ll_item_subject_purchased must be a LinearLayout for this cast to succeed.
    target.ll_item_subject_purchased = Utils.findRequiredViewAsType(source, R.id.ll_item_subject_purchased, "field 'll_item_subject_purchased'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSubjectAdapter.ViewHolder target = this.target;
    // target is cleared first, so a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItemChooseSubjectName = null;
    target.tvPurchased = null;
    target.ll_item_subject_purchased = null;
  }
}
