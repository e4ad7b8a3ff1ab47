/*
 * Connects AboutMeActivity to its layout. The constructor stores the title TextView in the
 * activity's field and attaches a click listener to each of three views, each calling its matching
 * activity method. It keeps each of those views in a field so that unbind can detach the listener
 * later. unbind clears everything and may run only once per binding.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  private View view_user_agreement;

  private View view_privacy_policy;

  private View layout_customer_service_center;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the activity's
   * content.
   */
  @UiThread
  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if an id is missing, naming the quoted
    // field or method, so a layout lacking any of these ids fails at bind time rather than on a
    // later click.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_user_agreement, "method 'onViewUserAgreementClicked'");
    view_user_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewUserAgreementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_privacy_policy, "method 'onViewPrivacyPolicyClicked'");
    view_privacy_policy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_customer_service_center, "method 'onCustomerServiceCenter'");
    layout_customer_service_center = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCustomerServiceCenter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutMeActivity target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws instead
    // of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleContent = null;

    // The listeners are removed before the references are dropped, so the views stop holding
    // anonymous listeners that capture the activity.
    view_user_agreement.setOnClickListener(null);
    view_user_agreement = null;
    view_privacy_policy.setOnClickListener(null);
    view_privacy_policy = null;
    layout_customer_service_center.setOnClickListener(null);
    layout_customer_service_center = null;
  }
}
