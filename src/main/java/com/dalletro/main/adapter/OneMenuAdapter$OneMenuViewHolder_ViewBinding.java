/*
 * Binds the three views of a OneMenuAdapter row holder from its inflated item view and releases
 * them on unbind. The constructor fills each field by id. unbind may run only once: it clears the
 * stored holder first and throws when it finds it already cleared.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class OneMenuAdapter$OneMenuViewHolder_ViewBinding implements Unbinder {
  private OneMenuAdapter.OneMenuViewHolder target;

  @UiThread
  public OneMenuAdapter$OneMenuViewHolder_ViewBinding(OneMenuAdapter.OneMenuViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, when the id is absent from
    // the source view or the view found is not of the requested type.
    target.txtOneMenuName = Utils.findRequiredViewAsType(source, R.id.txt_one_menu_name, "field 'txtOneMenuName'", TextView.class);
    target.imageOneMenuBack = Utils.findRequiredViewAsType(source, R.id.image_one_menu_back, "field 'imageOneMenuBack'", ImageView.class);
    target.viewOneMenuAll = Utils.findRequiredViewAsType(source, R.id.view_one_menu_all, "field 'viewOneMenuAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneMenuAdapter.OneMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOneMenuName = null;
    target.imageOneMenuBack = null;
    target.viewOneMenuAll = null;
  }
}
