/*
 * Connects ExamCompletedDialog's annotated fields and its click handler to the views in the
 * dialog's layout, and undoes that in unbind. The constructor looks up each required view by id
 * under a root view and assigns it straight into the dialog's package-visible fields. The know
 * button also gets a debouncing click listener that forwards to onViewClicked. unbind nulls every
 * field and removes that listener, and may run only once.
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

import com.dalletro.main.R;

public class ExamCompletedDialog_ViewBinding implements Unbinder {
  private ExamCompletedDialog target;

  private View knowView;

  @UiThread
  public ExamCompletedDialog_ViewBinding(ExamCompletedDialog target) {
    // Uses the window's decor view as the root, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamCompletedDialog_ViewBinding(final ExamCompletedDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.txtExamCompetedAccuracy = Utils.findRequiredViewAsType(source, R.id.txt_exam_competed_accuracy, "field 'txtExamCompetedAccuracy'", TextView.class);
    target.txtExamCompetedAnswer = Utils.findRequiredViewAsType(source, R.id.txt_exam_competed_answer, "field 'txtExamCompetedAnswer'", TextView.class);
    target.txtExamCompetedIncorrectly = Utils.findRequiredViewAsType(source, R.id.txt_exam_competed_incorrectly, "field 'txtExamCompetedIncorrectly'", TextView.class);
    target.txtExamCompetedUnanswered = Utils.findRequiredViewAsType(source, R.id.txt_exam_competed_unanswered, "field 'txtExamCompetedUnanswered'", TextView.class);
    target.viewDialogContent = Utils.findRequiredViewAsType(source, R.id.view_dialog_content, "field 'viewDialogContent'", LinearLayout.class);
    // The button is fetched once, untyped, so the same view can fill the field and also take the
    // listener; it is then kept in knowView for unbind.
    view = Utils.findRequiredView(source, R.id.txt_exam_competed_know, "field 'txtExamCompetedKnow' and method 'onViewClicked'");
    target.txtExamCompetedKnow = Utils.castView(view, R.id.txt_exam_competed_know, "field 'txtExamCompetedKnow'", TextView.class);
    knowView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtExamCompetedTitle = Utils.findRequiredViewAsType(source, R.id.txt_exam_competed_title, "field 'txtExamCompetedTitle'", TextView.class);
    target.imageExamCompetedGood = Utils.findRequiredViewAsType(source, R.id.image_exam_competed_good, "field 'imageExamCompetedGood'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamCompletedDialog target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtExamCompetedAccuracy = null;
    target.txtExamCompetedAnswer = null;
    target.txtExamCompetedIncorrectly = null;
    target.txtExamCompetedUnanswered = null;
    target.viewDialogContent = null;
    target.txtExamCompetedKnow = null;
    target.txtExamCompetedTitle = null;
    target.imageExamCompetedGood = null;

    // Removing the listener drops its reference to the dialog.
    knowView.setOnClickListener(null);
    knowView = null;
  }
}
