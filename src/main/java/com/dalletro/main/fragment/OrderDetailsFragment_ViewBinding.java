/*
 * Binds OrderDetailsFragment's list, refresh layout, look button and empty view from a root view
 * by id, and clears them on unbind. Each lookup fails if the id is missing or the view has another
 * type. unbind works once and throws on any later call.
 */
package com.dalletro.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDetailsFragment_ViewBinding implements Unbinder {
  private OrderDetailsFragment fragment;

  @UiThread
  public OrderDetailsFragment_ViewBinding(OrderDetailsFragment fragment, View source) {
    this.fragment = fragment;

    fragment.recyList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyList'", RecyclerView.class);
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    fragment.txtLook = Utils.findRequiredViewAsType(source, R.id.txt_look, "field 'txtLook'", TextView.class);
    fragment.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes a second unbind hit the check above. The fragment fields are then
    // cleared, so the fragment's own null checks see the views as gone.
    fragment = null;

    target.recyList = null;
    target.refreshLayout = null;
    target.txtLook = null;
    target.llEmpty = null;
  }
}
