/*
 * Binds the four views of an OrderDetailAdapter row holder from the row view: status text,
 * embedded list, logistics text and the logistics container. It releases them again on unbind.
 * Each lookup checks both the id and the view type. unbind may run only once, because it nulls the
 * stored holder and throws when it finds it already null.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.NoScrollListView;
import com.dalletro.main.R;

public class OrderDetailAdapter$OrderDetailViewHolder_ViewBinding implements Unbinder {
  private OrderDetailAdapter.OrderDetailViewHolder target;

  @UiThread
  public OrderDetailAdapter$OrderDetailViewHolder_ViewBinding(OrderDetailAdapter.OrderDetailViewHolder target,
      View source) {
    this.target = target;

    // The quoted string is used only in the exception message, when the view is missing or is of
    // another type.
    target.tvOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_status, "field 'tvOrderDetailStatus'", TextView.class);
    target.listViewOrderDetail = Utils.findRequiredViewAsType(source, R.id.list_view_order_detail, "field 'listViewOrderDetail'", NoScrollListView.class);
    target.tvOrderDetailLogistics = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_logistics, "field 'tvOrderDetailLogistics'", TextView.class);
    target.flLogistics = Utils.findRequiredViewAsType(source, R.id.fl_order_detail_logistics, "field 'flLogistics'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter.OrderDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderDetailStatus = null;
    target.listViewOrderDetail = null;
    target.tvOrderDetailLogistics = null;
    target.flLogistics = null;
  }
}
