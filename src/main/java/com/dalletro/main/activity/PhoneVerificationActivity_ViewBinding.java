/*
 * Binds the title, the two input fields and the two buttons of a PhoneVerificationActivity to its
 * fields. Clicks on the send, confirm and back views go to onViewClicked, which tells them apart
 * by id. The constructor has to run after the layout is set, and unbind clears the fields and
 * listeners and may run only once.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class PhoneVerificationActivity_ViewBinding implements Unbinder {
  private PhoneVerificationActivity target;

  /**
   * These view fields hold the click targets only so unbind can remove their listeners, and the
   * back view has no activity field.
   */
  private View viewPhoneLoginSend;

  private View viewPhoneLoginTrue;

  private View viewTitleBack;

  @UiThread
  public PhoneVerificationActivity_ViewBinding(PhoneVerificationActivity target) {
    // Using the decor view as the root lets lookups cover the whole window, title bar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneVerificationActivity_ViewBinding(final PhoneVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.editPhoneLoginPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone_login_phone, "field 'editPhoneLoginPhone'", EditText.class);
    // Throws if txt_phone_login_send is missing, and the cast then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.txt_phone_login_send, "field 'txtPhoneLoginSend' and method 'onViewClicked'");
    target.txtPhoneLoginSend = Utils.castView(view, R.id.txt_phone_login_send, "field 'txtPhoneLoginSend'", TextView.class);
    viewPhoneLoginSend = view;
    // Debounced, so a second tap on send that arrives before the listener resets is dropped before
    // it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editPhoneLoginVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_phone_login_verification_code, "field 'editPhoneLoginVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_phone_login_true, "field 'txtPhoneLoginTrue' and method 'onViewClicked'");
    target.txtPhoneLoginTrue = Utils.castView(view, R.id.txt_phone_login_true, "field 'txtPhoneLoginTrue'", TextView.class);
    viewPhoneLoginTrue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneVerificationActivity target = this.target;
    // Fails on a second call, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleContent = null;
    target.editPhoneLoginPhone = null;
    target.txtPhoneLoginSend = null;
    target.editPhoneLoginVerificationCode = null;
    target.txtPhoneLoginTrue = null;

    // Removing the listeners drops the references to the activity held by the anonymous listeners
    // on these views.
    viewPhoneLoginSend.setOnClickListener(null);
    viewPhoneLoginSend = null;
    viewPhoneLoginTrue.setOnClickListener(null);
    viewPhoneLoginTrue = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
