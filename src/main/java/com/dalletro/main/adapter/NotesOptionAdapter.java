/*
 * Lists the answer options of one ChapterQuestionB. Each row shows the option label and its
 * rich-text content. Rows alternate between two background colours, and the options that appear in
 * the question's answer string are coloured teal. All other options are shown in dark grey.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.utils.RichTextUtils;
import com.dalletro.main.R;

/**
 * The answer used for highlighting comes from the ChapterQuestionB passed in, not from the option
 * items themselves.
 */
public class NotesOptionAdapter extends BasicRecycleAdapter<SelectedItemsB> {
    private Context context22;

    private ChapterQuestionB chapterQuestion;

    public NotesOptionAdapter(Context context22, ChapterQuestionB chapterQuestion) {
        super(context22);
        this.context22 = context22;
        this.chapterQuestion=chapterQuestion;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context22).inflate(R.layout.item_option_new, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
        SelectedItemsB item = getItem(position);
        optionViewHolder.optionLabel.setText(item.getOption());
        RichTextUtils.loadRichTextFit(item.getContent(),optionViewHolder.contentText);

        // Read on every bind, so a changed answer shows once rows are bound again.
        String answer = chapterQuestion.getAnswer();

        // Even positions (0, 2, 4…) get color_one and odd ones get whites, which gives a striped
        // list.
        if (position %2 ==0){
            optionViewHolder.clickArea.setBackgroundResource(R.color.color_one);
        }else {
            optionViewHolder.clickArea.setBackgroundResource(R.color.whites);
        }

        // highlight options that are part of the correct answer
        if (answer.indexOf(item.getOption()) > -1) {
            // This is a plain substring test. For example, with answer "AC", option "A" is found
            // at index 0 and turns teal, while option "B" gives -1 and stays grey.
            optionViewHolder.optionLabel.setTextColor(Color.parseColor("#15BCC3"));
            optionViewHolder.contentText.setTextColor(Color.parseColor("#15BCC3"));
        } else {
            optionViewHolder.optionLabel.setTextColor(Color.parseColor("#333333"));
            optionViewHolder.contentText.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Looks up its three views once, when the holder is created, so binding reuses them without
     * searching the view tree again.
     */
    private class OptionViewHolder extends RecyclerView.ViewHolder {


        private TextView optionLabel;

        private TextView contentText;

        private View clickArea;

        OptionViewHolder(View parent) {
            super(parent);
            optionLabel = (TextView) parent.findViewById(R.id.txt_item_option_a);
            contentText = (TextView) parent.findViewById(R.id.txt_item_option_content);
            clickArea = (View) parent.findViewById(R.id.view_item_click);
        }
    }
}
