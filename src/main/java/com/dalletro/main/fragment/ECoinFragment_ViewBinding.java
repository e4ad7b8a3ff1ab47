/*
 * Finds each @BindView view of ECoinFragment in the inflated layout and writes it into the
 * fragment's field, then clears those fields on unbind. ButterKnife.bind in onCreateView creates
 * it, and the fragment keeps it as its Unbinder.
 */
package com.dalletro.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.dalletro.main.view.marqueen.SimpleMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ECoinFragment_ViewBinding implements Unbinder {
  private ECoinFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or the view has another
   * class, so fragment_ecoin must contain all fifteen ids.
   */
  @UiThread
  public ECoinFragment_ViewBinding(ECoinFragment target, View source) {
    this.target = target;

    target.recyclerView_top = Utils.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'recyclerView_top'", RecyclerView.class);
    target.recyclerView_bottom = Utils.findRequiredViewAsType(source, R.id.recyclerView_bottom, "field 'recyclerView_bottom'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txt_coin = Utils.findRequiredViewAsType(source, R.id.txt_coin, "field 'txt_coin'", TextView.class);
    target.txt_record = Utils.findRequiredViewAsType(source, R.id.txt_record, "field 'txt_record'", TextView.class);
    target.txt_explain = Utils.findRequiredViewAsType(source, R.id.txt_explain, "field 'txt_explain'", TextView.class);
    target.txtImmediatelySign = Utils.findRequiredViewAsType(source, R.id.txt_immediately_sign, "field 'txtImmediatelySign'", TextView.class);
    // Declared as a plain View, so only its presence is checked, not its type.
    target.layout_daily_practice = Utils.findRequiredView(source, R.id.layout_daily_practice, "field 'layout_daily_practice'");
    target.txt_daily_sign = Utils.findRequiredViewAsType(source, R.id.txt_daily_sign, "field 'txt_daily_sign'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", SimpleMarqueeView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
    target.txt_to_practice = Utils.findRequiredViewAsType(source, R.id.txt_to_practice, "field 'txt_to_practice'", TextView.class);
    target.txt_gui_ze = Utils.findRequiredViewAsType(source, R.id.txt_gui_ze, "field 'txt_gui_ze'", TextView.class);
    target.txt_jb = Utils.findRequiredViewAsType(source, R.id.txt_jb, "field 'txt_jb'", TextView.class);
    target.img_coin_rules = Utils.findRequiredViewAsType(source, R.id.img_coin_rules, "field 'img_coin_rules'", ImageView.class);
  }

  /**
   * Works only once: target is cleared first, so a second call throws IllegalStateException.
   * Afterwards each listed field is null, so fragment code reached after onDestroy must check for
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ECoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_top = null;
    target.recyclerView_bottom = null;
    target.refreshLayout = null;
    target.txt_coin = null;
    target.txt_record = null;
    target.txt_explain = null;
    target.txtImmediatelySign = null;
    target.layout_daily_practice = null;
    target.txt_daily_sign = null;
    target.marqueeView = null;
    target.txt_desc = null;
    target.txt_to_practice = null;
    target.txt_gui_ze = null;
    target.txt_jb = null;
    target.img_coin_rules = null;
  }
}
