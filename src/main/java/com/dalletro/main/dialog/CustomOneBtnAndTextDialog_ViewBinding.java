/*
 * Connects a CustomOneBtnAndTextDialog to its layout by filling its four annotated view fields and
 * wiring the confirm and close views to their handlers with debounced listeners. Each lookup
 * throws if the id is absent or the view has another type. unbind nulls the fields and removes
 * both listeners, and it throws if called again.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class CustomOneBtnAndTextDialog_ViewBinding implements Unbinder {
  private CustomOneBtnAndTextDialog target;

  /**
   * Kept beside mTvDialogConfirmBtn so unbind can still remove the listener after clearing the
   * dialog's fields.
   */
  private View viewConfirmBtn;

  private View viewClose;

  @UiThread
  public CustomOneBtnAndTextDialog_ViewBinding(CustomOneBtnAndTextDialog target) {
    // Views are looked up under the window's decor view, so the dialog's content must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomOneBtnAndTextDialog_ViewBinding(final CustomOneBtnAndTextDialog target, View source) {
    this.target = target;

    View view;
    target.mTvDialogDesc = Utils.findRequiredViewAsType(source, R.id.tv_dialog_desc, "field 'mTvDialogDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_confirm_btn, "field 'mTvDialogConfirmBtn' and method 'onViewConfirmBtnClicked'");
    target.mTvDialogConfirmBtn = Utils.castView(view, R.id.tv_dialog_confirm_btn, "field 'mTvDialogConfirmBtn'", TextView.class);
    viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewConfirmBtnClicked();
      }
    });
    // The close view serves both as the mIvDialogCloseBtn field and as the trigger for cancelling.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'mIvDialogCloseBtn' and method 'onViewCloseClicked'");
    target.mIvDialogCloseBtn = Utils.castView(view, R.id.iv_dialog_close, "field 'mIvDialogCloseBtn'", ImageView.class);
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
    CustomOneBtnAndTextDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDialogDesc = null;
    target.mTvDialogConfirmBtn = null;
    target.mIvDialogCloseBtn = null;
    target.tvDialogTitle = null;

    // Listeners are removed through the views kept here because the dialog's fields were just
    // nulled.
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
