/*
 * Finds the exam name and purchased badge views of a search result row and stores them in
 * SearchExamAdapter.SearchExamViewHolder, then clears them on unbind; ButterKnife.bind in the
 * holder's constructor creates it.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class SearchExamAdapter$SearchExamViewHolder_ViewBinding implements Unbinder {
  private SearchExamAdapter.SearchExamViewHolder target;

  @UiThread
  public SearchExamAdapter$SearchExamViewHolder_ViewBinding(
      SearchExamAdapter.SearchExamViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when its id is missing or the view is not a
    // TextView.
    target.tvSearchExamName = Utils.findRequiredViewAsType(source, R.id.tv_search_exam_name, "field 'tvSearchExamName'", TextView.class);
    target.txt_item_son_purchased = Utils.findRequiredViewAsType(source, R.id.txt_item_son_purchased, "field 'txt_item_son_purchased'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchExamAdapter.SearchExamViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchExamName = null;
    target.txt_item_son_purchased = null;
  }
}
