/*
 * Connects MenuFragment's two RecyclerView fields to the views with matching ids under source, and
 * clears them again in unbind. Each lookup throws if its id is missing or the view is not a
 * RecyclerView.
 */
package com.dalletro.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  @UiThread
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    target.recyMenuOne = Utils.findRequiredViewAsType(source, R.id.recy_menu_one, "field 'recyMenuOne'", RecyclerView.class);
    target.recyMenuTwo = Utils.findRequiredViewAsType(source, R.id.recy_menu_two, "field 'recyMenuTwo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyMenuOne = null;
    target.recyMenuTwo = null;
  }
}
