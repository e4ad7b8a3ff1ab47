/*
 * Attaches each view field of a rank row holder to the matching child of the row view, and
 * detaches them again. The constructor looks up every field by id under the given source view and
 * stores the holder as the target. unbind() nulls the target and all six fields, and it may be
 * called only once per binding.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;

public class RankInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(); null afterwards, which marks the bindings as cleared.
   */
  private RankInfoAdapter.ViewHolder target;

  public RankInfoAdapter$ViewHolder_ViewBinding(RankInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, with a message naming the field, when the id is absent from source or the
    // view has the wrong type, so a layout missing any of these ids breaks row creation.
    target.iconRank = Utils.findRequiredViewAsType(source, R.id.icon_rank, "field 'iconRank'", ImageView.class);
    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txt_no, "field 'txtNo'", TextView.class);
    target.flNo = Utils.findRequiredViewAsType(source, R.id.fl_no, "field 'flNo'", FrameLayout.class);
    target.civItemAvatar = Utils.findRequiredViewAsType(source, R.id.civ_item_avatar, "field 'civItemAvatar'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtDoNum = Utils.findRequiredViewAsType(source, R.id.txt_do_num, "field 'txtDoNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RankInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a second call reaches the
    // exception above.
    this.target = null;

    target.iconRank = null;
    target.txtNo = null;
    target.flNo = null;
    target.civItemAvatar = null;
    target.txtName = null;
    target.txtDoNum = null;
  }
}
