/*
 * Attaches CollageAdapter.ListViewHolder's avatar, name, two progress texts and join button to the
 * views of a collage row, and nulls them on unbind. ButterKnife.bind in the holder's constructor
 * creates it on the UI thread. Each of the five views is required.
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

public class CollageAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private CollageAdapter.ListViewHolder target;

  @UiThread
  public CollageAdapter$ListViewHolder_ViewBinding(CollageAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the field description if the id is missing or
    // the view cannot be cast. circleItemAv must be a CircleImageView.
    target.circleItemAv = Utils.findRequiredViewAsType(source, R.id.circle_item_av, "field 'circleItemAv'", CircleImageView.class);
    target.txtItemName = Utils.findRequiredViewAsType(source, R.id.txt_item_name, "field 'txtItemName'", TextView.class);
    target.txtItemProgress = Utils.findRequiredViewAsType(source, R.id.txt_item_progress, "field 'txtItemProgress'", TextView.class);
    target.txtItemTotalProgress = Utils.findRequiredViewAsType(source, R.id.txt_item_total_progress, "field 'txtItemTotalProgress'", TextView.class);
    target.txtItemJoinGroup = Utils.findRequiredViewAsType(source, R.id.txt_item_join_group, "field 'txtItemJoinGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageAdapter.ListViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleItemAv = null;
    target.txtItemName = null;
    target.txtItemProgress = null;
    target.txtItemTotalProgress = null;
    target.txtItemJoinGroup = null;
  }
}
