/*
 * The constructor finds every required view under the source view, casts it, and stores it in the
 * matching EasyPassActivity field. It keeps the four clickable views so that their listeners can
 * be removed later. unbind clears all the target fields and listeners and can run only once. Both
 * constructors are marked @UiThread.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.ScrollRecyclerView;
import com.dalletro.main.R;
import com.dalletro.main.view.PosterView;
import com.dalletro.main.view.PrintingPosterView;

/**
 * Binds the practice screen's header, answer pager and player frame; back goes to onViewClicked(),
 * settings to onViewRightClicked(), and the two mode tabs to changeAnswerMode(View).
 */
public class EasyPassActivity_ViewBinding implements Unbinder {
    /**
     * Non-null means bound; unbind sets it to null.
     */
    private EasyPassActivity target;
    /**
     * These four views are kept only so that unbind can detach their click listeners.
     */
    private View viewTitleRight;
    private View viewTitleAnswer;
    private View viewTitleRecitation;
    private View viewTitleBack;

    @UiThread
    public EasyPassActivity_ViewBinding(EasyPassActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EasyPassActivity_ViewBinding(final EasyPassActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife throws IllegalStateException, using the quoted description, if the view is
        // missing or of the wrong type.
        target.txtAnswerTopic = Utils.findRequiredViewAsType(source, R.id.txt_answer_topic, "field 'txtAnswerTopic'", TextView.class);
        // Found and cast in two steps because the same view is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewRightClicked'");
        target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", TextView.class);
        viewTitleRight = view;
        // Butter Knife's debouncing listener drops a click that arrives before the previous one's
        // reset has run; that state is shared by all its debouncing listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewRightClicked();
            }
        });
        target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", LinearLayout.class);
        target.txtAnswerLable = Utils.findRequiredViewAsType(source, R.id.txt_answer_lable, "field 'txtAnswerLable'", TextView.class);
        target.txtAnswerLableTwo = Utils.findRequiredViewAsType(source, R.id.txt_answer_lable_two, "field 'txtAnswerLableTwo'", TextView.class);
        target.txtAnswerQuestions = Utils.findRequiredViewAsType(source, R.id.txt_answer_questions, "field 'txtAnswerQuestions'", TextView.class);
        target.progressBarAnswer = Utils.findRequiredViewAsType(source, R.id.progressBar_answer, "field 'progressBarAnswer'", ProgressBar.class);
        target.viewPagerAnswer = Utils.findRequiredViewAsType(source, R.id.view_pager_answer, "field 'viewPagerAnswer'", ScrollRecyclerView.class);
        target.viewFullPage = Utils.findRequiredView(source, R.id.view_full_page, "field 'viewFullPage'");
        // Both mode tabs call the same changeAnswerMode, which receives the clicked view to tell
        // them apart.
        view = Utils.findRequiredView(source, R.id.txt_title_answer, "field 'txtTitleAnswer' and method 'changeAnswerMode'");
        target.txtTitleAnswer = Utils.castView(view, R.id.txt_title_answer, "field 'txtTitleAnswer'", TextView.class);
        viewTitleAnswer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeAnswerMode(p0);
            }
        });
        // Same handler as the answer tab.
        view = Utils.findRequiredView(source, R.id.txt_title_recitation, "field 'txtTitleRecitation' and method 'changeAnswerMode'");
        target.txtTitleRecitation = Utils.castView(view, R.id.txt_title_recitation, "field 'txtTitleRecitation'", TextView.class);
        viewTitleRecitation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeAnswerMode(p0);
            }
        });
        // The target's viewTitleAnswer is view_title_answer, which is not the binding's own
        // viewTitleAnswer field (txt_title_answer), and neither depends on the other.
        target.viewTitleAnswer = Utils.findRequiredView(source, R.id.view_title_answer, "field 'viewTitleAnswer'");
        target.viewTitleRecitation = Utils.findRequiredView(source, R.id.view_title_recitation, "field 'viewTitleRecitation'");
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.posterViewPrinting = Utils.findRequiredViewAsType(source, R.id.poster_view_printing, "field 'posterViewPrinting'", PrintingPosterView.class);
        target.posterView = Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'posterView'", PosterView.class);
        target.viewPlayerFull = Utils.findRequiredViewAsType(source, R.id.view_player_full, "field 'viewPlayerFull'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EasyPassActivity target = this.target;
        // A second unbind throws instead of failing on already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as unbound from this point.
        this.target = null;

        target.txtAnswerTopic = null;
        target.ivTitleRight = null;
        target.viewTitle = null;
        target.txtAnswerLable = null;
        target.txtAnswerLableTwo = null;
        target.txtAnswerQuestions = null;
        target.progressBarAnswer = null;
        target.viewPagerAnswer = null;
        target.viewFullPage = null;
        target.txtTitleAnswer = null;
        target.txtTitleRecitation = null;
        target.viewTitleAnswer = null;
        target.viewTitleRecitation = null;
        target.ivTitleBack = null;
        target.posterViewPrinting = null;
        target.posterView = null;
        target.viewPlayerFull = null;

        // Detaching the listeners stops these views from calling back into the unbound activity.
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewTitleAnswer.setOnClickListener(null);
        viewTitleAnswer = null;
        viewTitleRecitation.setOnClickListener(null);
        viewTitleRecitation = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
