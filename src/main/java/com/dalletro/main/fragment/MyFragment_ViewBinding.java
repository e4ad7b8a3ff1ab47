package com.dalletro.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;

/**
 * Binds MyFragment's views and click handlers; one instance per bound view, cleared once by
 * unbind.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_my_av, "field 'imageMyAv' and method 'onViewMyTopClicked'");
    target.imageMyAv = Utils.castView(view, R.id.image_my_av, "field 'imageMyAv'", CircleImageView.class);
    viewSource = view;
    // Debouncing listeners drop rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMyTopClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_my_name, "field 'imageMyName' and method 'onViewMyTopClicked'");
    target.imageMyName = Utils.castView(view, R.id.image_my_name, "field 'imageMyName'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMyTopClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_my_uid, "field 'image_my_uid' and method 'onViewMyTopClicked'");
    target.image_my_uid = Utils.castView(view, R.id.image_my_uid, "field 'image_my_uid'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMyTopClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_my_currency_num, "field 'txtMyCurrencyNum' and method 'onViewReceiveCurrencyClicked'");
    target.txtMyCurrencyNum = Utils.castView(view, R.id.txt_my_currency_num, "field 'txtMyCurrencyNum'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewReceiveCurrencyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_details, "field 'txtMyDetails' and method 'onViewMyTopClicked'");
    target.txtMyDetails = Utils.castView(view, R.id.txt_my_details, "field 'txtMyDetails'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMyTopClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_my_follow, "field 'relative_my_follow' and method 'onViewMyFollow'");
    target.relative_my_follow = Utils.castView(view, R.id.relative_my_follow, "field 'relative_my_follow'", RelativeLayout.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMyFollow();
      }
    });
    target.txt_my_fragment_followed = Utils.findRequiredViewAsType(source, R.id.txt_my_fragment_followed, "field 'txt_my_fragment_followed'", TextView.class);
    target.txt_my_fragment_follow = Utils.findRequiredViewAsType(source, R.id.txt_my_fragment_follow, "field 'txt_my_fragment_follow'", TextView.class);
    // The settings, receive-currency and copy views have handlers but no fields, so only their
    // listeners are kept for unbind.
    view = Utils.findRequiredView(source, R.id.image_me_setting, "method 'onViewSettingClicked'");
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_receive_currency, "method 'onViewReceiveCurrencyClicked'");
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewReceiveCurrencyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_copy_uid, "method 'onCopyUidClicked'");
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyUidClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Unbinding twice throws, so callers must unbind at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMyAv = null;
    target.imageMyName = null;
    target.image_my_uid = null;
    target.recyclerView = null;
    target.txtMyCurrencyNum = null;
    target.txtMyDetails = null;
    target.relative_my_follow = null;
    target.txt_my_fragment_followed = null;
    target.txt_my_fragment_follow = null;

    // Listeners hold the fragment, so clearing them drops the link from the views back to it.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
  }
}
