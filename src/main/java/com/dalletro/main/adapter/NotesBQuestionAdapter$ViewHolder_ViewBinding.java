/*
 * Connects the five view fields of a NotesBQuestionAdapter.ViewHolder to the views in one question
 * row, and later releases them. The constructor looks up each field by resource ID from the row
 * view; unbind nulls them and drops the target, so a second unbind throws.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.NoScrollGridView;
import com.dalletro.main.R;

public class NotesBQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NotesBQuestionAdapter.ViewHolder target;

    @UiThread
    public NotesBQuestionAdapter$ViewHolder_ViewBinding(NotesBQuestionAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if its ID is missing from the row layout. The options grid must be a
        // NoScrollGridView and the answer container a RelativeLayout.
        target.txtItemOptionTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_option_title, "field 'txtItemOptionTitle'", TextView.class);
        target.txtItemOptionOption = Utils.findRequiredViewAsType(source, R.id.txt_item_option_option, "field 'txtItemOptionOption'", NoScrollGridView.class);
        target.txtItemAnswerCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_item_answer_correct_answer, "field 'txtItemAnswerCorrectAnswer'", TextView.class);
        target.txtItemAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.txt_item_answer_correct, "field 'txtItemAnswerCorrect'", TextView.class);
        target.viewItemAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.view_item_answer_correct, "field 'viewItemAnswerCorrect'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotesBQuestionAdapter.ViewHolder target = this.target;
        // A null target means the fields were already cleared, so a repeat call fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtItemOptionTitle = null;
        target.txtItemOptionOption = null;
        target.txtItemAnswerCorrectAnswer = null;
        target.txtItemAnswerCorrect = null;
        target.viewItemAnswerCorrect = null;
    }
}
