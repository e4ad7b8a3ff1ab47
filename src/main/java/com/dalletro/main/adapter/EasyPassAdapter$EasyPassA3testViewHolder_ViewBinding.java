/*
 * Binds the four extra views of EasyPassAdapter.EasyPassA3testViewHolder, including a
 * ScrollLayout, on top of the EasyPassBase binding, which in turn builds on the base holder
 * binding. Construction fills the fields starting with the outermost base class, and unbind()
 * empties them in the reverse order. Each level throws if it was already cleared.
 */
package com.dalletro.main.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.yinglan.scrolllayout.ScrollLayout;

public class EasyPassAdapter$EasyPassA3testViewHolder_ViewBinding extends EasyPassAdapter$EasyPassBaseViewHolder_ViewBinding {
  private EasyPassAdapter.EasyPassA3testViewHolder a3testHolder;

  @UiThread
  public EasyPassAdapter$EasyPassA3testViewHolder_ViewBinding(
      EasyPassAdapter.EasyPassA3testViewHolder a3testHolder, View source) {
    // The item layout must hold every id required by both ancestor bindings as well as the four
    // below, because all three levels look up views in the same root.
    super(a3testHolder, source);
    this.a3testHolder = a3testHolder;

    a3testHolder.scrollDownLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'scrollDownLayout'", ScrollLayout.class);
    a3testHolder.viewPullRingBg = Utils.findRequiredView(source, R.id.view_pull_ring_bg, "field 'viewPullRingBg'");
    a3testHolder.viewPullring = Utils.findRequiredView(source, R.id.view_pull_ring, "field 'viewPullring'");
    a3testHolder.nestedScrollViewFragment_title = Utils.findRequiredViewAsType(source, R.id.nested_scrollView_fragment_answer_question_title, "field 'nestedScrollViewFragment_title'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EasyPassAdapter.EasyPassA3testViewHolder a3testHolder = this.a3testHolder;
    if (a3testHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.a3testHolder = null;

    a3testHolder.scrollDownLayout = null;
    a3testHolder.viewPullRingBg = null;
    a3testHolder.viewPullring = null;
    a3testHolder.nestedScrollViewFragment_title = null;

    super.unbind();
  }
}
