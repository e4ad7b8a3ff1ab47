/*
 * Fills eleven view fields of a HomeFragment from a source view when constructed, and sets all of
 * them back to null on unbind. The target's fields are therefore non-null only between these two
 * calls.
 */
package com.dalletro.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.dalletro.main.R;
import com.dalletro.main.view.WeComView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Every lookup is required. If an id is missing or holds an unexpected type, construction throws
   * and the fields after it stay unassigned.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.recyclerViewHome = Utils.findRequiredViewAsType(source, R.id.recyclerView_home, "field 'recyclerViewHome'", RecyclerView.class);
    target.refreshHome = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'refreshHome'", SmartRefreshLayout.class);
    // This field, like viewHomeHeadSubject below, is taken as a plain View, so any view class at
    // that id is accepted.
    target.layout_choiceness_top = Utils.findRequiredView(source, R.id.layout_choiceness_top, "field 'layout_choiceness_top'");
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", CommonTabLayout.class);
    target.txt_location_msg = Utils.findRequiredViewAsType(source, R.id.txt_location_msg, "field 'txt_location_msg'", TextView.class);
    target.txtTemHomeHeadSubject = Utils.findRequiredViewAsType(source, R.id.txt_tem_home_head_subject, "field 'txtTemHomeHeadSubject'", TextView.class);
    target.viewHomeHeadSubject = Utils.findRequiredView(source, R.id.view_home_head_subject, "field 'viewHomeHeadSubject'");
    target.tvSwitchSubject = Utils.findRequiredViewAsType(source, R.id.tv_home_switch_subject, "field 'tvSwitchSubject'", TextView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    target.ll_item_home_head_subject = Utils.findRequiredViewAsType(source, R.id.ll_item_home_head_subject, "field 'll_item_home_head_subject'", LinearLayout.class);
    // A WeComView must sit at this id; any other view class there makes the typed lookup fail.
    target.weComView = Utils.findRequiredViewAsType(source, R.id.view_we_com_view, "field 'weComView'", WeComView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The target reference is nulled before the fields, so a repeated unbind throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, each of these fields stays null until the next bind, so code in the fragment
    // must check them before use.
    target.recyclerViewHome = null;
    target.refreshHome = null;
    target.layout_choiceness_top = null;
    target.tab_layout = null;
    target.txt_location_msg = null;
    target.txtTemHomeHeadSubject = null;
    target.viewHomeHeadSubject = null;
    target.tvSwitchSubject = null;
    target.txt_msg = null;
    target.ll_item_home_head_subject = null;
    target.weComView = null;
  }
}
