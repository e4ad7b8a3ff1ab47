/*
 * Connects each field of a MyNotesListAdapter.EasyPassJudgeViewHolder to a view found by id in the
 * true/false row view, and clears those fields on unbind. The typed lookups throw if a view is
 * missing or has an unexpected class, and the quoted field description appears in the message.
 * Because of this, a layout that drops or renames an id fails when the holder is created, not when
 * the adapter later writes to the field. unbind may be called once; after that the holder holds no
 * view references.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class MyNotesListAdapter$EasyPassJudgeViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which makes a later unbind fail fast.
     */
    private MyNotesListAdapter.EasyPassJudgeViewHolder target;

    @UiThread
    public MyNotesListAdapter$EasyPassJudgeViewHolder_ViewBinding(MyNotesListAdapter.EasyPassJudgeViewHolder target,
            View source) {
        this.target = target;

        // These ids belong to the true/false layout; if any is missing there, the constructor
        // throws.
        target.txtFragmentAnswerJudgeQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_judge_question_title, "field 'txtFragmentAnswerJudgeQuestionTitle'", TextView.class);
        target.txtFragmentAnswerJudgeQuestionStem = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_judge_question_stem, "field 'txtFragmentAnswerJudgeQuestionStem'", TextView.class);
        // The true and false labels are plain TextViews; the adapter restyles both on each bind to
        // show which option matches the answer.
        target.txtJudgeTrue = Utils.findRequiredViewAsType(source, R.id.txt_judge_true, "field 'txtJudgeTrue'", TextView.class);
        target.txtJudgeFalse = Utils.findRequiredViewAsType(source, R.id.txt_judge_false, "field 'txtJudgeFalse'", TextView.class);
        // txtAnswerJudgeCorrect is found under the shared id txt_answer_correct, the same id the
        // other row layouts use for their answer text.
        target.txtAnswerJudgeCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct, "field 'txtAnswerJudgeCorrect'", TextView.class);
        target.viewAnswerJudgeErrorCorrection = Utils.findRequiredViewAsType(source, R.id.view_answer_judge_error_correction, "field 'viewAnswerJudgeErrorCorrection'", LinearLayout.class);
        target.viewAnswerJudgeAskFriend = Utils.findRequiredViewAsType(source, R.id.view_answer_judge_ask_friend, "field 'viewAnswerJudgeAskFriend'", LinearLayout.class);
        target.txtAnswerFavorite = Utils.findRequiredViewAsType(source, R.id.txt_answer_favorite, "field 'txtAnswerFavorite'", TextView.class);
        target.viewAnswerJudgeFavorite = Utils.findRequiredViewAsType(source, R.id.view_answer_judge_favorite, "field 'viewAnswerJudgeFavorite'", LinearLayout.class);
        // Lookups without a class argument return a plain View and skip the type check.
        target.viewEasyNoteList = Utils.findRequiredView(source, R.id.view_easy_note_list, "field 'viewEasyNoteList'");
        target.recyEasyNoteList = Utils.findRequiredViewAsType(source, R.id.recy_easy_note_list, "field 'recyEasyNoteList'", RecyclerView.class);
        target.viewAnswerAskDelete = Utils.findRequiredView(source, R.id.view_answer_ask_delete, "field 'viewAnswerAskDelete'");
        target.txt_delete = Utils.findRequiredView(source, R.id.txt_delete, "field 'txt_delete'");
        // The notes button uses the shared view_answer_notes id, so its clicks go through the same
        // onClick branch as the multiple choice row.
        target.viewAnswerNotes = Utils.findRequiredView(source, R.id.view_answer_notes, "field 'viewAnswerNotes'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNotesListAdapter.EasyPassJudgeViewHolder target = this.target;
        // A repeated call throws IllegalStateException because target was cleared by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtFragmentAnswerJudgeQuestionTitle = null;
        target.txtFragmentAnswerJudgeQuestionStem = null;
        target.txtJudgeTrue = null;
        target.txtJudgeFalse = null;
        target.txtAnswerJudgeCorrect = null;
        target.viewAnswerJudgeErrorCorrection = null;
        target.viewAnswerJudgeAskFriend = null;
        target.txtAnswerFavorite = null;
        target.viewAnswerJudgeFavorite = null;
        target.viewEasyNoteList = null;
        target.recyEasyNoteList = null;
        target.viewAnswerAskDelete = null;
        target.txt_delete = null;
        target.viewAnswerNotes = null;
    }
}
