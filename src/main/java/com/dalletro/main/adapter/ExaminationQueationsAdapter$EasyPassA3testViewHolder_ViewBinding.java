/*
 * Binds the A3/A4 row holder, one level below the shared-choice binding. The chain runs base, then
 * the choice list and confirm button, then this class's pull-ring views, title scroll view and
 * ScrollLayout. unbind walks the same chain in reverse. It clears these four fields and then hands
 * the rest to the parent binding.
 */
package com.dalletro.main.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.yinglan.scrolllayout.ScrollLayout;

public class ExaminationQueationsAdapter$EasyPassA3testViewHolder_ViewBinding extends ExaminationQueationsAdapter$EasyPassBaseViewHolder_ViewBinding {
  private ExaminationQueationsAdapter.EasyPassA3testViewHolder target;

  @UiThread
  public ExaminationQueationsAdapter$EasyPassA3testViewHolder_ViewBinding(
      ExaminationQueationsAdapter.EasyPassA3testViewHolder target, View source) {
    // The parent binding is the shared-choice one rather than the base, so the option list and
    // confirm button are bound before these views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType also checks that the found view is a ScrollLayout and reports the
    // quoted field if it is not.
    target.scrollDownLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'scrollDownLayout'", ScrollLayout.class);
    target.viewPullRingBg = Utils.findRequiredView(source, R.id.view_pull_ring_bg, "field 'viewPullRingBg'");
    target.viewPullring = Utils.findRequiredView(source, R.id.view_pull_ring, "field 'viewPullring'");
    target.nestedScrollViewQuestionTitle = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_question_title, "field 'nestedScrollViewQuestionTitle'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ExaminationQueationsAdapter.EasyPassA3testViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollDownLayout = null;
    target.viewPullRingBg = null;
    target.viewPullring = null;
    target.nestedScrollViewQuestionTitle = null;

    // Releases the option list and confirm button, then the shared title views, through the parent
    // chain.
    super.unbind();
  }
}
