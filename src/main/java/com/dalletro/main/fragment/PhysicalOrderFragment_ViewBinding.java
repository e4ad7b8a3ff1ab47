/*
 * Binds PhysicalOrderFragment's tab bar and view pager from a root view by id, and fails if either
 * is missing or of another type. unbind clears both fields and throws if called again.
 */
package com.dalletro.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalletro.main.R;

public class PhysicalOrderFragment_ViewBinding implements Unbinder {
  private PhysicalOrderFragment fragment;

  @UiThread
  public PhysicalOrderFragment_ViewBinding(PhysicalOrderFragment fragment, View source) {
    this.fragment = fragment;

    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalOrderFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind reports the bindings as already cleared.
    fragment = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
