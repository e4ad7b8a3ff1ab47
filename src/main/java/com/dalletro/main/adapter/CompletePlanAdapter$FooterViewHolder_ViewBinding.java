/*
 * Wires the two text views of a CompletePlanAdapter footer row into the holder's fields, and
 * clears them again on unbind. The constructor looks up each view by id under the given source
 * view. unbind nulls the fields and may run only once for each binding.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class CompletePlanAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null so that a second unbind is detected.
   */
  private CompletePlanAdapter.FooterViewHolder target;

  @UiThread
  public CompletePlanAdapter$FooterViewHolder_ViewBinding(CompletePlanAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.txtCompleteFatherDate = Utils.findRequiredViewAsType(source, R.id.txt_complete_father_date, "field 'txtCompleteFatherDate'", TextView.class);
    target.txtCompleteFatherNum = Utils.findRequiredViewAsType(source, R.id.txt_complete_father_num, "field 'txtCompleteFatherNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletePlanAdapter.FooterViewHolder target = this.target;
    // The first unbind nulled target, so a repeated call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCompleteFatherDate = null;
    target.txtCompleteFatherNum = null;
  }
}
