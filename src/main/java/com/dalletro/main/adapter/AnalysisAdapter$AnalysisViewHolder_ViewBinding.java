/*
 * Attaches an AnalysisAdapter row holder to its views. The constructor looks up the progress bar
 * and the pass-rate image in the row view and stores them in the holder's fields. unbind clears
 * both fields. It may run only once per binding, because a second call throws.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class AnalysisAdapter$AnalysisViewHolder_ViewBinding implements Unbinder {
  private AnalysisAdapter.AnalysisViewHolder target;

  @UiThread
  public AnalysisAdapter$AnalysisViewHolder_ViewBinding(AnalysisAdapter.AnalysisViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing from the row or has
    // another type.
    target.progressBarAnswerOne = Utils.findRequiredViewAsType(source, R.id.progressBar_answer_one, "field 'progressBarAnswerOne'", ProgressBar.class);
    target.imagePassingRate = Utils.findRequiredViewAsType(source, R.id.image_passing_rate, "field 'imagePassingRate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisAdapter.AnalysisViewHolder target = this.target;
    // target is nulled below, so this check makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarAnswerOne = null;
    target.imagePassingRate = null;
  }
}
