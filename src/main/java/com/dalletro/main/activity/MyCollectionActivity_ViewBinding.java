/*
 * Fills the activity's record-list fields from a root view and wires two click views; unbind
 * reverses both steps. The back icon and view_title_right both call the same no-argument
 * onViewClicked, so the activity cannot tell which one was tapped. Only these two views are kept
 * privately, because they are the only ones with listeners to remove. unbind must be called
 * exactly once.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.dalletro.main.view.PrintingPosterView;

/**
 * Binds the chapter tree screen's views; the back icon and the right title view both close it.
 */
public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * Stored only so unbind can detach its listener; the same goes for titleRightView.
   */
  private View backView;

  private View titleRightView;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Searching the decor view means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // layout mismatches show up at bind time.
    target.viewWrongNot = Utils.findRequiredViewAsType(source, R.id.view_wrong_not, "field 'viewWrongNot'", LinearLayout.class);
    target.recyclerViewRecordQuestion = Utils.findRequiredViewAsType(source, R.id.recyclerView_record_question, "field 'recyclerViewRecordQuestion'", RecyclerView.class);
    // The layout must use PrintingPosterView, or a subclass, under this id for the cast to
    // succeed.
    target.posterView = Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'posterView'", PrintingPosterView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.txtRecordNum = Utils.findRequiredViewAsType(source, R.id.txt_record_num, "field 'txtRecordNum'", TextView.class);
    target.viewRecordGoDoQuestion = Utils.findRequiredViewAsType(source, R.id.view_record_go_do_question, "field 'viewRecordGoDoQuestion'", TextView.class);
    target.txtRecordAnswer = Utils.findRequiredViewAsType(source, R.id.txt_record_answer, "field 'txtRecordAnswer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_title_right, "method 'onViewClicked'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewWrongNot = null;
    target.recyclerViewRecordQuestion = null;
    target.posterView = null;
    target.tvTitleContent = null;
    target.txtRecordNum = null;
    target.viewRecordGoDoQuestion = null;
    target.txtRecordAnswer = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
