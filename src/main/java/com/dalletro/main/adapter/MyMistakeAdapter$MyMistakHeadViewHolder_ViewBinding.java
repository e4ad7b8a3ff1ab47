/*
 * Connects a MyMistakHeadViewHolder's view fields to the views in its header row, and later
 * detaches them. ButterKnife.bind in the holder's constructor reaches this binding. The
 * constructor looks up each view by resource ID in the source view and assigns it to the matching
 * holder field. unbind clears those same fields and drops the target, so each binding can be
 * unbound only once.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class MyMistakeAdapter$MyMistakHeadViewHolder_ViewBinding implements Unbinder {
    private MyMistakeAdapter.MyMistakHeadViewHolder target;

    /**
     * Runs on the UI thread, after the header layout is inflated, so that every ID below already
     * exists inside source.
     */
    @UiThread
    public MyMistakeAdapter$MyMistakHeadViewHolder_ViewBinding(MyMistakeAdapter.MyMistakHeadViewHolder target,
            View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if the ID is absent from the layout or
        // the view has another type. The quoted field name only labels that error.
        target.txtTodayWrongTopic = Utils.findRequiredViewAsType(source, R.id.txt_today_wrong_topic, "field 'txtTodayWrongTopic'", TextView.class);
        target.txtGotoQuest = Utils.findRequiredViewAsType(source, R.id.txt_goto_quest, "field 'txtGotoQuest'", TextView.class);
        // The three row containers stay plain View because the adapter only sets click listeners
        // and visibility on them.
        target.viewTodayWrongTopic = Utils.findRequiredView(source, R.id.view_today_wrong_topic, "field 'viewTodayWrongTopic'");
        target.txtTotalWrongQuestions = Utils.findRequiredViewAsType(source, R.id.txt_total_wrong_questions, "field 'txtTotalWrongQuestions'", TextView.class);
        target.viewTotalWrongQuestions = Utils.findRequiredView(source, R.id.view_total_wrong_questions, "field 'viewTotalWrongQuestions'");
        target.txtWrongQuestions = Utils.findRequiredViewAsType(source, R.id.txt_wrong_questions, "field 'txtWrongQuestions'", TextView.class);
        target.viewYesterdayWrongTopic = Utils.findRequiredView(source, R.id.view_yesterday_wrong_topic, "field 'viewYesterdayWrongTopic'");
        target.txtYesterdayWrongTopic = Utils.findRequiredViewAsType(source, R.id.txt_yesterday_wrong_topic, "field 'txtYesterdayWrongTopic'", TextView.class);
        target.txtGotoYesterday = Utils.findRequiredViewAsType(source, R.id.txt_goto_yesterday, "field 'txtGotoYesterday'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMistakeAdapter.MyMistakHeadViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTodayWrongTopic = null;
        target.txtGotoQuest = null;
        target.viewTodayWrongTopic = null;
        target.txtTotalWrongQuestions = null;
        target.viewTotalWrongQuestions = null;
        target.txtWrongQuestions = null;
        target.viewYesterdayWrongTopic = null;
        target.txtYesterdayWrongTopic = null;
        target.txtGotoYesterday = null;
    }
}
