/*
 * Connects ChooseCategoryAdapter.ViewHolder's three view fields to the child views of an inflated
 * row, and clears them again on unbind. ButterKnife.bind in the holder's constructor creates it
 * from the holder's class name plus "_ViewBinding". It runs on the UI thread.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class ChooseCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCategoryAdapter.ViewHolder target;

  @UiThread
  public ChooseCategoryAdapter$ViewHolder_ViewBinding(ChooseCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong type. txtChooseSonAll uses the untyped lookup because its field is a plain
    // View.
    target.txtChooseSonName = Utils.findRequiredViewAsType(source, R.id.txt_choose_son_name, "field 'txtChooseSonName'", TextView.class);
    target.imageChooseSonDown = Utils.findRequiredViewAsType(source, R.id.image_choose_son_down, "field 'imageChooseSonDown'", ImageView.class);
    target.txtChooseSonAll = Utils.findRequiredView(source, R.id.txt_choose_son_all, "field 'txtChooseSonAll'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCategoryAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChooseSonName = null;
    target.imageChooseSonDown = null;
    target.txtChooseSonAll = null;
  }
}
