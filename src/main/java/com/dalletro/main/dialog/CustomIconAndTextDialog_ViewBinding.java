/*
 * Connects a CustomIconAndTextDialog to its layout: each annotated field is filled with the view
 * found under its id, and the confirm and close views are wired to onViewConfirmBtnClicked and
 * onViewCloseClicked. A missing id or a view of the wrong type throws at bind time. unbind clears
 * the fields and both listeners, and it may run only once.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dalletro.main.R;

public class CustomIconAndTextDialog_ViewBinding implements Unbinder {
  private CustomIconAndTextDialog target;

  /**
   * Same view as tvDialogConfirmBtn, kept so unbind can detach its listener after the dialog's
   * fields are nulled.
   */
  private View viewConfirmBtn;

  private View viewClose;

  @UiThread
  public CustomIconAndTextDialog_ViewBinding(CustomIconAndTextDialog target) {
    // The window's decor view is the lookup root, so the dialog's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomIconAndTextDialog_ViewBinding(final CustomIconAndTextDialog target, View source) {
    this.target = target;

    View view;
    target.ivDialogIcon = Utils.findRequiredViewAsType(source, R.id.iv_dialog_icon, "field 'ivDialogIcon'", CircleImageView.class);
    target.tvDialogDesc = Utils.findRequiredViewAsType(source, R.id.tv_dialog_desc, "field 'tvDialogDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_confirm_btn, "field 'tvDialogConfirmBtn' and method 'onViewConfirmBtnClicked'");
    target.tvDialogConfirmBtn = Utils.castView(view, R.id.tv_dialog_confirm_btn, "field 'tvDialogConfirmBtn'", TextView.class);
    viewConfirmBtn = view;
    // Debounced so that rapid repeat taps do not run the confirm handler, with its report and link
    // opening, more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewConfirmBtnClicked();
      }
    });
    target.llIconAndText = Utils.findRequiredViewAsType(source, R.id.ll_icon_and_text, "field 'llIconAndText'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'ivDialogClose' and method 'onViewCloseClicked'");
    target.ivDialogClose = Utils.castView(view, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
    // Same view as ivDialogClose, kept so unbind can remove the cancel listener once that field is
    // cleared.
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewCloseClicked();
      }
    });
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomIconAndTextDialog target = this.target;
    // target is nulled right after this check, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogIcon = null;
    target.tvDialogDesc = null;
    target.tvDialogConfirmBtn = null;
    target.llIconAndText = null;
    target.ivDialogClose = null;
    target.tvDialogTitle = null;

    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
