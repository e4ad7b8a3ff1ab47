/*
 * Binds the six views of an OrderDetailListAdapter row holder from the inflated row view the
 * adapter passes in: icon, name, attribute, amount, count and service button. It nulls them again
 * on unbind. The holder is a plain class rather than a RecyclerView holder. unbind throws if the
 * holder was already released.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;

public class OrderDetailListAdapter$OrderDetailListHolder_ViewBinding implements Unbinder {
  private OrderDetailListAdapter.OrderDetailListHolder target;

  @UiThread
  public OrderDetailListAdapter$OrderDetailListHolder_ViewBinding(OrderDetailListAdapter.OrderDetailListHolder target,
      View source) {
    this.target = target;

    // The icon must be a CircleImageView, so a layout that uses another view type fails here.
    target.imgOrderUrl = Utils.findRequiredViewAsType(source, R.id.img_order_url, "field 'imgOrderUrl'", CircleImageView.class);
    target.txtOrderName = Utils.findRequiredViewAsType(source, R.id.txt_order_name, "field 'txtOrderName'", TextView.class);
    target.txtOrderColor = Utils.findRequiredViewAsType(source, R.id.txt_order_color, "field 'txtOrderColor'", TextView.class);
    target.txtOrderAmount = Utils.findRequiredViewAsType(source, R.id.txt_order_amount, "field 'txtOrderAmount'", TextView.class);
    target.txtOrderNums = Utils.findRequiredViewAsType(source, R.id.txt_order_nums, "field 'txtOrderNums'", TextView.class);
    target.tvCustomer_service = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'tvCustomer_service'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailListAdapter.OrderDetailListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOrderUrl = null;
    target.txtOrderName = null;
    target.txtOrderColor = null;
    target.txtOrderAmount = null;
    target.txtOrderNums = null;
    target.tvCustomer_service = null;
  }
}
