/*
 * Lists the sub-questions of one question as rows. Each row shows rich-text title, the item's
 * answer text and a grid of its options. Every row shares the ChapterQuestionB given at
 * construction. For each option grid, the adapter builds a new AnswerOptionAdapter with that
 * question and the row's TestItemB.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.TestItemB;
import com.app.baseproduct.utils.RichTextUtils;
import com.app.baseproduct.views.NoScrollGridView;
import com.dalletro.main.R;

/**
 * Uses a single view type, so every holder is the ViewHolder below and the cast in
 * onBindViewHolder always holds.
 */
public class NotesBQuestionAdapter extends BasicRecycleAdapter<TestItemB> {
    /**
     * Context kept here for inflating rows and for building each row's option adapter.
     */
    private Context context21;
    ChapterQuestionB chapterQuestion;

    public NotesBQuestionAdapter(Context context, ChapterQuestionB chapterQuestionB) {
        super(context);
        this.context21 = context;
        this.chapterQuestion=chapterQuestionB;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TestItemB item = getItem(position);
        // RichTextUtils renders the item's title into the TextView, so a title carrying markup
        // appears formatted rather than as raw text.
        RichTextUtils.loadRichTextFit(item.getTitle(),viewHolder.txtItemOptionTitle);

        viewHolder.txtItemAnswerCorrect.setText(item.getAnswer());
        // A new option adapter on every bind keeps a recycled row from showing the options of the
        // item it held before.
        AnswerOptionAdapter answerOptionAdapter = new AnswerOptionAdapter(context21,chapterQuestion,item);
        viewHolder.txtItemOptionOption.setAdapter(answerOptionAdapter);
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the RecyclerView add the row
        // itself while still using the parent's layout params.
        View view = LayoutInflater.from(context21).inflate(R.layout.item_option_b_question_notes, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_item_option_title)
        TextView txtItemOptionTitle;

        @BindView(R.id.txt_item_option_option)
        NoScrollGridView txtItemOptionOption;

        @BindView(R.id.txt_item_answer_correct_answer)
        TextView txtItemAnswerCorrectAnswer;

        @BindView(R.id.txt_item_answer_correct)
        TextView txtItemAnswerCorrect;

        @BindView(R.id.view_item_answer_correct)
        RelativeLayout viewItemAnswerCorrect;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
