/*
 * Fills the view fields of OptionBQuestionAdapter.ViewHolder from one item layout by ID, failing
 * with a message that names the field when a view is missing or of another type; unbind clears
 * them again. ButterKnife.bind(this, view) in the holder's constructor reaches this constructor,
 * passing the item's root as source.
 */
package com.dalletro.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.NoScrollGridView;
import com.dalletro.main.R;

public class OptionBQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind throws.
     */
    private OptionBQuestionAdapter.ViewHolder target;

    public OptionBQuestionAdapter$ViewHolder_ViewBinding(OptionBQuestionAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txtItemOptionTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_option_title, "field 'txtItemOptionTitle'", TextView.class);
        // The options grid; the adapter gives it a fresh option adapter on every bind.
        target.txtItemOptionOption = Utils.findRequiredViewAsType(source, R.id.txt_item_option_option, "field 'txtItemOptionOption'", NoScrollGridView.class);
        target.txtItemAnswerYourAnswer = Utils.findRequiredViewAsType(source, R.id.txt_item_answer_your_answer, "field 'txtItemAnswerYourAnswer'", TextView.class);
        target.txtItemAnswerYourCorrect = Utils.findRequiredViewAsType(source, R.id.txt_item_answer_your_correct, "field 'txtItemAnswerYourCorrect'", TextView.class);
        target.txtItemAnswerCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.txt_item_answer_correct_answer, "field 'txtItemAnswerCorrectAnswer'", TextView.class);
        target.txtItemAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.txt_item_answer_correct, "field 'txtItemAnswerCorrect'", TextView.class);
        target.txtItemAnswerExplanation = Utils.findRequiredViewAsType(source, R.id.txt_item_answer_explanation, "field 'txtItemAnswerExplanation'", TextView.class);
        // The answer section, which the adapter hides while the question's select map is empty.
        target.viewItemAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.view_item_answer_correct, "field 'viewItemAnswerCorrect'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OptionBQuestionAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the references so the holder no longer points at the item's views.
        target.txtItemOptionTitle = null;
        target.txtItemOptionOption = null;
        target.txtItemAnswerYourAnswer = null;
        target.txtItemAnswerYourCorrect = null;
        target.txtItemAnswerCorrectAnswer = null;
        target.txtItemAnswerCorrect = null;
        target.txtItemAnswerExplanation = null;
        target.viewItemAnswerCorrect = null;
    }
}
