/*
 * Connects the seven views of one order card in OrderListAdapter to its ViewHolder fields.
 * ButterKnife.bind in the ViewHolder constructor runs this constructor. unbind clears the fields
 * and the target, so a second call fails.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any id missing from the inflated layout, or a view of the wrong class, throws here and stops
    // the holder from being created.
    target.txtCreateAt = Utils.findRequiredViewAsType(source, R.id.txt_create_at, "field 'txtCreateAt'", TextView.class);
    target.txtPayStatus = Utils.findRequiredViewAsType(source, R.id.txt_pay_status, "field 'txtPayStatus'", TextView.class);
    target.txtPayMoney = Utils.findRequiredViewAsType(source, R.id.txt_pay_money, "field 'txtPayMoney'", TextView.class);
    target.txtTotalNum = Utils.findRequiredViewAsType(source, R.id.txt_total_num, "field 'txtTotalNum'", TextView.class);
    // Only this view is taken as a plain View with no class check, which matches the View type of
    // viewLookLogistics.
    target.viewLookLogistics = Utils.findRequiredView(source, R.id.view_look_logistics, "field 'viewLookLogistics'");
    target.recycler_other_info = Utils.findRequiredViewAsType(source, R.id.recycler_other_info, "field 'recycler_other_info'", RecyclerView.class);
    target.recyclerBntList = Utils.findRequiredViewAsType(source, R.id.recycler_bnt_list, "field 'recyclerBntList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes the next unbind call throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCreateAt = null;
    target.txtPayStatus = null;
    target.txtPayMoney = null;
    target.txtTotalNum = null;
    target.viewLookLogistics = null;
    target.recycler_other_info = null;
    target.recyclerBntList = null;
  }
}
