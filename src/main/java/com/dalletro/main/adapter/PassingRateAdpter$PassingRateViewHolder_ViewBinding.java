/*
 * Connects the eight views of one recommendation row in PassingRateAdpter to the fields of
 * PassingRateViewHolder, which binds through ButterKnife.bind in its constructor. Construction
 * fills every field or throws. unbind sets each field back to null and drops the holder reference,
 * so it works only once.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PassingRateAdpter$PassingRateViewHolder_ViewBinding implements Unbinder {
  private PassingRateAdpter.PassingRateViewHolder target;

  @UiThread
  public PassingRateAdpter$PassingRateViewHolder_ViewBinding(
      PassingRateAdpter.PassingRateViewHolder target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView and the label area must be a TagFlowLayout; a view of
    // any other class makes this lookup throw IllegalStateException naming the quoted field.
    target.imageItemPassingAv = Utils.findRequiredViewAsType(source, R.id.image_item_passing_av, "field 'imageItemPassingAv'", CircleImageView.class);
    target.imageItemPassingName = Utils.findRequiredViewAsType(source, R.id.image_item_passing_name, "field 'imageItemPassingName'", TextView.class);
    target.gridItemPassingLabel = Utils.findRequiredViewAsType(source, R.id.grid_item_passing_label, "field 'gridItemPassingLabel'", TagFlowLayout.class);
    target.gridItemPassingDiscount = Utils.findRequiredViewAsType(source, R.id.grid_item_passing_discount, "field 'gridItemPassingDiscount'", TextView.class);
    target.gridItemPassingOriginal = Utils.findRequiredViewAsType(source, R.id.grid_item_passing_original, "field 'gridItemPassingOriginal'", TextView.class);
    target.gridItemPassingNumber = Utils.findRequiredViewAsType(source, R.id.grid_item_passing_number, "field 'gridItemPassingNumber'", TextView.class);
    // The clickable row area is kept as a plain View, so only its presence is checked, not its
    // class.
    target.viewItemPassing = Utils.findRequiredView(source, R.id.view_item_passing, "field 'viewItemPassing'");
    target.imageItemPassingCheck = Utils.findRequiredViewAsType(source, R.id.image_item_passing_check, "field 'imageItemPassingCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassingRateAdpter.PassingRateViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageItemPassingAv = null;
    target.imageItemPassingName = null;
    target.gridItemPassingLabel = null;
    target.gridItemPassingDiscount = null;
    target.gridItemPassingOriginal = null;
    target.gridItemPassingNumber = null;
    target.viewItemPassing = null;
    target.imageItemPassingCheck = null;
  }
}
