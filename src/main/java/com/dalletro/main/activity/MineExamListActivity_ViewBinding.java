/*
 * Binds the FrameLayout with id view_mine_exam into MineExamListActivity.frameLayout, and unbind
 * clears the field again. When no source view is given, the search starts at the window's decor
 * view. findRequiredViewAsType fails when the view is missing or of another type.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class MineExamListActivity_ViewBinding implements Unbinder {
  private MineExamListActivity target;

  @UiThread
  public MineExamListActivity_ViewBinding(MineExamListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineExamListActivity_ViewBinding(MineExamListActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.view_mine_exam, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineExamListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
