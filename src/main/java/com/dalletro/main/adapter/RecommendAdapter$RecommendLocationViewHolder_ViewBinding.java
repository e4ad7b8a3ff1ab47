/*
 * Looks up the eight views of a recommended-location row inside the row's root view and stores
 * them in the fields of RecommendAdapter.RecommendLocationViewHolder, then clears them again on
 * unbind. ButterKnife.bind in that holder's constructor creates this class, so the lookups run
 * once per inflated row, not on every bind.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class RecommendAdapter$RecommendLocationViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private RecommendAdapter.RecommendLocationViewHolder target;

  @UiThread
  public RecommendAdapter$RecommendLocationViewHolder_ViewBinding(
      RecommendAdapter.RecommendLocationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException mentioning the quoted field description if the
    // id is absent from the layout or the view is not of the given class, so a layout change that
    // drops or retypes one of these views breaks row creation.
    target.ivRecommendLocationImg = Utils.findRequiredViewAsType(source, R.id.iv_recommend_location_img, "field 'ivRecommendLocationImg'", ImageView.class);
    target.tvRecommendLocationName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_name, "field 'tvRecommendLocationName'", TextView.class);
    target.tvRecommendLocationAmount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_amount, "field 'tvRecommendLocationAmount'", TextView.class);
    target.tvRecommendLocationMarketAmount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_market_amount, "field 'tvRecommendLocationMarketAmount'", TextView.class);
    target.tvRecommendLocationLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_label_1, "field 'tvRecommendLocationLabel1'", TextView.class);
    target.tvRecommendLocationLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_location_label_2, "field 'tvRecommendLocationLabel2'", TextView.class);
    target.tvQuicklyBuy = Utils.findRequiredViewAsType(source, R.id.tv_quickly_buy, "field 'tvQuicklyBuy'", TextView.class);
    target.llRecommendLocation = Utils.findRequiredViewAsType(source, R.id.ll_recommend_location, "field 'llRecommendLocation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.RecommendLocationViewHolder target = this.target;
    // Clearing the stored holder before nulling its fields makes any later call fail here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommendLocationImg = null;
    target.tvRecommendLocationName = null;
    target.tvRecommendLocationAmount = null;
    target.tvRecommendLocationMarketAmount = null;
    target.tvRecommendLocationLabel1 = null;
    target.tvRecommendLocationLabel2 = null;
    target.tvQuicklyBuy = null;
    target.llRecommendLocation = null;
  }
}
