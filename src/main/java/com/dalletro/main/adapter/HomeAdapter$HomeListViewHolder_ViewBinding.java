/*
 * Binds a HomeListViewHolder's title, read-count and badge text views and its root view from the
 * row layout, and later detaches them. The constructor must run before the holder's fields are
 * read. unbind may run only once per binding, because a second call throws.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class HomeAdapter$HomeListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept only so that unbind can clear the same instance.
   */
  private HomeAdapter.HomeListViewHolder target;

  @UiThread
  public HomeAdapter$HomeListViewHolder_ViewBinding(HomeAdapter.HomeListViewHolder target,
      View source) {
    this.target = target;

    target.txt_bought = Utils.findRequiredViewAsType(source, R.id.txt_bought, "field 'txt_bought'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_reading_num = Utils.findRequiredViewAsType(source, R.id.txt_reading_num, "field 'txt_reading_num'", TextView.class);
    target.layout_root = Utils.findRequiredView(source, R.id.layout_root, "field 'layout_root'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeListViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_bought = null;
    target.txt_title = null;
    target.txt_reading_num = null;
    target.layout_root = null;
  }
}
