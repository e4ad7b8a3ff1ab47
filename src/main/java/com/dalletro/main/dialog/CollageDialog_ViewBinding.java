/*
 * Connects a CollageDialog to its layout: the constructors look up each required view by id, store
 * it in the dialog's fields, and wire the join-group and close views to the dialog's click
 * methods. Each lookup throws an exception naming the field or method if the id is absent or the
 * view has another type. unbind reverses this once by nulling the fields and removing both
 * listeners. A second call throws.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;

public class CollageDialog_ViewBinding implements Unbinder {
  private CollageDialog target;

  /**
   * Same view as txtDialogJoinGroup, kept here so unbind can still reach it after the dialog's
   * fields are nulled.
   */
  private View viewJoinGroup;

  /**
   * The binding's only handle on the close view, since the dialog binds a method to it but has no
   * field for it.
   */
  private View viewClose;

  @UiThread
  public CollageDialog_ViewBinding(CollageDialog target) {
    // The window's decor view is the search root, so the dialog's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageDialog_ViewBinding(final CollageDialog target, View source) {
    this.target = target;

    View view;
    target.circleDialogName = Utils.findRequiredViewAsType(source, R.id.circle_dialog_name, "field 'circleDialogName'", TextView.class);
    target.circleDialogHour = Utils.findRequiredViewAsType(source, R.id.circle_dialog_hour, "field 'circleDialogHour'", TextView.class);
    target.circleDialogMinute = Utils.findRequiredViewAsType(source, R.id.circle_dialog_minute, "field 'circleDialogMinute'", TextView.class);
    target.circleDialogSecond = Utils.findRequiredViewAsType(source, R.id.circle_dialog_second, "field 'circleDialogSecond'", TextView.class);
    target.circleDialogLeader = Utils.findRequiredViewAsType(source, R.id.circle_dialog_leader, "field 'circleDialogLeader'", CircleImageView.class);
    target.circleDialogGroup = Utils.findRequiredViewAsType(source, R.id.circle_dialog_group, "field 'circleDialogGroup'", CircleImageView.class);
    target.txtDialogNumber = Utils.findRequiredViewAsType(source, R.id.txt_dialog_number, "field 'txtDialogNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_dialog_join_group, "field 'txtDialogJoinGroup' and method 'onViewClicked'");
    target.txtDialogJoinGroup = Utils.castView(view, R.id.txt_dialog_join_group, "field 'txtDialogJoinGroup'", TextView.class);
    viewJoinGroup = view;
    // A debounced listener ignores repeat clicks in quick succession, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_close, "method 'onClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageDialog target = this.target;
    // Guards against a second unbind: target is cleared just below, so this check trips on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleDialogName = null;
    target.circleDialogHour = null;
    target.circleDialogMinute = null;
    target.circleDialogSecond = null;
    target.circleDialogLeader = null;
    target.circleDialogGroup = null;
    target.txtDialogNumber = null;
    target.txtDialogJoinGroup = null;

    viewJoinGroup.setOnClickListener(null);
    viewJoinGroup = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
