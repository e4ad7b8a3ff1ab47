/*
 * Connects AccountNumberSecurityActivity to its layout. The constructor fills the activity's
 * title, id and phone TextView fields. It also attaches debounced listeners to four views, and
 * each listener routes into the single onViewClicked method. The views are kept in fields so that
 * unbind can detach their listeners and clear the activity's fields. unbind may be called only
 * once.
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

public class AccountNumberSecurityActivity_ViewBinding implements Unbinder {
  private AccountNumberSecurityActivity target;

  private View iv_title_back;

  private View view_privacy_id;

  private View view_phone_number;

  private View view_cancel_account;

  /**
   * Uses the decor view as the root, so the required ids can be anywhere in the activity's
   * content.
   */
  @UiThread
  public AccountNumberSecurityActivity_ViewBinding(AccountNumberSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountNumberSecurityActivity_ViewBinding(final AccountNumberSecurityActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the layout, so bind fails at once rather than
    // leaving a field null.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'txtId'", TextView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
    // All four listeners call the same method with the tapped view, which lets the activity tell
    // the clicks apart by id. Each view gets its own field only so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    iv_title_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_privacy_id, "method 'onViewClicked'");
    view_privacy_id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_phone_number, "method 'onViewClicked'");
    view_phone_number = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_cancel_account, "method 'onViewClicked'");
    view_cancel_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountNumberSecurityActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields makes the null check on txtId in showUserInfo skip any user info that
    // arrives after unbind.
    target.tvTitleContent = null;
    target.txtId = null;
    target.txtPhoneNumber = null;

    // Listeners are detached before the references are dropped, so no view keeps a listener that
    // still captures the activity.
    iv_title_back.setOnClickListener(null);
    iv_title_back = null;
    view_privacy_id.setOnClickListener(null);
    view_privacy_id = null;
    view_phone_number.setOnClickListener(null);
    view_phone_number = null;
    view_cancel_account.setOnClickListener(null);
    view_cancel_account = null;
  }
}
