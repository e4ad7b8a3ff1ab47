/*
 * Connects DayPracticeActivity's annotated view fields and click handlers to the views in its
 * layout. Each lookup is required, so a missing id or wrong view type fails during construction
 * instead of leaving a null field. The four clickable views are also held in fields so that unbind
 * can detach their listeners. unbind then nulls every bound field on the activity and refuses to
 * run a second time.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.ScrollRecyclerView;
import com.dalletro.main.R;

public class DayPracticeActivity_ViewBinding implements Unbinder {
  private DayPracticeActivity target;

  private View view7f090280;

  private View view7f09028a;

  private View view7f0903f9;

  private View view7f090141;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public DayPracticeActivity_ViewBinding(DayPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in declaration order, and a failing lookup throws before the remaining
   * fields are set.
   */
  public DayPracticeActivity_ViewBinding(final DayPracticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.txtAnswerTopic = Utils.findRequiredViewAsType(source, R.id.txt_answer_topic, "field 'txtAnswerTopic'", TextView.class);
    target.txtAnswerQuestions = Utils.findRequiredViewAsType(source, R.id.txt_answer_questions, "field 'txtAnswerQuestions'", TextView.class);
    target.txtAnswerTop = Utils.findRequiredViewAsType(source, R.id.txt_answer_top, "field 'txtAnswerTop'", RelativeLayout.class);
    target.progressBarAnswer = Utils.findRequiredViewAsType(source, R.id.progressBar_answer, "field 'progressBarAnswer'", ProgressBar.class);
    target.viewPagerAnswer = Utils.findRequiredViewAsType(source, R.id.view_pager_answer, "field 'viewPagerAnswer'", ScrollRecyclerView.class);
    target.txtAnswerLable = Utils.findRequiredViewAsType(source, R.id.txt_answer_lable, "field 'txtAnswerLable'", TextView.class);
    // tv_title_right serves as both a field and a click target, so it is found once, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewRightClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view7f090280 = view;
    // DebouncingOnClickListener wraps each handler so ButterKnife can ignore rapid repeated clicks
    // before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewRightClicked();
      }
    });
    target.txtAnswerNum = Utils.findRequiredViewAsType(source, R.id.txt_answer_num, "field 'txtAnswerNum'", TextView.class);
    target.viewStubChooseSubject = Utils.findRequiredViewAsType(source, R.id.view_stub_choose_subject, "field 'viewStubChooseSubject'", ViewStub.class);
    target.txtAnswerAdsContent = Utils.findRequiredViewAsType(source, R.id.txt_answer_ads_content, "field 'txtAnswerAdsContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_answer_ads_close, "field 'txtAnswerAdsClose' and method 'onTxtAnswerAdsCloseClicked'");
    target.txtAnswerAdsClose = Utils.castView(view, R.id.txt_answer_ads_close, "field 'txtAnswerAdsClose'", ImageView.class);
    view7f09028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTxtAnswerAdsCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_answer_ads, "field 'viewAnswerAds' and method 'onViewAnswerAdsClicked'");
    target.viewAnswerAds = Utils.castView(view, R.id.view_answer_ads, "field 'viewAnswerAds'", LinearLayout.class);
    view7f0903f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAnswerAdsClicked();
      }
    });
    // The back button has no field on the activity; it is kept here only so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clearing target first makes a second call throw instead of touching views that are already
   * released.
   */
  @Override
  public void unbind() {
    DayPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what makes the activity's tvTitleContent null check treat later
    // callbacks as arriving after teardown.
    target.tvTitleContent = null;
    target.txtAnswerTopic = null;
    target.txtAnswerQuestions = null;
    target.txtAnswerTop = null;
    target.progressBarAnswer = null;
    target.viewPagerAnswer = null;
    target.txtAnswerLable = null;
    target.tvTitleRight = null;
    target.txtAnswerNum = null;
    target.viewStubChooseSubject = null;
    target.txtAnswerAdsContent = null;
    target.txtAnswerAdsClose = null;
    target.viewAnswerAds = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
    view7f09028a.setOnClickListener(null);
    view7f09028a = null;
    view7f0903f9.setOnClickListener(null);
    view7f0903f9 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
