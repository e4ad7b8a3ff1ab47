/*
 * Finds the region name and VIP badge views of a region row and stores them in
 * RegionAdapter.ViewHolder, then clears them on unbind; ButterKnife.bind in the holder's
 * constructor creates it.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class RegionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RegionAdapter.ViewHolder target;

  @UiThread
  public RegionAdapter$ViewHolder_ViewBinding(RegionAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the quoted field
    // name.
    target.txtItemRegionName = Utils.findRequiredViewAsType(source, R.id.txt_item_region_name, "field 'txtItemRegionName'", TextView.class);
    target.txt_item_region_vip = Utils.findRequiredViewAsType(source, R.id.txt_item_region_vip, "field 'txt_item_region_vip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItemRegionName = null;
    target.txt_item_region_vip = null;
  }
}
