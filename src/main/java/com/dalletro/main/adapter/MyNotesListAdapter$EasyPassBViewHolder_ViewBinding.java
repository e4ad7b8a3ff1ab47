/*
 * Connects each field of a MyNotesListAdapter.EasyPassBViewHolder to a view looked up by id in the
 * row view, and nulls them again on unbind. Each lookup throws if the id is absent under source.
 * The typed lookups also throw if the view has a different class, and they name the field in the
 * message. The constructor must run before any of the holder's fields are read, and unbind may run
 * only once.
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

public class MyNotesListAdapter$EasyPassBViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null so that a second unbind is rejected.
     */
    private MyNotesListAdapter.EasyPassBViewHolder target;

    @UiThread
    public MyNotesListAdapter$EasyPassBViewHolder_ViewBinding(MyNotesListAdapter.EasyPassBViewHolder target, View source) {
        this.target = target;

        // The two nested lists are not configured here; the adapter gives each its own layout
        // manager and adapter on every bind.
        target.listFragmentBAnswerContent = Utils.findRequiredViewAsType(source, R.id.list_fragment_b_answer_content, "field 'listFragmentBAnswerContent'", RecyclerView.class);
        target.listFragmentBAnswerOption = Utils.findRequiredViewAsType(source, R.id.list_fragment_b_answer_option, "field 'listFragmentBAnswerOption'", RecyclerView.class);
        target.viewAnswerBErrorCorrection = Utils.findRequiredViewAsType(source, R.id.view_answer_b_error_correction, "field 'viewAnswerBErrorCorrection'", LinearLayout.class);
        target.viewAnswerBAskFriend = Utils.findRequiredViewAsType(source, R.id.view_answer_b_ask_friend, "field 'viewAnswerBAskFriend'", LinearLayout.class);
        target.txtAnswerBFavorite = Utils.findRequiredViewAsType(source, R.id.txt_answer_b_favorite, "field 'txtAnswerBFavorite'", TextView.class);
        target.viewAnswerBFavorite = Utils.findRequiredViewAsType(source, R.id.view_answer_b_favorite, "field 'viewAnswerBFavorite'", LinearLayout.class);
        // viewEasyNoteList is looked up without a class check, so any view type with this id is
        // accepted.
        target.viewEasyNoteList = Utils.findRequiredView(source, R.id.view_easy_note_list, "field 'viewEasyNoteList'");
        target.recyEasyNoteList = Utils.findRequiredViewAsType(source, R.id.recy_easy_note_list, "field 'recyEasyNoteList'", RecyclerView.class);
        target.txtEasyNoteListMore = Utils.findRequiredViewAsType(source, R.id.txt_easy_note_list_more, "field 'txtEasyNoteListMore'", TextView.class);
        target.viewAnswerAskDelete = Utils.findRequiredView(source, R.id.view_answer_ask_delete, "field 'viewAnswerAskDelete'");
        target.txt_delete = Utils.findRequiredView(source, R.id.txt_delete, "field 'txt_delete'");
        // The notes button comes from view_answer_b_notes rather than view_answer_notes; the
        // adapter's onClick accepts both ids and opens the note dialog for either.
        target.viewAnswerNotes = Utils.findRequiredView(source, R.id.view_answer_b_notes, "field 'viewAnswerNotes'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNotesListAdapter.EasyPassBViewHolder target = this.target;
        // Reading and clearing target before touching the fields makes a repeated call throw
        // instead of silently nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listFragmentBAnswerContent = null;
        target.listFragmentBAnswerOption = null;
        target.viewAnswerBErrorCorrection = null;
        target.viewAnswerBAskFriend = null;
        target.txtAnswerBFavorite = null;
        target.viewAnswerBFavorite = null;
        target.viewEasyNoteList = null;
        target.recyEasyNoteList = null;
        target.txtEasyNoteListMore = null;
        target.viewAnswerAskDelete = null;
        target.txt_delete = null;
        target.viewAnswerNotes = null;
    }
}
