/*
 * Connects each field of a MyNotesListAdapter.CompletionViewHolder to a view found by id inside
 * the row view, and disconnects them again on unbind. Utils.findRequiredViewAsType looks up the id
 * under source and checks the view's class. If the view is missing or has another type it throws,
 * and the quoted field description goes into the message, so a layout change fails when the row is
 * built rather than later. unbind works only once: it clears the stored holder first, then sets
 * every field back to null so the holder no longer points into the row's view tree.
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

public class MyNotesListAdapter$CompletionViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private MyNotesListAdapter.CompletionViewHolder target;

    @UiThread
    public MyNotesListAdapter$CompletionViewHolder_ViewBinding(MyNotesListAdapter.CompletionViewHolder target, View source) {
        this.target = target;

        target.txtFragmentAnswerQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_fragment_answer_question_title, "field 'txtFragmentAnswerQuestionTitle'", TextView.class);
        target.txtAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.txt_answer_correct, "field 'txtAnswerCorrect'", TextView.class);
        target.recyEasyNoteList = Utils.findRequiredViewAsType(source, R.id.recy_easy_note_list, "field 'recyEasyNoteList'", RecyclerView.class);
        target.viewEasyNoteList = Utils.findRequiredViewAsType(source, R.id.view_easy_note_list, "field 'viewEasyNoteList'", LinearLayout.class);
        target.viewAnswerErrorCorrection = Utils.findRequiredViewAsType(source, R.id.view_answer_error_correction, "field 'viewAnswerErrorCorrection'", LinearLayout.class);
        target.viewAnswerNotes = Utils.findRequiredViewAsType(source, R.id.view_answer_notes, "field 'viewAnswerNotes'", LinearLayout.class);
        target.viewAnswerAskFriend = Utils.findRequiredViewAsType(source, R.id.view_answer_ask_friend, "field 'viewAnswerAskFriend'", LinearLayout.class);
        target.txtAnswerFavorite = Utils.findRequiredViewAsType(source, R.id.txt_answer_favorite, "field 'txtAnswerFavorite'", TextView.class);
        // The favorite container uses its own id, view_answer_favorite_completion, which is the id
        // the adapter's onClick matches for this row type.
        target.viewAnswerFavorite = Utils.findRequiredViewAsType(source, R.id.view_answer_favorite_completion, "field 'viewAnswerFavorite'", LinearLayout.class);
        // The last three lookups use findRequiredView without a class check, matching fields that
        // are typed as plain View.
        target.viewAnswerAndNote = Utils.findRequiredView(source, R.id.view_answer_and_note, "field 'viewAnswerAndNote'");
        target.viewAnswerAskDelete = Utils.findRequiredView(source, R.id.view_answer_ask_delete, "field 'viewAnswerAskDelete'");
        target.txt_delete = Utils.findRequiredView(source, R.id.txt_delete, "field 'txt_delete'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNotesListAdapter.CompletionViewHolder target = this.target;
        // A second call finds null here and throws IllegalStateException instead of nulling the
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtFragmentAnswerQuestionTitle = null;
        target.txtAnswerCorrect = null;
        target.recyEasyNoteList = null;
        target.viewEasyNoteList = null;
        target.viewAnswerErrorCorrection = null;
        target.viewAnswerNotes = null;
        target.viewAnswerAskFriend = null;
        target.txtAnswerFavorite = null;
        target.viewAnswerFavorite = null;
        target.viewAnswerAndNote = null;
        target.viewAnswerAskDelete = null;
        target.txt_delete = null;
    }
}
