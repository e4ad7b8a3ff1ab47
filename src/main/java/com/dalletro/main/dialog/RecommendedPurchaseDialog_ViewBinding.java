/*
 * Connects RecommendedPurchaseDialog's annotated fields to views found by id and routes view_all
 * clicks to onViewClicked; unbind undoes both. The one-argument constructor searches the dialog
 * window's decor view. The buy button is only looked up here as a field, and the dialog sets its
 * listener itself.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class RecommendedPurchaseDialog_ViewBinding implements Unbinder {
  private RecommendedPurchaseDialog target;

  private View viewAll;

  @UiThread
  public RecommendedPurchaseDialog_ViewBinding(RecommendedPurchaseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedPurchaseDialog_ViewBinding(final RecommendedPurchaseDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.txtRecommendPurchase = Utils.findRequiredViewAsType(source, R.id.txt_recommend_purchase_, "field 'txtRecommendPurchase'", TextView.class);
    target.recyList = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyList'", RecyclerView.class);
    target.txtTimeLimitedDiscount = Utils.findRequiredViewAsType(source, R.id.txt_time_limited_discount, "field 'txtTimeLimitedDiscount'", TextView.class);
    target.txtTimeRecommendOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txt_time_recommend_original_price, "field 'txtTimeRecommendOriginalPrice'", TextView.class);
    target.txtTimeRecommendPanicBuying = Utils.findRequiredViewAsType(source, R.id.txt_time_recommend_panic_buying, "field 'txtTimeRecommendPanicBuying'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_all, "method 'onViewClicked'");
    viewAll = view;
    // Debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedPurchaseDialog target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets code in the dialog detect that the bindings are gone.
    target.txtRecommendPurchase = null;
    target.recyList = null;
    target.txtTimeLimitedDiscount = null;
    target.txtTimeRecommendOriginalPrice = null;
    target.txtTimeRecommendPanicBuying = null;

    // view_all's listener is removed so the view no longer holds the dialog.
    viewAll.setOnClickListener(null);
    viewAll = null;
  }
}
