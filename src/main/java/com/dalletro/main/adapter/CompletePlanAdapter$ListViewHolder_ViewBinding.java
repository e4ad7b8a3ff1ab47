/*
 * Binds the name text, the count text and the clickable RelativeLayout of a CompletePlanAdapter
 * list row into its holder, and releases them on unbind. findRequiredViewAsType throws, quoting
 * the field name, if an id is missing from the row or its view has another type. The row layout
 * and the holder fields must therefore change together.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class CompletePlanAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private CompletePlanAdapter.ListViewHolder target;

  @UiThread
  public CompletePlanAdapter$ListViewHolder_ViewBinding(CompletePlanAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    target.txtCompleteListName = Utils.findRequiredViewAsType(source, R.id.txt_complete_list_name, "field 'txtCompleteListName'", TextView.class);
    target.txtCompleteListNum = Utils.findRequiredViewAsType(source, R.id.txt_complete_list_num, "field 'txtCompleteListNum'", TextView.class);
    // The click target; CompletePlanAdapter resets its position tag and listener on every bind.
    target.viewCompleteAll = Utils.findRequiredViewAsType(source, R.id.view_complete_all, "field 'viewCompleteAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletePlanAdapter.ListViewHolder target = this.target;
    // The first unbind nulled target, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCompleteListName = null;
    target.txtCompleteListNum = null;
    target.viewCompleteAll = null;
  }
}
