/*
 * Binds the chapter fragment's recyclerView and refreshLayout fields to views found in a source
 * view, and sets both back to null on unbind.
 */
package com.dalletro.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EasyPassWritingChapterFragment_ViewBinding implements Unbinder {
  private EasyPassWritingChapterFragment target;

  @UiThread
  public EasyPassWritingChapterFragment_ViewBinding(EasyPassWritingChapterFragment target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing from source or holds a view of another type, so the
    // layout must contain each one.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasyPassWritingChapterFragment target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
