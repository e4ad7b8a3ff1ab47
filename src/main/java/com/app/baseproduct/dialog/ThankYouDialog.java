/*
 * A full-screen message dialog that shows the given text and closes itself 1500 ms after show,
 * through a main-looper Handler. dismiss clears pending messages and sets the handler to null.
 * After that, a later show of the same instance no longer schedules the auto-close.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;

public class ThankYouDialog extends Dialog{
  private TextView contentView;
  Context context;
  String content;
  /**
   * Bound to the main looper, so the dismiss triggered by message what 1 runs on the UI thread.
   */
  Handler handler = new Handler(Looper.getMainLooper() ) {
    @Override
    public void dispatchMessage(@NonNull Message msg) {
      super.dispatchMessage(msg);
      if (msg.what == 1) {
        dismiss();
      }
    }
  };
  public ThankYouDialog(Context context, String content) {
    super(context, R.style.dialog);
    setContentView(R.layout.dialog_approve);
    this.content = content;
    this.context = context;
    setWindowSize();
    setContent();
  }

  private void setWindowSize() {
    Window dialogWindow = getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    dialogWindow.setAttributes(lp);
    dialogWindow.setWindowAnimations(R.style.animation_camera_pop_menu);
  }

  private void setContent() {
    this.contentView = findViewById(R.id.txt_approve_content);
    this.contentView.setText(content);
  }

  @Override
  public void dismiss() {
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
    super.dismiss();
  }

  @Override
  public void show() {
    super.show();
    if (handler != null) {
      // Pending messages are removed first, so a repeated show restarts the 1500 ms delay instead
      // of queuing a second one.
      handler.removeMessages(1);
      handler.sendEmptyMessageDelayed(1, 1500);
    }
  }
}
