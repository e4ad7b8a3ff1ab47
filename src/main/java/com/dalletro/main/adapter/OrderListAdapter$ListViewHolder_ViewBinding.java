/*
 * Connects the nine child views of one product row in OrderListAdapter to the matching fields of
 * its ListViewHolder, and later clears them. ButterKnife.bind in the ListViewHolder constructor
 * finds this class by name and runs this constructor once per holder. unbind empties every field
 * and can succeed only once, because target is set to null on the first call.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class OrderListAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ListViewHolder target;

  @UiThread
  public OrderListAdapter$ListViewHolder_ViewBinding(OrderListAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the given class, so the row layout must contain all nine ids.
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTrueQuestion = Utils.findRequiredViewAsType(source, R.id.txt_true_question, "field 'txtTrueQuestion'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtLifespan = Utils.findRequiredViewAsType(source, R.id.txt_lifespan, "field 'txtLifespan'", TextView.class);
    target.txtPriceOriginal = Utils.findRequiredViewAsType(source, R.id.txt_price_original, "field 'txtPriceOriginal'", TextView.class);
    target.txtNums = Utils.findRequiredViewAsType(source, R.id.txt_nums, "field 'txtNums'", TextView.class);
    target.tv_order_label = Utils.findRequiredViewAsType(source, R.id.tv_order_label, "field 'tv_order_label'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ListViewHolder target = this.target;
    // A second unbind call lands here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civPhoto = null;
    target.txtTitle = null;
    target.txtTrueQuestion = null;
    target.txtPrice = null;
    target.txtLifespan = null;
    target.txtPriceOriginal = null;
    target.txtNums = null;
    target.tv_order_label = null;
    target.layoutContent = null;
  }
}
