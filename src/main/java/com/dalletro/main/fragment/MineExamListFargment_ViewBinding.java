/*
 * Connects MineExamListFargment's seven view fields to views under source by id and sends
 * debounced clicks on the buy button to onViewClicked. The typed lookups throw on a missing id or
 * a wrong view type. unbind nulls the fields, detaches the listener, and throws if it is called a
 * second time.
 */
package com.dalletro.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class MineExamListFargment_ViewBinding implements Unbinder {
  private MineExamListFargment target;

  /**
   * Kept only so that unbind can remove the buy button's click listener; the fragment has no field
   * for this view.
   */
  private View examBuyView;

  @UiThread
  public MineExamListFargment_ViewBinding(final MineExamListFargment target, View source) {
    this.target = target;

    View view;
    target.rvExamList = Utils.findRequiredViewAsType(source, R.id.rv_exam_list, "field 'rvExamList'", RecyclerView.class);
    target.refreshLayoutExamList = Utils.findRequiredViewAsType(source, R.id.refresh_layout_exam_list, "field 'refreshLayoutExamList'", SwipeRefreshLayout.class);
    target.tvBannerText = Utils.findRequiredViewAsType(source, R.id.tv_mine_exam_banner_text, "field 'tvBannerText'", TextView.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    // An untyped lookup is enough here, because the field is declared as a plain View.
    target.viewExamListEmpty = Utils.findRequiredView(source, R.id.view_exam_list_empty, "field 'viewExamListEmpty'");
    target.linear_exam_list = Utils.findRequiredViewAsType(source, R.id.linear_exam_list, "field 'linear_exam_list'", LinearLayout.class);
    target.viewTopContent = Utils.findRequiredView(source, R.id.view_top_content, "field 'viewTopContent'");
    // This view is looked up for its click only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.txt_exam_buy, "method 'onViewClicked'");
    examBuyView = view;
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
    MineExamListFargment target = this.target;
    // The null target left by an earlier unbind makes a repeated call throw rather than clear
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExamList = null;
    target.refreshLayoutExamList = null;
    target.tvBannerText = null;
    target.rvBanner = null;
    target.viewExamListEmpty = null;
    target.linear_exam_list = null;
    target.viewTopContent = null;

    examBuyView.setOnClickListener(null);
    examBuyView = null;
  }
}
