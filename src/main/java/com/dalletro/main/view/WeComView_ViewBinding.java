/*
 * Finds the group name TextView by id in a source view and stores it in a WeComView, then clears
 * it on unbind. A second unbind throws.
 */
package com.dalletro.main.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class WeComView_ViewBinding implements Unbinder {
  private WeComView target;

  @UiThread
  public WeComView_ViewBinding(WeComView target) {
    this(target, target);
  }

  @UiThread
  public WeComView_ViewBinding(WeComView target, View source) {
    this.target = target;

    // Fails with an error naming txtGroupName if the id is missing or the view is not a TextView.
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txt_group_name, "field 'txtGroupName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeComView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGroupName = null;
  }
}
