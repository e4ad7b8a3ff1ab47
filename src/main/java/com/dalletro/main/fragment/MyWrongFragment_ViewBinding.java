/*
 * Binds `MyWrongFragment`'s annotated views by id and routes taps through debounced listeners.
 * `txt_wrong_answer` goes to `onViewWrongAnswerClicked` and the empty-state view goes to
 * `onViewClicked`. `unbind` nulls the fields and detaches both listeners, and a second call
 * throws.
 */
package com.dalletro.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class MyWrongFragment_ViewBinding implements Unbinder {
  private MyWrongFragment target;

  /**
   * The two views that got click listeners are kept here so `unbind` can detach them.
   */
  private View txtWrongAnswerView;

  private View viewWrongNotView;

  public MyWrongFragment_ViewBinding(final MyWrongFragment target, View source) {
    this.target = target;

    View view;
    target.txtWrongNum = Utils.findRequiredViewAsType(source, R.id.txt_wrong_num, "field 'txtWrongNum'", TextView.class);
    // A single lookup supplies both the typed field and the click target; the call fails if the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.txt_wrong_answer, "field 'txtWrongAnswer' and method 'onViewWrongAnswerClicked'");
    target.txtWrongAnswer = Utils.castView(view, R.id.txt_wrong_answer, "field 'txtWrongAnswer'", TextView.class);
    txtWrongAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewWrongAnswerClicked();
      }
    });
    target.recyclerViewWrongQuestion = Utils.findRequiredViewAsType(source, R.id.recyclerView_wrong_question, "field 'recyclerViewWrongQuestion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_wrong_not, "field 'viewWrongNot' and method 'onViewClicked'");
    // The field is a plain `View`, so no cast is needed, unlike the `TextView` fields.
    target.viewWrongNot = view;
    viewWrongNotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyWrongFragment target = this.target;
    // Guards against double unbinding, since `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWrongNum = null;
    target.txtWrongAnswer = null;
    target.recyclerViewWrongQuestion = null;
    target.viewWrongNot = null;

    // Removing the listeners breaks the reference from each view back to the fragment.
    txtWrongAnswerView.setOnClickListener(null);
    txtWrongAnswerView = null;
    viewWrongNotView.setOnClickListener(null);
    viewWrongNotView = null;
  }
}
