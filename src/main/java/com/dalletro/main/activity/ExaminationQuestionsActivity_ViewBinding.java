/*
 * Finds the exam screen's views in a root view, stores them in the activity's fields and attaches
 * click listeners; unbind later clears the fields and removes the listeners. The constructor must
 * run before the activity reads any bound field. unbind may be called only once. The five
 * clickable views are also kept in private fields, only so unbind can detach the listeners it set.
 * The back icon calls the no-argument onViewClicked, the right title view calls
 * onViewRightClicked, and the three question navigation views share onViewClicked(View), which
 * receives the view that was tapped.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.ScrollRecyclerView;
import com.dalletro.main.R;

/**
 * Binds the answer pager, the header and recommendation views; back and settings go to their own
 * handlers, and the previous, next and answer-card buttons to onViewClicked(View).
 */
public class ExaminationQuestionsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private ExaminationQuestionsActivity target;
    /**
     * Kept only so unbind can remove the listener set on it; the four view fields below serve the
     * same purpose.
     */
    private View viewTitleBack;
    private View viewTitleRight;
    private View viewNestQuest;
    private View viewUpQuest;
    private View viewCardQuest;

    @UiThread
    public ExaminationQuestionsActivity_ViewBinding(ExaminationQuestionsActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's layout can
        // be found; setContentView must already have run, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExaminationQuestionsActivity_ViewBinding(final ExaminationQuestionsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, with this description in the message, so
        // a layout missing any of these ids fails here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        viewTitleBack = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous debounced
        // click has finished dispatching, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewRightClicked'");
        // The view is cast to TextView, so the layout must declare a TextView or a subclass under
        // this id; castView throws otherwise.
        target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewRightClicked();
            }
        });
        target.viewPagerAnswer = Utils.findRequiredViewAsType(source, R.id.view_pager_answer, "field 'viewPagerAnswer'", ScrollRecyclerView.class);
        target.txtAnswerLable = Utils.findRequiredViewAsType(source, R.id.txt_answer_lable, "field 'txtAnswerLable'", TextView.class);
        target.txtAnswerLableTwo = Utils.findRequiredViewAsType(source, R.id.txt_answer_lable_two, "field 'txtAnswerLableTwo'", TextView.class);
        target.txtAnswerTopic = Utils.findRequiredViewAsType(source, R.id.txt_answer_topic, "field 'txtAnswerTopic'", TextView.class);
        target.txtAnswerTopicPrompt = Utils.findRequiredViewAsType(source, R.id.txt_answer_topic_prompt, "field 'txtAnswerTopicPrompt'", TextView.class);
        target.txtAnswerQuestions = Utils.findRequiredViewAsType(source, R.id.txt_answer_questions, "field 'txtAnswerQuestions'", TextView.class);
        target.progressBarAnswer = Utils.findRequiredViewAsType(source, R.id.progressBar_answer, "field 'progressBarAnswer'", ProgressBar.class);
        target.llExaminationQuestionsRecommend = Utils.findRequiredViewAsType(source, R.id.ll_examination_questions_recommend, "field 'llExaminationQuestionsRecommend'", LinearLayout.class);
        target.tvExaminationQuestionsName = Utils.findRequiredViewAsType(source, R.id.tv_examination_questions_name, "field 'tvExaminationQuestionsName'", TextView.class);
        target.ivRecommendLocationUnlock = Utils.findRequiredViewAsType(source, R.id.iv_recommend_location_unlock, "field 'ivRecommendLocationUnlock'", TextView.class);
        target.ivRecommendLocationClose = Utils.findRequiredViewAsType(source, R.id.iv_recommend_location_close, "field 'ivRecommendLocationClose'", ImageView.class);
        // Bound without a type, so the field only receives a plain View; the same holds for the
        // two fields after it and for viewFullPage.
        target.viewPagerAnswerContent = Utils.findRequiredView(source, R.id.view_pager_answer_content, "field 'viewPagerAnswerContent'");
        target.viewAsweTopicBg = Utils.findRequiredView(source, R.id.view_answer_topic_bg, "field 'viewAsweTopicBg'");
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", RelativeLayout.class);
        target.viewFullPage = Utils.findRequiredView(source, R.id.view_full_page, "field 'viewFullPage'");
        // Must still be an uninflated ViewStub at bind time; once it is inflated, the stub leaves
        // the hierarchy, but this field keeps pointing at it.
        target.viewStubChooseSubject = Utils.findRequiredViewAsType(source, R.id.view_stub_choose_subject, "field 'viewStubChooseSubject'", ViewStub.class);
        // Bound only for its click: no activity field receives this view, so it is remembered only
        // in viewNestQuest.
        view = Utils.findRequiredView(source, R.id.image_nest_quest, "method 'onViewClicked'");
        viewNestQuest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so that the single onViewClicked(View) can branch on its
                // id; this listener and the two below share that handler.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_up_quest, "method 'onViewClicked'");
        viewUpQuest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_card_quest, "method 'onViewClicked'");
        viewCardQuest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExaminationQuestionsActivity target = this.target;
        // A second call finds target already cleared and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding stops holding the activity before the fields are reset.
        this.target = null;

        // After this, code that reads these fields gets null instead of views from the old
        // hierarchy.
        target.ivTitleBack = null;
        target.tvTitleContent = null;
        target.ivTitleRight = null;
        target.viewPagerAnswer = null;
        target.txtAnswerLable = null;
        target.txtAnswerLableTwo = null;
        target.txtAnswerTopic = null;
        target.txtAnswerTopicPrompt = null;
        target.txtAnswerQuestions = null;
        target.progressBarAnswer = null;
        target.llExaminationQuestionsRecommend = null;
        target.tvExaminationQuestionsName = null;
        target.ivRecommendLocationUnlock = null;
        target.ivRecommendLocationClose = null;
        target.viewPagerAnswerContent = null;
        target.viewAsweTopicBg = null;
        target.viewBottom = null;
        target.viewTitle = null;
        target.viewFullPage = null;
        target.viewStubChooseSubject = null;

        // The anonymous listeners capture target, so removing them drops the views' references to
        // the activity; the private fields are then nulled as well.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewNestQuest.setOnClickListener(null);
        viewNestQuest = null;
        viewUpQuest.setOnClickListener(null);
        viewUpQuest = null;
        viewCardQuest.setOnClickListener(null);
        viewCardQuest = null;
    }
}
