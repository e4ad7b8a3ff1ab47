/*
 * Binds ScoringResultsDialog's annotated fields to views in its layout and wires its two click
 * handlers. ButterKnife.bind(dialog) creates this binding with the window's decor view as the
 * source. Each lookup throws an exception naming the field when the id is missing or the view has
 * the wrong type. unbind reverses the work by clearing the fields and listeners, and it can run
 * only once.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class ScoringResultsDialog_ViewBinding implements Unbinder {
  private ScoringResultsDialog target;

  private View viewAllContent;

  private View viewPromote;

  /**
   * This binds against the dialog's decor view, so the content view must be set before binding.
   */
  @UiThread
  public ScoringResultsDialog_ViewBinding(ScoringResultsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoringResultsDialog_ViewBinding(final ScoringResultsDialog target, View source) {
    this.target = target;

    View view;
    target.txtResultsAlreadyAnswered = Utils.findRequiredViewAsType(source, R.id.txt_results_already_answered, "field 'txtResultsAlreadyAnswered'", TextView.class);
    target.txtResultsScore = Utils.findRequiredViewAsType(source, R.id.txt_results_score, "field 'txtResultsScore'", TextView.class);
    target.txtResultsBefore = Utils.findRequiredViewAsType(source, R.id.txt_results_before, "field 'txtResultsBefore'", TextView.class);
    target.txtResultsAfter = Utils.findRequiredViewAsType(source, R.id.txt_results_after, "field 'txtResultsAfter'", TextView.class);
    target.viewPassingRate = Utils.findRequiredViewAsType(source, R.id.view_passing_rate, "field 'viewPassingRate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_results_promote, "field 'txtResultsPromote' and method 'onViewClicked'");
    target.txtResultsPromote = Utils.castView(view, R.id.txt_results_promote, "field 'txtResultsPromote'", TextView.class);
    viewPromote = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_all_content, "field 'view_all_content' and method 'onViewAllClicked'");
    target.view_all_content = view;
    viewAllContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoringResultsDialog target = this.target;
    // target is nulled just below to mark the binding as cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResultsAlreadyAnswered = null;
    target.txtResultsScore = null;
    target.txtResultsBefore = null;
    target.txtResultsAfter = null;
    target.viewPassingRate = null;
    target.txtResultsPromote = null;
    target.view_all_content = null;

    // The listeners are removed so the views no longer keep references back to the dialog.
    viewPromote.setOnClickListener(null);
    viewPromote = null;
    viewAllContent.setOnClickListener(null);
    viewAllContent = null;
  }
}
