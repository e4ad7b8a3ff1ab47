/*
 * ButterKnife binding for OfficialAccountDialog. It finds each annotated view by id and assigns it
 * to the dialog's fields, and unbind sets them back to null. The one-argument constructor searches
 * the dialog window's decor view, so the dialog's content view must be set before binding.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class OfficialAccountDialog_ViewBinding implements Unbinder {
  private OfficialAccountDialog target;

  @UiThread
  public OfficialAccountDialog_ViewBinding(OfficialAccountDialog target) {
    // Uses the window's decor view as the root, so the lookups cover everything set through
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialAccountDialog_ViewBinding(OfficialAccountDialog target, View source) {
    this.target = target;

    target.imageWxErweima = Utils.findRequiredViewAsType(source, R.id.image_wx_erweima, "field 'imageWxErweima'", ImageView.class);
    target.txtWxName = Utils.findRequiredViewAsType(source, R.id.txt_wx_name, "field 'txtWxName'", TextView.class);
    target.viewWxCopy = Utils.findRequiredViewAsType(source, R.id.view_wx_copy, "field 'viewWxCopy'", LinearLayout.class);
    target.txtSureEvent = Utils.findRequiredViewAsType(source, R.id.txt_sure_event, "field 'txtSureEvent'", TextView.class);
    target.txt_rule_1 = Utils.findRequiredViewAsType(source, R.id.txt_rule_1, "field 'txt_rule_1'", TextView.class);
    target.txt_rule_2 = Utils.findRequiredViewAsType(source, R.id.txt_rule_2, "field 'txt_rule_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialAccountDialog target = this.target;
    // target is cleared before the fields, so any second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageWxErweima = null;
    target.txtWxName = null;
    target.viewWxCopy = null;
    target.txtSureEvent = null;
    target.txt_rule_1 = null;
    target.txt_rule_2 = null;
  }
}
