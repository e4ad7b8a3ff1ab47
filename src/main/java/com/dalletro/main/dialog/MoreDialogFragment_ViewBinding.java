/*
 * Looks up MoreDialogFragment's five views inside the given source view, assigns them to its
 * fields, and clears them on unbind. No click listeners are set here; the fragment attaches its
 * own in bindListeners, and it reaches this class through ButterKnife.bind with its cached
 * contentView.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreDialogFragment_ViewBinding implements Unbinder {
  private MoreDialogFragment target;

  @UiThread
  public MoreDialogFragment_ViewBinding(MoreDialogFragment target, View source) {
    this.target = target;

    // view_my_notes_list and view_my_list_all are kept as plain View, so no type check runs for
    // them.
    target.viewMyNotesList = Utils.findRequiredView(source, R.id.view_my_notes_list, "field 'viewMyNotesList'");
    target.imageMyNotesDelete = Utils.findRequiredViewAsType(source, R.id.image_my_notes_delete, "field 'imageMyNotesDelete'", ImageView.class);
    target.recyMyNotes = Utils.findRequiredViewAsType(source, R.id.recy_my_notes, "field 'recyMyNotes'", RecyclerView.class);
    target.view_my_list_all = Utils.findRequiredView(source, R.id.view_my_list_all, "field 'view_my_list_all'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDialogFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared, since this binding attached no listeners to detach.
    target.viewMyNotesList = null;
    target.imageMyNotesDelete = null;
    target.recyMyNotes = null;
    target.view_my_list_all = null;
    target.refreshLayout = null;
  }
}
