/*
 * Binds ten views of an answered-question row to the fields of DoneAnserAdapter.DoneAnserHolder by
 * resource id, and sets them to null again on unbind. The constructor fills every field at once,
 * so the row layout must contain all ten ids with matching view types. After unbind, the holder's
 * fields must not be read, and a second unbind call fails.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

/**
 * Holds the holder only between construction and unbind. The null value marks a binding that has
 * already been cleared.
 */
public class DoneAnserAdapter$DoneAnserHolder_ViewBinding implements Unbinder {
    private DoneAnserAdapter.DoneAnserHolder target;

    @UiThread
    public DoneAnserAdapter$DoneAnserHolder_ViewBinding(DoneAnserAdapter.DoneAnserHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row or the view's class differs. For
        // example, txt_done_answer_question_stem must be a TextView and view_answer_correct a
        // RelativeLayout. The quoted field name is only used in that error text.
        target.txtDoneAnswerQuestionStem = Utils.findRequiredViewAsType(source, R.id.txt_done_answer_question_stem, "field 'txtDoneAnswerQuestionStem'", TextView.class);
        target.listFragmentAnswerOption = Utils.findRequiredViewAsType(source, R.id.list_fragment_answer_option, "field 'listFragmentAnswerOption'", RecyclerView.class);
        target.txtDoneAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.txt_done_answer_correct, "field 'txtDoneAnswerCorrect'", TextView.class);
        target.txtDoneAnswerExplanation = Utils.findRequiredViewAsType(source, R.id.txt_done_answer_explanation, "field 'txtDoneAnswerExplanation'", TextView.class);
        target.viewAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.view_answer_correct, "field 'viewAnswerCorrect'", RelativeLayout.class);
        target.viewDoneAnswerErrorCorrection = Utils.findRequiredViewAsType(source, R.id.view_done_answer_error_correction, "field 'viewDoneAnswerErrorCorrection'", LinearLayout.class);
        target.viewDoneAnswerFavorite = Utils.findRequiredViewAsType(source, R.id.view_done_answer_favorite, "field 'viewDoneAnswerFavorite'", LinearLayout.class);
        target.txtDoneAnswerFavorite = Utils.findRequiredViewAsType(source, R.id.txt_done_answer_favorite, "field 'txtDoneAnswerFavorite'", TextView.class);
        target.txtDoneAnswerQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_done_answer_question_title, "field 'txtDoneAnswerQuestionTitle'", TextView.class);
        target.txtDoneAnswerYourAnswer = Utils.findRequiredViewAsType(source, R.id.txt_done_answer_your, "field 'txtDoneAnswerYourAnswer'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DoneAnserAdapter.DoneAnserHolder target = this.target;
        // Guards against double unbinding: the first call sets target to null, so any later call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases every view reference so the holder no longer keeps the row's views alive
        // through this binding.
        target.txtDoneAnswerQuestionStem = null;
        target.listFragmentAnswerOption = null;
        target.txtDoneAnswerCorrect = null;
        target.txtDoneAnswerExplanation = null;
        target.viewAnswerCorrect = null;
        target.viewDoneAnswerErrorCorrection = null;
        target.viewDoneAnswerFavorite = null;
        target.txtDoneAnswerFavorite = null;
        target.txtDoneAnswerQuestionTitle = null;
        target.txtDoneAnswerYourAnswer = null;
    }
}
