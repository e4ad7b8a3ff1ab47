/*
 * Connects QuestionCardDialog's annotated fields to views found by id, and routes clicks on the
 * redo text and the view_all view to its onViewClicked; unbind undoes all of this. The
 * one-argument constructor searches the dialog window's decor view, while the two-argument one
 * accepts any root view. After unbind runs, the dialog's view fields are null, and its response
 * callbacks check for that before touching views.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionCardDialog_ViewBinding implements Unbinder {
  private QuestionCardDialog target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View viewEmptyRedo;

  private View viewAll;

  @UiThread
  public QuestionCardDialog_ViewBinding(QuestionCardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionCardDialog_ViewBinding(final QuestionCardDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field or method name when the id is missing from
    // the layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.txt_empty_redo, "field 'txtEmptyRedo' and method 'onViewClicked'");
    target.txtEmptyRedo = Utils.castView(view, R.id.txt_empty_redo, "field 'txtEmptyRedo'", TextView.class);
    viewEmptyRedo = view;
    // The debouncing listener drops rapid repeat clicks before they reach the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt_question_card = Utils.findRequiredViewAsType(source, R.id.txt_question_card, "field 'txt_question_card'", TextView.class);
    target.recyDialogQuestion = Utils.findRequiredViewAsType(source, R.id.recy_dialog_question, "field 'recyDialogQuestion'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txtNotDone = Utils.findRequiredViewAsType(source, R.id.txt_not_done, "field 'txtNotDone'", TextView.class);
    target.txtNotQuest = Utils.findRequiredViewAsType(source, R.id.txt_not_quest, "field 'txtNotQuest'", TextView.class);
    target.txtDoneError = Utils.findRequiredViewAsType(source, R.id.txt_done_error, "field 'txtDoneError'", TextView.class);
    target.txt_done_right = Utils.findRequiredViewAsType(source, R.id.txt_done_right, "field 'txt_done_right'", TextView.class);
    target.linear_question_night = Utils.findRequiredViewAsType(source, R.id.linear_question_night, "field 'linear_question_night'", LinearLayout.class);
    // view_all has no field; it is kept only for its click listener.
    view = Utils.findRequiredView(source, R.id.view_all, "method 'onViewClicked'");
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionCardDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmptyRedo = null;
    target.txt_question_card = null;
    target.recyDialogQuestion = null;
    target.refreshLayout = null;
    target.txtNotDone = null;
    target.txtNotQuest = null;
    target.txtDoneError = null;
    target.txt_done_right = null;
    target.linear_question_night = null;

    // Clearing the listeners stops these views from keeping the dialog reachable through the
    // anonymous listeners.
    viewEmptyRedo.setOnClickListener(null);
    viewEmptyRedo = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
  }
}
