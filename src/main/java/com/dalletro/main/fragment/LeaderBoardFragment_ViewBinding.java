/*
 * Binds seven view fields of a LeaderBoardFragment from a source view and attaches a click handler
 * on the invite text view that calls onViewClicked. unbind nulls the fields and detaches that
 * handler.
 */
package com.dalletro.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalletro.main.R;
import com.dalletro.main.view.marqueen.SimpleMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeaderBoardFragment_ViewBinding implements Unbinder {
  private LeaderBoardFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the target's own field has been
   * nulled.
   */
  private View yqView;

  @UiThread
  public LeaderBoardFragment_ViewBinding(final LeaderBoardFragment target, View source) {
    this.target = target;

    View view;
    target.linear_leader_board = Utils.findRequiredViewAsType(source, R.id.linear_leader_board, "field 'linear_leader_board'", LinearLayout.class);
    target.marqueeViewLeaderBoard = Utils.findRequiredViewAsType(source, R.id.marqueeView_leader_board, "field 'marqueeViewLeaderBoard'", SimpleMarqueeView.class);
    target.tabFragmentLeaderBoard = Utils.findRequiredViewAsType(source, R.id.tab_fragment_leader_board, "field 'tabFragmentLeaderBoard'", SlidingTabLayout.class);
    target.viewPagerLeaderBoard = Utils.findRequiredViewAsType(source, R.id.view_pager_leader_board, "field 'viewPagerLeaderBoard'", ViewPager.class);
    target.txtLeaderBoardDayTime = Utils.findRequiredViewAsType(source, R.id.txt_leader_board_day_time, "field 'txtLeaderBoardDayTime'", TextView.class);
    // Fetched as a plain View first, so the same object serves both as the typed field and as the
    // click target; a missing id fails with a message naming both.
    view = Utils.findRequiredView(source, R.id.txt_leader_board_yq, "field 'txtLeaderBoardYq' and method 'onViewClicked'");
    target.txtLeaderBoardYq = Utils.castView(view, R.id.txt_leader_board_yq, "field 'txtLeaderBoardYq'", TextView.class);
    yqView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_leader_board = null;
    target.marqueeViewLeaderBoard = null;
    target.tabFragmentLeaderBoard = null;
    target.viewPagerLeaderBoard = null;
    target.txtLeaderBoardDayTime = null;
    target.txtLeaderBoardYq = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's reference to the target fragment, which the anonymous
    // listener captured.
    yqView.setOnClickListener(null);
    yqView = null;
  }
}
