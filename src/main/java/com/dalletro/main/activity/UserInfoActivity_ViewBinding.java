/*
 * Wires the views of UserInfoActivity's profile screen to its fields and its click handler using
 * ButterKnife's helpers, and undoes that wiring on unbind. The constructor looks up each view by
 * id in the source tree and assigns it to the activity's field. It keeps six clickable rows in
 * fields of its own and routes each of their clicks to target.onViewClicked. unbind may run only
 * once: it clears the activity's fields and detaches every row listener.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it; a null target marks the bindings as already cleared.
   */
  private UserInfoActivity target;

  /**
   * Row views are kept here because unbind must still reach them to detach listeners after the
   * activity's fields are nulled; the sex row has no activity field at all.
   */
  private View viewRlAvatar;

  private View viewRlUserName;

  private View viewRlWorkPlace;

  private View viewRlDepartment;

  private View viewRlSchool;

  private View viewRlUserSex;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Binding against the window's decor view lets ids anywhere in the activity's content be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so layout ids and binding
    // ids must match.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    viewRlAvatar = view;
    // Every row shares one handler, so onViewClicked must tell the rows apart by the clicked
    // view's id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_name, "field 'rlUserName' and method 'onViewClicked'");
    target.rlUserName = Utils.castView(view, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
    viewRlUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtWorkPlace = Utils.findRequiredViewAsType(source, R.id.txt_work_place, "field 'txtWorkPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_work_place, "field 'rlWorkPlace' and method 'onViewClicked'");
    target.rlWorkPlace = Utils.castView(view, R.id.rl_work_place, "field 'rlWorkPlace'", RelativeLayout.class);
    viewRlWorkPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txt_department, "field 'txtDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_department, "field 'rlDepartment' and method 'onViewClicked'");
    target.rlDepartment = Utils.castView(view, R.id.rl_department, "field 'rlDepartment'", RelativeLayout.class);
    viewRlDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtSchool = Utils.findRequiredViewAsType(source, R.id.txt_school, "field 'txtSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_school, "field 'rlSchool' and method 'onViewClicked'");
    target.rlSchool = Utils.castView(view, R.id.rl_school, "field 'rlSchool'", RelativeLayout.class);
    viewRlSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.txtWorkSex = Utils.findRequiredViewAsType(source, R.id.txt_work_sex, "field 'txtWorkSex'", TextView.class);
    // This row is looked up only for its click listener; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.rl_user_sex, "method 'onViewClicked'");
    viewRlUserSex = view;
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
    UserInfoActivity target = this.target;
    // A second unbind call fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity.
    this.target = null;

    target.rlAvatar = null;
    target.rlUserName = null;
    target.txtWorkPlace = null;
    target.rlWorkPlace = null;
    target.txtDepartment = null;
    target.rlDepartment = null;
    target.txtSchool = null;
    target.rlSchool = null;
    target.civAvatar = null;
    target.txtUserName = null;
    target.tvTitleContent = null;
    target.txtWorkSex = null;

    // Detaching the listeners removes the anonymous handlers, which keep the final target
    // reference, from the views.
    viewRlAvatar.setOnClickListener(null);
    viewRlAvatar = null;
    viewRlUserName.setOnClickListener(null);
    viewRlUserName = null;
    viewRlWorkPlace.setOnClickListener(null);
    viewRlWorkPlace = null;
    viewRlDepartment.setOnClickListener(null);
    viewRlDepartment = null;
    viewRlSchool.setOnClickListener(null);
    viewRlSchool = null;
    viewRlUserSex.setOnClickListener(null);
    viewRlUserSex = null;
  }
}
