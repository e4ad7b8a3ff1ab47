/*
 * Looks up four child views by resource id inside a source view and stores them in fields of a
 * PosterView, then clears those fields on unbind. Binding happens once, in the constructor. A
 * second unbind finds the target already null and throws.
 */
package com.dalletro.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class PosterView_ViewBinding implements Unbinder {
  private PosterView target;

  @UiThread
  public PosterView_ViewBinding(PosterView target) {
    // Searches the target itself, for when the PosterView is its own view root.
    this(target, target);
  }

  @UiThread
  public PosterView_ViewBinding(PosterView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.viewAnswerPrevious = Utils.findRequiredViewAsType(source, R.id.view_answer_previous, "field 'viewAnswerPrevious'", LinearLayout.class);
    target.viewAnswerNext = Utils.findRequiredViewAsType(source, R.id.view_answer_next, "field 'viewAnswerNext'", LinearLayout.class);
    target.img_answer_previous_up = Utils.findRequiredViewAsType(source, R.id.img_answer_previous_up, "field 'img_answer_previous_up'", ImageView.class);
    target.img_answer_previous_down = Utils.findRequiredViewAsType(source, R.id.img_answer_previous_down, "field 'img_answer_previous_down'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAnswerPrevious = null;
    target.viewAnswerNext = null;
    target.img_answer_previous_up = null;
    target.img_answer_previous_down = null;
  }
}
