/*
 * Fills and clears the two view fields of AttentionFansFargment. The constructor looks each view
 * up by id in the given root view, failing if either is absent. unbind nulls both fields so the
 * fragment no longer references its destroyed views.
 */
package com.dalletro.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class AttentionFansFargment_ViewBinding implements Unbinder {
  private AttentionFansFargment target;

  @UiThread
  public AttentionFansFargment_ViewBinding(AttentionFansFargment target, View source) {
      this.target = target;

      target.recyclerFragmentAttentionFans = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_attention_fans, "field 'recyclerFragmentAttentionFans'", RecyclerView.class);
      target.txtFragmentAttentionFans = Utils.findRequiredViewAsType(source, R.id.txt_fragment_attention_fans, "field 'txtFragmentAttentionFans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
      AttentionFansFargment target = this.target;
      // The first unbind nulls the target, so any second call throws instead of clearing again.
      if (target == null) {
          throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

      target.recyclerFragmentAttentionFans = null;
      target.txtFragmentAttentionFans = null;
  }
}
