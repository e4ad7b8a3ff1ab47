/*
 * Binds the views of a PayResultActivity to its fields and sends clicks on five views to its
 * single onViewClick method, in the ButterKnife style. The two-argument constructor looks up each
 * view under a root view and stores it in the activity. It also keeps each clickable view in a
 * private field. unbind later undoes both steps. Construction has to happen after the layout is
 * set, and unbind may run only once.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a second unbind call is detected.
   */
  private PayResultActivity target;

  /**
   * Each of the five view fields exists only so unbind can detach the click listener set on that
   * view. The continue-paying view has no activity field at all.
   */
  private View viewTitleBack;

  private View viewBackHome;

  private View viewAnswer;

  private View viewGoHome;

  private View viewContinuePaying;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source. The quoted text names the field
    // and method in that error, and castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClick'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    // Every listener here forwards to the same onViewClick, which has to tell the views apart by
    // id. The debouncing listener drops a click that arrives before its previous click has been
    // reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.llPaySuccess = Utils.findRequiredViewAsType(source, R.id.ll_pay_success, "field 'llPaySuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_back_home, "field 'txtBackHome' and method 'onViewClick'");
    target.txtBackHome = Utils.castView(view, R.id.txt_back_home, "field 'txtBackHome'", TextView.class);
    viewBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.llPayFali = Utils.findRequiredViewAsType(source, R.id.ll_pay_fali, "field 'llPayFali'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_answer, "field 'txtAnswer' and method 'onViewClick'");
    target.txtAnswer = Utils.castView(view, R.id.txt_answer, "field 'txtAnswer'", TextView.class);
    viewAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_go_home, "field 'txt_go_home' and method 'onViewClick'");
    target.txt_go_home = Utils.castView(view, R.id.txt_go_home, "field 'txt_go_home'", TextView.class);
    viewGoHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Only a listener is wired here, and the view is kept just so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.txt_continue_paying, "method 'onViewClick'");
    viewContinuePaying = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A second call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.llPaySuccess = null;
    target.txtBackHome = null;
    target.llPayFali = null;
    target.txtAnswer = null;
    target.txt_go_home = null;

    // Removing the listeners stops the views from holding the activity, which each anonymous
    // listener captures as target.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBackHome.setOnClickListener(null);
    viewBackHome = null;
    viewAnswer.setOnClickListener(null);
    viewAnswer = null;
    viewGoHome.setOnClickListener(null);
    viewGoHome = null;
    viewContinuePaying.setOnClickListener(null);
    viewContinuePaying = null;
  }
}
