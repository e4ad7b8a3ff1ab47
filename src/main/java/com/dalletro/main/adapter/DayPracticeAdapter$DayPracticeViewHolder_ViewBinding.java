/*
 * Binds the four views of a daily-practice question row to the fields of DayPracticeViewHolder by
 * resource id, and clears them again. The constructor must run before those fields are used, and
 * unbind may run only once per binding.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class DayPracticeAdapter$DayPracticeViewHolder_ViewBinding implements Unbinder {
    private DayPracticeAdapter.DayPracticeViewHolder target;

    @UiThread
    public DayPracticeAdapter$DayPracticeViewHolder_ViewBinding(DayPracticeAdapter.DayPracticeViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or if the view is
        // not of the given class. The quoted field name appears in that error message.
        target.txtFragmentAnswerQuestionStem = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_stem, "field 'txtFragmentAnswerQuestionStem'", TextView.class);
        target.listFragmentAnswerOption = Utils.findRequiredViewAsType(source, R.id.list_fragment_answer_option, "field 'listFragmentAnswerOption'", RecyclerView.class);
        target.viewAnswerConfirmAnswer = Utils.findRequiredViewAsType(source, R.id.view_answer_confirm_answer, "field 'viewAnswerConfirmAnswer'", TextView.class);
        target.txtFragmentAnswerQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_title, "field 'txtFragmentAnswerQuestionTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DayPracticeAdapter.DayPracticeViewHolder target = this.target;
        // target is set to null on the first unbind, so a second call fails here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtFragmentAnswerQuestionStem = null;
        target.listFragmentAnswerOption = null;
        target.viewAnswerConfirmAnswer = null;
        target.txtFragmentAnswerQuestionTitle = null;
    }
}
