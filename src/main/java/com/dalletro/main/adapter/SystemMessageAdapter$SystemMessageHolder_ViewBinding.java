/*
 * Assigns the time text, content text, row container and round avatar of a message row to a
 * SystemMessageHolder. unbind clears them, and throws if it is run twice.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;

public class SystemMessageAdapter$SystemMessageHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.SystemMessageHolder target;

  @UiThread
  public SystemMessageAdapter$SystemMessageHolder_ViewBinding(
      SystemMessageAdapter.SystemMessageHolder target, View source) {
    this.target = target;

    target.itemSystemTime = Utils.findRequiredViewAsType(source, R.id.item_system_time, "field 'itemSystemTime'", TextView.class);
    target.itemSystemContent = Utils.findRequiredViewAsType(source, R.id.item_system_content, "field 'itemSystemContent'", TextView.class);
    // The view found under this id must be a LinearLayout, because the lookup checks the type
    // named here.
    target.itemSystemAll = Utils.findRequiredViewAsType(source, R.id.item_system_all, "field 'itemSystemAll'", LinearLayout.class);
    // Fails the same way if the layout has no view with this id or that view is not a
    // CircleImageView.
    target.imgViewAvatar = Utils.findRequiredViewAsType(source, R.id.imgView_avatar, "field 'imgViewAvatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageAdapter.SystemMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes any later unbind throw.
    this.target = null;

    target.itemSystemTime = null;
    target.itemSystemContent = null;
    target.itemSystemAll = null;
    target.imgViewAvatar = null;
  }
}
