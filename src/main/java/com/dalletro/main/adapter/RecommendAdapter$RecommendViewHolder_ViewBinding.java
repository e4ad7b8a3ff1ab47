/*
 * Finds the four views of an examination-material row and stores them in
 * RecommendAdapter.RecommendViewHolder, then nulls them again on unbind; ButterKnife.bind in that
 * holder's constructor creates it.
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

public class RecommendAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.RecommendViewHolder target;

  @UiThread
  public RecommendAdapter$RecommendViewHolder_ViewBinding(RecommendAdapter.RecommendViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the quoted field in
    // the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtReadingNum = Utils.findRequiredViewAsType(source, R.id.txt_reading_num, "field 'txtReadingNum'", TextView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    target.txt_bought = Utils.findRequiredViewAsType(source, R.id.txt_bought, "field 'txt_bought'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.RecommendViewHolder target = this.target;
    // A second unbind throws here because the first one already cleared the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtReadingNum = null;
    target.layoutRoot = null;
    target.txt_bought = null;
  }
}
