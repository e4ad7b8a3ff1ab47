/*
 * Connects ExaminationQuestionCardDialog's views to its fields and click handler, and disconnects
 * them on unbind. The constructor finds each required id in the source view, assigns seven fields,
 * and attaches debounced listeners to the redo text and the view_all area; both forward to
 * onViewClicked. Private copies of those two views let unbind remove the listeners after the
 * dialog's fields have been nulled.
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

public class ExaminationQuestionCardDialog_ViewBinding implements Unbinder {
  private ExaminationQuestionCardDialog target;

  /**
   * Kept so unbind() can still reach the redo text view and detach its listener after the dialog
   * field is cleared.
   */
  private View viewTxtEmptyRedo;

  private View viewViewAll;

  @UiThread
  public ExaminationQuestionCardDialog_ViewBinding(ExaminationQuestionCardDialog target) {
    // Binds against the dialog window's decor view, so the dialog must already have its content
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationQuestionCardDialog_ViewBinding(final ExaminationQuestionCardDialog target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.txt_empty_redo, "field 'txtEmptyRedo' and method 'onViewClicked'");
    target.txtEmptyRedo = Utils.castView(view, R.id.txt_empty_redo, "field 'txtEmptyRedo'", TextView.class);
    viewTxtEmptyRedo = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on a handled one, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners pass the clicked view, so onViewClicked has to branch on its id to tell
        // the redo text from view_all.
        target.onViewClicked(v);
      }
    });
    target.recyDialogQuestion = Utils.findRequiredViewAsType(source, R.id.recy_dialog_question, "field 'recyDialogQuestion'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txtNotDone = Utils.findRequiredViewAsType(source, R.id.txt_not_done, "field 'txtNotDone'", TextView.class);
    target.txtNotQuest = Utils.findRequiredViewAsType(source, R.id.txt_not_quest, "field 'txtNotQuest'", TextView.class);
    target.txt_done_right = Utils.findRequiredViewAsType(source, R.id.txt_done_right, "field 'txt_done_right'", TextView.class);
    target.linear_question_nghit = Utils.findRequiredViewAsType(source, R.id.linear_question_nghit, "field 'linear_question_nghit'", LinearLayout.class);
    target.txt_question_card = Utils.findRequiredViewAsType(source, R.id.txt_question_card, "field 'txt_question_card'", TextView.class);
    // view_all has no field on the dialog; only its click is bound, so the view is held here just
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.view_all, "method 'onViewClicked'");
    viewViewAll = view;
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
    ExaminationQuestionCardDialog target = this.target;
    // A second unbind fails loudly instead of dereferencing a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmptyRedo = null;
    target.recyDialogQuestion = null;
    target.refreshLayout = null;
    target.txtNotDone = null;
    target.txtNotQuest = null;
    target.txt_done_right = null;
    target.linear_question_nghit = null;
    target.txt_question_card = null;

    // Removing the listeners drops the anonymous classes that capture the dialog, so the views no
    // longer reference it.
    viewTxtEmptyRedo.setOnClickListener(null);
    viewTxtEmptyRedo = null;
    viewViewAll.setOnClickListener(null);
    viewViewAll = null;
  }
}
