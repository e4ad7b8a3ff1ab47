/*
 * Binds ChooseRecommendAdapter.ViewHolder's title text and row layout fields to the views of a
 * recommend row, and nulls them on unbind. The holder's ButterKnife.bind call creates it on the UI
 * thread.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class ChooseRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseRecommendAdapter.ViewHolder target;

  @UiThread
  public ChooseRecommendAdapter$ViewHolder_ViewBinding(ChooseRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not of the requested class.
    target.txtItemChooseRecommend = Utils.findRequiredViewAsType(source, R.id.txt_item_choose_recommend, "field 'txtItemChooseRecommend'", TextView.class);
    target.llItemChooseRecommend = Utils.findRequiredViewAsType(source, R.id.ll_item_choose_recommend, "field 'llItemChooseRecommend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRecommendAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItemChooseRecommend = null;
    target.llItemChooseRecommend = null;
  }
}
