/*
 * Assigns the name text, the selection marker and the tappable area of a tab row to a
 * SelectAccountTabHolder. unbind clears those fields and throws if it is called a second time.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class SelectAccountTabAdapter$SelectAccountTabHolder_ViewBinding implements Unbinder {
  private SelectAccountTabAdapter.SelectAccountTabHolder target;

  @UiThread
  public SelectAccountTabAdapter$SelectAccountTabHolder_ViewBinding(
      SelectAccountTabAdapter.SelectAccountTabHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.viewSelect = Utils.findRequiredView(source, R.id.view_select, "field 'viewSelect'");
    // The adapter's click handling depends on this view, so a layout without the id fails at bind
    // time, not on the first tap.
    target.viewTabMenuAll = Utils.findRequiredView(source, R.id.view_tab_menu_all, "field 'viewTabMenuAll'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAccountTabAdapter.SelectAccountTabHolder target = this.target;
    // target is nulled right after this check, so a repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.viewSelect = null;
    target.viewTabMenuAll = null;
  }
}
