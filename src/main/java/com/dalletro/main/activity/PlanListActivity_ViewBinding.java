/*
 * Binds PlanListActivity's txt_warm_prompt field to the TextView with that id under the given
 * root, or under the window's decor view when only the activity is passed, and clears it again on
 * unbind.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class PlanListActivity_ViewBinding implements Unbinder {
  private PlanListActivity target;

  public PlanListActivity_ViewBinding(PlanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanListActivity_ViewBinding(PlanListActivity target, View source) {
    this.target = target;

    target.txt_warm_prompt = Utils.findRequiredViewAsType(source, R.id.txt_warm_prompt, "field 'txt_warm_prompt'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanListActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_warm_prompt = null;
  }
}
