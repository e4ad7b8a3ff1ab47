/*
 * Connects the login layout's views to the activity's fields and click handlers. The constructor
 * looks up each view by id, casts it into its target field where one exists, and attaches a
 * debouncing click listener. Phone login calls the no-argument onViewClicked, while every other
 * view calls the View overload, which switches on the id. unbind reverses all of this by clearing
 * the fields and listeners and dropping the target.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class WeChatlLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private WeChatlLoginActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener later.
   */
  private View privacyPolicyView;

  private View userProtocolView;

  private View userPolicyView;

  private View phoneLoginView;

  private View wxLoginView;

  private View privacyView;

  @UiThread
  public WeChatlLoginActivity_ViewBinding(WeChatlLoginActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatlLoginActivity_ViewBinding(final WeChatlLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_login_privacy_policy, "field 'ivLoginPrivacyPolicy' and method 'onViewClicked'");
    target.ivLoginPrivacyPolicy = Utils.castView(view, R.id.iv_login_privacy_policy, "field 'ivLoginPrivacyPolicy'", ImageView.class);
    privacyPolicyView = view;
    // The debouncing listener ignores clicks that arrive before click handling is re-enabled,
    // which keeps a fast double tap from triggering onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_user_protocol, "field 'ivLoginUserProtocol' and method 'onViewClicked'");
    target.ivLoginUserProtocol = Utils.castView(view, R.id.iv_login_user_protocol, "field 'ivLoginUserProtocol'", TextView.class);
    userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_user_policy, "field 'ivLoginUserPolicy' and method 'onViewClicked'");
    target.ivLoginUserPolicy = Utils.castView(view, R.id.iv_login_user_policy, "field 'ivLoginUserPolicy'", TextView.class);
    userPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_phone_login, "field 'textPhoneLogin' and method 'onViewClicked'");
    target.textPhoneLogin = Utils.castView(view, R.id.text_phone_login, "field 'textPhoneLogin'", TextView.class);
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // This text view has no click handler, so only the field is set and no view is kept for
    // unbinding.
    target.txt_login_privacy = Utils.findRequiredViewAsType(source, R.id.txt_login_privacy, "field 'txt_login_privacy'", TextView.class);
    // The WeChat and privacy rows are bound only for clicks; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.view_login_wx, "method 'onViewClicked'");
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_login_privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatlLoginActivity target = this.target;
    // A second call to unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these fields sees null.
    target.ivLoginPrivacyPolicy = null;
    target.ivLoginUserProtocol = null;
    target.ivLoginUserPolicy = null;
    target.textPhoneLogin = null;
    target.txt_login_privacy = null;

    // Removing the listeners drops their references to the activity, which they captured through
    // target.
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    userPolicyView.setOnClickListener(null);
    userPolicyView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
