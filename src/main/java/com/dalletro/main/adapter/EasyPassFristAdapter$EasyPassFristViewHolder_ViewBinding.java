/*
 * Binds the six views of the first-level list row into an
 * EasyPassFristAdapter.EasyPassFristViewHolder and clears them again on unbind. It implements
 * Unbinder directly and has no base binding to delegate to.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class EasyPassFristAdapter$EasyPassFristViewHolder_ViewBinding implements Unbinder {
  private EasyPassFristAdapter.EasyPassFristViewHolder target;

  @UiThread
  public EasyPassFristAdapter$EasyPassFristViewHolder_ViewBinding(
      EasyPassFristAdapter.EasyPassFristViewHolder target, View source) {
    // Kept so unbind() can null the same holder's fields; a missing id in the lookups below
    // throws.
    this.target = target;

    target.txtContentTitle = Utils.findRequiredViewAsType(source, R.id.txt_content_title, "field 'txtContentTitle'", TextView.class);
    target.txtContentExplain = Utils.findRequiredViewAsType(source, R.id.txt_content_explain, "field 'txtContentExplain'", TextView.class);
    target.txtContentBack = Utils.findRequiredViewAsType(source, R.id.txt_content_back, "field 'txtContentBack'", TextView.class);
    target.txtTitleContent = Utils.findRequiredViewAsType(source, R.id.txt_title_content, "field 'txtTitleContent'", TextView.class);
    target.viewAllTop = Utils.findRequiredView(source, R.id.view_all_top, "field 'viewAllTop'");
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EasyPassFristAdapter.EasyPassFristViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContentTitle = null;
    target.txtContentExplain = null;
    target.txtContentBack = null;
    target.txtTitleContent = null;
    target.viewAllTop = null;
    target.viewBottomLine = null;
  }
}
