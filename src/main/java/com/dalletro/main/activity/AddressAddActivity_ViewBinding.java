/*
 * Binds the address form's views to the activity's fields and wires the confirm button. The
 * one-argument constructor uses the window's decor view as the view to search. The two-argument
 * constructor looks up the name, mobile, region, detail and switch views, then finds the confirm
 * view and sets a debouncing click listener that calls onViewClicked. unbind nulls the fields,
 * detaches the listener and may run only once.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.suke.widget.SwitchButton;

public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  /**
   * The confirm view is kept so unbind can remove its click listener.
   */
  private View confirmView;

  @UiThread
  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editMoblie = Utils.findRequiredViewAsType(source, R.id.edit_moblie, "field 'editMoblie'", EditText.class);
    target.editRegion = Utils.findRequiredViewAsType(source, R.id.edit_region, "field 'editRegion'", TextView.class);
    target.editDetailsAddress = Utils.findRequiredViewAsType(source, R.id.edit_details_address, "field 'editDetailsAddress'", EditText.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    // The view is looked up once and then used both as the txtConfirm field and as the click
    // source.
    confirmView = Utils.findRequiredView(source, R.id.txt_confirm, "field 'txtConfirm' and method 'onViewClicked'");
    target.txtConfirm = Utils.castView(confirmView, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editMoblie = null;
    target.editRegion = null;
    target.editDetailsAddress = null;
    target.switchBtn = null;
    target.txtConfirm = null;

    // Removing the listener stops a later click from reaching a target whose fields are already
    // null.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
