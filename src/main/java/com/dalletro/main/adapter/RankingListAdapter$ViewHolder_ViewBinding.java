/*
 * Connects a RankingListAdapter.ViewHolder to the views of one inflated ranking row. The
 * constructor looks up seven views under the given source view by id and stores each one in the
 * matching holder field. unbind later sets those same fields back to null. The constructor must
 * run before any holder field is read, and unbind may succeed only once per instance.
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

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;

public class RankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankingListAdapter.ViewHolder target;

  @UiThread
  public RankingListAdapter$ViewHolder_ViewBinding(RankingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing under
    // source or the view is not of the requested class. Removing or retyping any of these ids in
    // the layout therefore makes holder creation fail.
    target.imgItemRankingRank = Utils.findRequiredViewAsType(source, R.id.img_item_ranking_rank, "field 'imgItemRankingRank'", ImageView.class);
    target.relativeItemRanking = Utils.findRequiredViewAsType(source, R.id.relative_item_ranking, "field 'relativeItemRanking'", RelativeLayout.class);
    target.relative_item_ranking_all = Utils.findRequiredViewAsType(source, R.id.relative_item_ranking_all, "field 'relative_item_ranking_all'", RelativeLayout.class);
    target.imgItemRankingRankUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_item_ranking_rank_user_photo, "field 'imgItemRankingRankUserPhoto'", CircleImageView.class);
    target.txt_item_ranking_rang_num = Utils.findRequiredViewAsType(source, R.id.txt_item_ranking_rang_num, "field 'txt_item_ranking_rang_num'", TextView.class);
    target.txt_item_ranking_name = Utils.findRequiredViewAsType(source, R.id.txt_item_ranking_name, "field 'txt_item_ranking_name'", TextView.class);
    target.txt_item_ranking_num = Utils.findRequiredViewAsType(source, R.id.txt_item_ranking_num, "field 'txt_item_ranking_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what makes a second unbind call fail at
    // the check above.
    this.target = null;

    target.imgItemRankingRank = null;
    target.relativeItemRanking = null;
    target.relative_item_ranking_all = null;
    target.imgItemRankingRankUserPhoto = null;
    target.txt_item_ranking_rang_num = null;
    target.txt_item_ranking_name = null;
    target.txt_item_ranking_num = null;
  }
}
