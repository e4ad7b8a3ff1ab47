/*
 * Binds the three views of an account row to the fields of a SelectAccountHolder, and later
 * releases them. The constructor looks up each view by id inside the given source view. unbind
 * nulls the holder's fields and the stored target, so each binding can be unbound only once.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalletro.main.R;

public class SelectAccountAdapter$SelectAccountHolder_ViewBinding implements Unbinder {
  private SelectAccountAdapter.SelectAccountHolder target;

  @UiThread
  public SelectAccountAdapter$SelectAccountHolder_ViewBinding(
      SelectAccountAdapter.SelectAccountHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the layout lacks this id or the
    // view found is not a TextView.
    target.tvAccountUid = Utils.findRequiredViewAsType(source, R.id.tv_account_uid, "field 'tvAccountUid'", TextView.class);
    target.shapeableImageViewIcon = Utils.findRequiredViewAsType(source, R.id.shapeableImageView_icon, "field 'shapeableImageViewIcon'", ShapeableImageView.class);
    target.viewSelectAccount = Utils.findRequiredView(source, R.id.view_select_account, "field 'viewSelectAccount'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAccountAdapter.SelectAccountHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountUid = null;
    target.shapeableImageViewIcon = null;
    target.viewSelectAccount = null;
  }
}
