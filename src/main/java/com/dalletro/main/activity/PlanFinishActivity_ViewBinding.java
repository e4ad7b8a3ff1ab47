/*
 * Binds the activity's annotated fields to views in its layout and routes clicks to it. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * activity. Five ids get a debouncing listener that forwards to onViewClicked. unbind reverses all
 * of this, so the activity's null checks on bound views hold once it has run.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.widget.CustomCalendar;
import com.dalletro.main.R;

/**
 * The instance owns the target reference and the clickable views until unbind is called.
 */
public class PlanFinishActivity_ViewBinding implements Unbinder {
  private PlanFinishActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners; three of them have no
   * field on the activity.
   */
  private View imageClockCloseView;
  private View imageClockShareView;
  private View titleBackView;
  private View doAgainView;
  private View reviewMistakesView;

  @UiThread
  public PlanFinishActivity_ViewBinding(PlanFinishActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanFinishActivity_ViewBinding(final PlanFinishActivity target, View source) {
    this.target = target;

    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.txtPlanFinishTitle = Utils.findRequiredViewAsType(source, R.id.txt_plan_finish_title, "field 'txtPlanFinishTitle'", TextView.class);
    target.txtPlanFinishAnson = Utils.findRequiredViewAsType(source, R.id.txt_plan_finish_anson, "field 'txtPlanFinishAnson'", TextView.class);
    target.txtPlanFinishDay = Utils.findRequiredViewAsType(source, R.id.txt_plan_finish_day, "field 'txtPlanFinishDay'", TextView.class);
    target.calPunchCardRecord = Utils.findRequiredViewAsType(source, R.id.cal_punch_card_record, "field 'calPunchCardRecord'", CustomCalendar.class);
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error. castView then checks the view's type.
    imageClockCloseView = Utils.findRequiredView(source, R.id.image_clock_close, "field 'imageClockClose' and method 'onViewClicked'");
    target.imageClockClose = Utils.castView(imageClockCloseView, R.id.image_clock_close, "field 'imageClockClose'", ImageView.class);
    // ButterKnife's DebouncingOnClickListener ignores a rapid repeat click, so one tap triggers
    // onViewClicked once.
    imageClockCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imaagePlayClockBg = Utils.findRequiredViewAsType(source, R.id.imaage_play_clock_bg, "field 'imaagePlayClockBg'", ImageView.class);
    target.playClockDate = Utils.findRequiredViewAsType(source, R.id.play_clock_date, "field 'playClockDate'", TextView.class);
    target.playClockContent = Utils.findRequiredViewAsType(source, R.id.play_clock_content, "field 'playClockContent'", TextView.class);
    target.playClockNum = Utils.findRequiredViewAsType(source, R.id.play_clock_num, "field 'playClockNum'", TextView.class);
    target.playClockDay = Utils.findRequiredViewAsType(source, R.id.play_clock_day, "field 'playClockDay'", TextView.class);
    target.playClockTranscend = Utils.findRequiredViewAsType(source, R.id.play_clock_transcend, "field 'playClockTranscend'", TextView.class);
    target.imaagePlayClockWx = Utils.findRequiredViewAsType(source, R.id.imaage_play_clock_wx, "field 'imaagePlayClockWx'", ImageView.class);
    target.viewImage = Utils.findRequiredViewAsType(source, R.id.view_image, "field 'viewImage'", LinearLayout.class);
    imageClockShareView = Utils.findRequiredView(source, R.id.image_clock_share, "field 'imageClockShare' and method 'onViewClicked'");
    target.imageClockShare = Utils.castView(imageClockShareView, R.id.image_clock_share, "field 'imageClockShare'", TextView.class);
    imageClockShareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_all_top is bound as a plain View with no cast, since the activity only toggles its
    // visibility.
    target.view_all_top = Utils.findRequiredView(source, R.id.view_all_top, "field 'view_all_top'");
    // The back, do-again and review-mistakes views are bound only for their click listener; no
    // field receives them.
    titleBackView = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    titleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    doAgainView = Utils.findRequiredView(source, R.id.txt_do_again, "method 'onViewClicked'");
    doAgainView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    reviewMistakesView = Utils.findRequiredView(source, R.id.txt_review_mistakes, "method 'onViewClicked'");
    reviewMistakesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and cleared before anything else, so a second call to unbind
    // throws instead of clearing twice.
    PlanFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what makes the activity's null guards on bound views skip late
    // callbacks.
    target.tvTitleContent = null;
    target.txtPlanFinishTitle = null;
    target.txtPlanFinishAnson = null;
    target.txtPlanFinishDay = null;
    target.calPunchCardRecord = null;
    target.imageClockClose = null;
    target.imaagePlayClockBg = null;
    target.playClockDate = null;
    target.playClockContent = null;
    target.playClockNum = null;
    target.playClockDay = null;
    target.playClockTranscend = null;
    target.imaagePlayClockWx = null;
    target.viewImage = null;
    target.imageClockShare = null;
    target.view_all_top = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    imageClockCloseView.setOnClickListener(null);
    imageClockCloseView = null;
    imageClockShareView.setOnClickListener(null);
    imageClockShareView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    doAgainView.setOnClickListener(null);
    doAgainView = null;
    reviewMistakesView.setOnClickListener(null);
    reviewMistakesView = null;
  }
}
