package com.dalletro.main.iview;

import com.dalletro.main.adapter.DayPracticeAdapter;

/**
 * 每日一练的选项被点选时回调所在的题目行
 */
public interface AnswerSelectionListener {
    void onAnswerSelected(boolean multiSelect, DayPracticeAdapter.DayPracticeViewHolder holder);
}
