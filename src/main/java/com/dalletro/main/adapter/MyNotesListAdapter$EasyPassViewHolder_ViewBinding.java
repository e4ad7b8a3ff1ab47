/*
 * Connects each field of a MyNotesListAdapter.EasyPassViewHolder, the multiple choice row, to a
 * view found by id in the inflated row, and nulls them on unbind. Typed lookups check the class
 * and throw with the field description in the message if the view is missing or of another type.
 * The holder's constructor depends on this having run, because it configures recyEasyNoteList and
 * listFragmentAnswerOption right after binding. unbind may run once.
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

public class MyNotesListAdapter$EasyPassViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null after unbind, which lets a second unbind be detected.
     */
    private MyNotesListAdapter.EasyPassViewHolder target;

    @UiThread
    public MyNotesListAdapter$EasyPassViewHolder_ViewBinding(MyNotesListAdapter.EasyPassViewHolder target,
            View source) {
        this.target = target;

        target.txtFragmentAnswerQuestionStem = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_stem, "field 'txtFragmentAnswerQuestionStem'", TextView.class);
        // The option list gets its layout manager in the holder constructor and a new adapter on
        // each bind.
        target.listFragmentAnswerOption = Utils.findRequiredViewAsType(source, R.id.list_fragment_answer_option, "field 'listFragmentAnswerOption'", RecyclerView.class);
        target.txtAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct, "field 'txtAnswerCorrect'", TextView.class);
        target.viewAnswerErrorCorrection = Utils.findRequiredViewAsType(source, R.id.view_answer_error_correction, "field 'viewAnswerErrorCorrection'", LinearLayout.class);
        target.viewAnswerAskFriend = Utils.findRequiredViewAsType(source, R.id.view_answer_ask_friend, "field 'viewAnswerAskFriend'", LinearLayout.class);
        // onClick casts the tag of any view with the id view_answer_favorite to
        // EasyPassViewHolder, so this container carries the holder itself as its tag.
        target.viewAnswerFavorite = Utils.findRequiredViewAsType(source, R.id.view_answer_favorite, "field 'viewAnswerFavorite'", LinearLayout.class);
        target.txtAnswerFavorite = Utils.findRequiredViewAsType(source, R.id.txt_answer_favorite, "field 'txtAnswerFavorite'", TextView.class);
        // The adapter hides this title view, and the stem view above, with GONE when their text is
        // empty.
        target.txtFragmentAnswerQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_title, "field 'txtFragmentAnswerQuestionTitle'", TextView.class);
        // Untyped lookups return plain View, so these fields accept any view class.
        target.viewEasyNoteList = Utils.findRequiredView(source, R.id.view_easy_note_list, "field 'viewEasyNoteList'");
        target.recyEasyNoteList = Utils.findRequiredViewAsType(source, R.id.recy_easy_note_list, "field 'recyEasyNoteList'", RecyclerView.class);
        target.txt_delete = Utils.findRequiredView(source, R.id.txt_delete, "field 'txt_delete'");
        target.viewAnswerAskDelete = Utils.findRequiredView(source, R.id.view_answer_ask_delete, "field 'viewAnswerAskDelete'");
        target.viewAnswerNotes = Utils.findRequiredView(source, R.id.view_answer_notes, "field 'viewAnswerNotes'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNotesListAdapter.EasyPassViewHolder target = this.target;
        // Clearing target before the fields makes a repeated unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtFragmentAnswerQuestionStem = null;
        target.listFragmentAnswerOption = null;
        target.txtAnswerCorrect = null;
        target.viewAnswerErrorCorrection = null;
        target.viewAnswerAskFriend = null;
        target.viewAnswerFavorite = null;
        target.txtAnswerFavorite = null;
        target.txtFragmentAnswerQuestionTitle = null;
        target.viewEasyNoteList = null;
        target.recyEasyNoteList = null;
        target.txt_delete = null;
        target.viewAnswerAskDelete = null;
        target.viewAnswerNotes = null;
    }
}
