/*
 * Binds the two views of a province/city list row to its view holder, and clears them again. The
 * constructor looks up the row's text view and check-mark image in the given row view and stores
 * them in the holder's fields. unbind nulls both fields, and it may run only once per binding.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class AddressAddActivity$ProvinceCitysAdapter$ProvinceViewHolder_ViewBinding implements Unbinder {
  private AddressAddActivity.ProvinceCitysAdapter.ProvinceViewHolder target;

  @UiThread
  public AddressAddActivity$ProvinceCitysAdapter$ProvinceViewHolder_ViewBinding(AddressAddActivity.ProvinceCitysAdapter.ProvinceViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageViewCheckMark = Utils.findRequiredViewAsType(source, R.id.imageViewCheckMark, "field 'imageViewCheckMark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAddActivity.ProvinceCitysAdapter.ProvinceViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageViewCheckMark = null;
  }
}
