/*
 * Binds RankingListFragment's view fields to the views under a given layout root and wires one
 * click handler, following ButterKnife's Unbinder contract. The constructor looks up each required
 * view by id and casts it to its field type, so a missing id or a wrong view class fails at bind
 * time rather than later. unbind undoes this: it nulls every field it set and removes the click
 * listener, and it may run only once per binding.
 */
package com.dalletro.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;

public class RankingListFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields; unbind sets it to null, and that is how a
   * second call is detected.
   */
  private RankingListFragment target;

  /**
   * Kept apart from the fragment field so unbind can still remove the click listener after
   * txt_ranking_more has been nulled.
   */
  private View viewRankingMore;

  @UiThread
  public RankingListFragment_ViewBinding(final RankingListFragment target, View source) {
    this.target = target;

    View view;
    target.txtRankingNotNotice = Utils.findRequiredViewAsType(source, R.id.txt_ranking_not_notice, "field 'txtRankingNotNotice'", TextView.class);
    target.img_item_ranking_rank = Utils.findRequiredViewAsType(source, R.id.img_item_ranking_rank, "field 'img_item_ranking_rank'", ImageView.class);
    target.imgRankingUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_ranking_user_avatar, "field 'imgRankingUserAvatar'", CircleImageView.class);
    target.txtRankingName = Utils.findRequiredViewAsType(source, R.id.txt_ranking_name, "field 'txtRankingName'", TextView.class);
    target.txtRankingNum = Utils.findRequiredViewAsType(source, R.id.txt_ranking_num, "field 'txtRankingNum'", TextView.class);
    target.relativeRankingAttention = Utils.findRequiredViewAsType(source, R.id.relative_ranking_attention, "field 'relativeRankingAttention'", RelativeLayout.class);
    target.txtRankingRank = Utils.findRequiredViewAsType(source, R.id.txt_ranking_rank, "field 'txtRankingRank'", TextView.class);
    target.txtRankingExamine = Utils.findRequiredViewAsType(source, R.id.txt_ranking_examine, "field 'txtRankingExamine'", TextView.class);
    target.recyclerRanking = Utils.findRequiredViewAsType(source, R.id.recycler_ranking, "field 'recyclerRanking'", RecyclerView.class);
    target.recyclerSomeoneMightKnow = Utils.findRequiredViewAsType(source, R.id.recycler_someone_might_know, "field 'recyclerSomeoneMightKnow'", RecyclerView.class);
    target.linearRankSomeoneMightKnow = Utils.findRequiredViewAsType(source, R.id.linear_rank_someone_might_know, "field 'linearRankSomeoneMightKnow'", LinearLayout.class);
    // Fetched untyped first because one instance serves as both the txt_ranking_more field and the
    // click source; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.txt_ranking_more, "field 'txt_ranking_more' and method 'onViewClicked'");
    target.txt_ranking_more = Utils.castView(view, R.id.txt_ranking_more, "field 'txt_ranking_more'", TextView.class);
    viewRankingMore = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.view_rail = Utils.findRequiredView(source, R.id.view_rail, "field 'view_rail'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListFragment target = this.target;
    // Copying the field to a local and nulling it first makes a second call throw here instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRankingNotNotice = null;
    target.img_item_ranking_rank = null;
    target.imgRankingUserAvatar = null;
    target.txtRankingName = null;
    target.txtRankingNum = null;
    target.relativeRankingAttention = null;
    target.txtRankingRank = null;
    target.txtRankingExamine = null;
    target.recyclerRanking = null;
    target.recyclerSomeoneMightKnow = null;
    target.linearRankSomeoneMightKnow = null;
    target.txt_ranking_more = null;
    target.view_rail = null;

    // Clearing the listener removes the view's reference to the anonymous class, which holds the
    // fragment.
    viewRankingMore.setOnClickListener(null);
    viewRankingMore = null;
  }
}
