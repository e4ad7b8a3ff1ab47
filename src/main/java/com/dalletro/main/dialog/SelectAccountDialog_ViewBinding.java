/*
 * Binds a SelectAccountDialog to its three RecyclerViews and later releases them. The constructor
 * finds each view by id inside a source view and stores it on the dialog's fields. unbind nulls
 * those fields and this binding's own target reference.
 */
package com.dalletro.main.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class SelectAccountDialog_ViewBinding implements Unbinder {
  private SelectAccountDialog target;

  public SelectAccountDialog_ViewBinding(SelectAccountDialog target) {
    // With no source view given, the dialog window's decor view is used as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAccountDialog_ViewBinding(SelectAccountDialog target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view is not a RecyclerView, so a layout
    // without these ids fails at bind time.
    target.recyclerViewListSubject = Utils.findRequiredViewAsType(source, R.id.recyclerView_list_subject, "field 'recyclerViewListSubject'", RecyclerView.class);
    target.recyMenuOne = Utils.findRequiredViewAsType(source, R.id.recy_menu_one, "field 'recyMenuOne'", RecyclerView.class);
    target.recyMenuTwo = Utils.findRequiredViewAsType(source, R.id.recy_menu_two, "field 'recyMenuTwo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectAccountDialog target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewListSubject = null;
    target.recyMenuOne = null;
    target.recyMenuTwo = null;
  }
}
