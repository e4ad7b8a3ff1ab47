/*
 * Binds the button text and label views of an OrderButtonListAdapter row holder and clears them on
 * unbind. unbind throws when called again after the holder has been released.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class OrderButtonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderButtonListAdapter.ViewHolder target;

  @UiThread
  public OrderButtonListAdapter$ViewHolder_ViewBinding(OrderButtonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here with the field name in the message.
    target.txtGoto = Utils.findRequiredViewAsType(source, R.id.txt_goto, "field 'txtGoto'", TextView.class);
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderButtonListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGoto = null;
    target.txtLabel = null;
  }
}
