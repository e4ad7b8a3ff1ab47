/*
 * Wires MeMasterDialog's three views to its fields and click handlers, and undoes that on unbind.
 * The constructor looks each id up in the source view, stores the view both in the dialog field
 * and in a private field, and attaches a debounced listener that calls the matching no-argument
 * handler. unbind clears the dialog's fields first, then detaches the listeners through the
 * private copies, which remain reachable after the dialog fields are nulled.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class MeMasterDialog_ViewBinding implements Unbinder {
  private MeMasterDialog target;

  private View viewTxtDialogMasterTips;

  private View viewTxtDialogMaster;

  private View viewViewAll;

  @UiThread
  public MeMasterDialog_ViewBinding(MeMasterDialog target) {
    // The one-argument form uses the decor view, matching ButterKnife.bind(this) in the dialog,
    // which runs only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeMasterDialog_ViewBinding(final MeMasterDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException carrying this description, so layout ids and field
    // names must stay in step.
    view = Utils.findRequiredView(source, R.id.txt_dialog_master_tips, "field 'txtDialogMasterTips' and method 'onTxtDialogMasterTipsClicked'");
    target.txtDialogMasterTips = Utils.castView(view, R.id.txt_dialog_master_tips, "field 'txtDialogMasterTips'", TextView.class);
    viewTxtDialogMasterTips = view;
    // Debouncing keeps a fast double tap on the tips text from flipping the flag twice, which
    // would leave it where it started.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTxtDialogMasterTipsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_dialog_master, "field 'txtDialogMaster' and method 'onTxtDialogMasterClicked'");
    target.txtDialogMaster = Utils.castView(view, R.id.txt_dialog_master, "field 'txtDialogMaster'", TextView.class);
    viewTxtDialogMaster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTxtDialogMasterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll' and method 'onViewAll'");
    // Unlike the other dialog, view_all is also exposed as a field here.
    target.viewAll = view;
    viewViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeMasterDialog target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDialogMasterTips = null;
    target.txtDialogMaster = null;
    target.viewAll = null;

    // Listeners are detached after the fields are cleared, which works because the private copies
    // are nulled only afterwards.
    viewTxtDialogMasterTips.setOnClickListener(null);
    viewTxtDialogMasterTips = null;
    viewTxtDialogMaster.setOnClickListener(null);
    viewTxtDialogMaster = null;
    viewViewAll.setOnClickListener(null);
    viewViewAll = null;
  }
}
