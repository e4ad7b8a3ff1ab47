/*
 * Shows a list of daily-practice questions, one row each, with a nested option list per row. Each
 * bind builds a DailyPracticeOptionAdapter over the question's own selection map and registers
 * this adapter as its AnswerSelectionListener. A single-choice pick moves straight to the next
 * question. A multi-choice pick only arms the confirm button, and a tap on that button then moves
 * on or asks for a selection. Moving on and the toast are both passed to IDayPracticeView.
 */
package com.dalletro.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.utils.RichTextUtils;
import com.app.model.RuntimeData;
import com.dalletro.main.R;

import com.dalletro.main.iview.AnswerSelectionListener;
import com.dalletro.main.iview.IDayPracticeView;

/**
 * 每日一练适配器
 */
public class DayPracticeAdapter extends BasicRecycleAdapter<ChapterQuestionB> implements View.OnClickListener, AnswerSelectionListener {
    /**
     * Receives nextQuestion when an answer is complete and showToast when confirm is tapped with
     * nothing chosen.
     */
    private IDayPracticeView practiceView;
    private Context context;
    Activity activity;

    public DayPracticeAdapter(Context context, IDayPracticeView practiceView) {
        super(context);
        this.practiceView = practiceView;
        this.context = context;
        this.activity = RuntimeData.getInstance().getCurrentActivity();
    }

    @Override
    public void onAnswerSelected(boolean multiSelect, DayPracticeViewHolder holder) {
        if (multiSelect) {
            if (holder.optionAdapter.getSelectedOptions().size() > 0) {
                holder.viewAnswerConfirmAnswer.setSelected(true);
            } else {
                holder.viewAnswerConfirmAnswer.setSelected(false);
            }
        } else {
            practiceView.nextQuestion();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ChapterQuestionB chapterQuestionB = getItem(position);

        //是否为多选
        boolean multiSelect = !TextUtils.equals(chapterQuestionB.getStyle_type(), "ATEST");
        //赋值数据
        DayPracticeViewHolder holder = ((DayPracticeViewHolder) viewHolder);
        // The option adapter is created only when the question has options. It is built again on
        // every bind over chapterQuestionB.getSelect(), so earlier picks come back after
        // recycling.
        if (chapterQuestionB.getSelected_items() != null && chapterQuestionB.getSelected_items().size() > 0) {
            //选项
            DailyPracticeOptionAdapter optionAdapter = new DailyPracticeOptionAdapter(context, chapterQuestionB.getSelect(), this, multiSelect, holder);
            holder.listFragmentAnswerOption.setAdapter(optionAdapter);
            optionAdapter.setItems(chapterQuestionB.getSelected_items());
            holder.optionAdapter = optionAdapter;

        }
        holder.viewAnswerConfirmAnswer.setTag(holder);
        // Sets the confirm button's starting state from saved selections. The check on options
        // short-circuits before optionAdapter is read.
        holder.viewAnswerConfirmAnswer.setSelected(chapterQuestionB.getSelected_items() != null && chapterQuestionB.getSelected_items().size() > 0 && holder.optionAdapter.getSelectedOptions().size() > 0);
        holder.viewAnswerConfirmAnswer.setOnClickListener(this);
        //标题
        RichTextUtils.loadRichTextFit((position + 1) + "、" + chapterQuestionB.getTitle(), holder.txtFragmentAnswerQuestionTitle);
        //题干
        if (!TextUtils.isEmpty(chapterQuestionB.getFront_title())) {
            holder.txtFragmentAnswerQuestionStem.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(chapterQuestionB.getFront_title(), holder.txtFragmentAnswerQuestionStem);
        } else {
            // The stem text is cleared as well as hidden, so a recycled row does not keep the
            // previous question's stem.
            holder.txtFragmentAnswerQuestionStem.setText("");
            holder.txtFragmentAnswerQuestionStem.setVisibility(View.GONE);
        }

        //多选才会显示。
        //单选直接提交
        if (multiSelect) {
            holder.viewAnswerConfirmAnswer.setVisibility(View.VISIBLE);
        } else {
            holder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_answer_confirm_answer) {
            // The holder comes from the tag set during bind. Its confirm button's selected state
            // serves as the "at least one option chosen" flag kept by onBindViewHolder and
            // onAnswerSelected.
            DayPracticeViewHolder holder = (DayPracticeViewHolder) view.getTag();
            //已选择
            if (holder.viewAnswerConfirmAnswer.isSelected()) {
                //提交答案
                practiceView.nextQuestion();
            } else {
                //请至少选择一个选项
                practiceView.showToast("请至少选择一个选项");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_daily_practice, viewGroup, false);
        DayPracticeViewHolder holder = new DayPracticeViewHolder(view);
        return holder;
    }

    //创建缓存View
    public class DayPracticeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_fragment_answer_question_stem)
        TextView txtFragmentAnswerQuestionStem;
        @BindView(R.id.list_fragment_answer_option)
        RecyclerView listFragmentAnswerOption;
        @BindView(R.id.view_answer_confirm_answer)
        TextView viewAnswerConfirmAnswer;
        @BindView(R.id.txt_fragment_answer_question_title)
        TextView txtFragmentAnswerQuestionTitle;
        /**
         * Set in onBindViewHolder and read by onAnswerSelected. It stays from an earlier bind when
         * a question has no options.
         */
        DailyPracticeOptionAdapter optionAdapter;

        public DayPracticeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The inner option list neither scrolls nor takes clicks itself. Taps reach each
            // option's own click view, and the outer list does the scrolling.
            listFragmentAnswerOption.setClickable(false);
            listFragmentAnswerOption.setPressed(false);
            LinearLayoutManager mgr = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            listFragmentAnswerOption.setLayoutManager(mgr);
        }
    }
}
