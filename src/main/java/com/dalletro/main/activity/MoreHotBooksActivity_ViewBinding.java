/*
 * Binds the RecyclerView and SmartRefreshLayout fields of MoreHotBooksActivity by id. When no
 * source view is passed, the search starts at the window's decor view. findRequiredViewAsType
 * fails when a view is missing or has the wrong type. unbind nulls both fields and drops the
 * target, so the binding no longer references the activity.
 */
package com.dalletro.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreHotBooksActivity_ViewBinding implements Unbinder {

  private MoreHotBooksActivity target;

  @UiThread
  public MoreHotBooksActivity_ViewBinding(MoreHotBooksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreHotBooksActivity_ViewBinding(MoreHotBooksActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_more_book_or_video, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_more_book_or_video, "field 'swipeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreHotBooksActivity target = this.target;
    // A second call throws, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
