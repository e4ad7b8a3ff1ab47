package com.dalletro.main.iview;

import com.dalletro.main.adapter.DayPracticeAdapter;

/**
 * 每日一练选项点击：选中一个选项后通知所在题目的 holder
 */
public interface AnswerSelectionListener {
    /**
     * @param multiSelect 是否多选，单选时直接提交
     * @param holder      选项所在的题目
     */
    void onAnswerSelected(boolean multiSelect, DayPracticeAdapter.DayPracticeViewHolder holder);
}
