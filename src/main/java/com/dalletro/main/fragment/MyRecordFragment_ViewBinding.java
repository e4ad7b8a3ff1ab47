/*
 * Connects `MyRecordFragment`'s annotated fields to views found by id in the inflated layout. It
 * also forwards taps on the go-do-question view to `onViewClicked` through ButterKnife's
 * debouncing listener. `unbind` reverses both steps and may run only once per binding.
 */
package com.dalletro.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class MyRecordFragment_ViewBinding implements Unbinder {
  private MyRecordFragment target;

  /**
   * Kept so `unbind` can detach the click listener after the target's field is cleared.
   */
  private View viewRecordGoDoQuestionView;

  public MyRecordFragment_ViewBinding(final MyRecordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or has the wrong type; the quoted text names the
    // field in that error.
    target.txtRecordNum = Utils.findRequiredViewAsType(source, R.id.txt_record_num, "field 'txtRecordNum'", TextView.class);
    target.txtRecordAnswer = Utils.findRequiredViewAsType(source, R.id.txt_record_answer, "field 'txtRecordAnswer'", TextView.class);
    target.recyclerViewRecordQuestion = Utils.findRequiredViewAsType(source, R.id.recyclerView_record_question, "field 'recyclerViewRecordQuestion'", RecyclerView.class);
    // A single lookup serves both the field and the click handler, so the listener and field refer
    // to the same view.
    view = Utils.findRequiredView(source, R.id.view_record_go_do_question, "field 'viewRecordGoDoQuestion' and method 'onViewClicked'");
    target.viewRecordGoDoQuestion = Utils.castView(view, R.id.view_record_go_do_question, "field 'viewRecordGoDoQuestion'", TextView.class);
    viewRecordGoDoQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewWrongNot = Utils.findRequiredViewAsType(source, R.id.view_wrong_not, "field 'viewWrongNot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRecordFragment target = this.target;
    // A second `unbind` is rejected, because the first one already cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRecordNum = null;
    target.txtRecordAnswer = null;
    target.recyclerViewRecordQuestion = null;
    target.viewRecordGoDoQuestion = null;
    target.viewWrongNot = null;

    // Detaching the listener drops the inner class's reference to the fragment held by the view.
    viewRecordGoDoQuestionView.setOnClickListener(null);
    viewRecordGoDoQuestionView = null;
  }
}
