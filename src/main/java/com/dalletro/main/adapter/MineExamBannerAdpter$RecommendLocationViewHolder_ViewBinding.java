/*
 * Binds the seven views of a recommended-materials row to the matching fields of its holder,
 * looking each one up by id in the row view, and sets those fields back to null on unbind.
 * findRequiredViewAsType raises an error naming the field when a view is missing or has another
 * type, so the layout must contain all seven ids with the expected types. unbind works once; after
 * it, target is null and any further call throws IllegalStateException.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class MineExamBannerAdpter$RecommendLocationViewHolder_ViewBinding implements Unbinder {
  private MineExamBannerAdpter.RecommendLocationViewHolder target;

  @UiThread
  public MineExamBannerAdpter$RecommendLocationViewHolder_ViewBinding(
      MineExamBannerAdpter.RecommendLocationViewHolder target, View source) {
    this.target = target;

    // Each lookup stands alone, so the order of these lines does not matter; the description
    // string is used only in the error message.
    target.ivRecommendLocationImg = Utils.findRequiredViewAsType(source, R.id.iv_recommend_location_img, "field 'ivRecommendLocationImg'", ImageView.class);
    target.tvRecommendLocationName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_name, "field 'tvRecommendLocationName'", TextView.class);
    target.tvRecommendLocationAmount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_amount, "field 'tvRecommendLocationAmount'", TextView.class);
    target.tvRecommendLocationMarketAmount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_market_amount, "field 'tvRecommendLocationMarketAmount'", TextView.class);
    target.tvRecommendLocationLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_label_1, "field 'tvRecommendLocationLabel1'", TextView.class);
    target.tvRecommendLocationLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_label_2, "field 'tvRecommendLocationLabel2'", TextView.class);
    target.tvQuicklyBuy = Utils.findRequiredViewAsType(source, R.id.tv_quickly_buy, "field 'tvQuicklyBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineExamBannerAdpter.RecommendLocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at once, before it touches
    // the holder.
    this.target = null;

    target.ivRecommendLocationImg = null;
    target.tvRecommendLocationName = null;
    target.tvRecommendLocationAmount = null;
    target.tvRecommendLocationMarketAmount = null;
    target.tvRecommendLocationLabel1 = null;
    target.tvRecommendLocationLabel2 = null;
    target.tvQuicklyBuy = null;
  }
}
