package com.dalletro.main.iview;

import com.dalletro.main.adapter.EasyPassAdapter;

/**
 * Option-selection callback for EasyPassAdapter rows.
 */
public interface IEasyOptiondapterView {
    /**
     * 选项接口类
     * @param multiSelect 是否多选：多选时只更新确认按钮，单选时直接提交
     * @param viewHolder
     */
    void onOptionSelected(boolean multiSelect, EasyPassAdapter.EasyPassBaseViewHolder viewHolder);
}
