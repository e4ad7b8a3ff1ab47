package com.dalletro.main.iview;

import com.dalletro.main.adapter.ExaminationQueationsAdapter;

/**
 * Option-selection callback for ExaminationQueationsAdapter rows.
 */
public interface IExaminationOptiondapterView {
    /**
     * 选项接口类
     * @param multiSelect 是否多选
     * @param viewHolder
     */
    void onOptionSelected(boolean multiSelect, ExaminationQueationsAdapter.EasyPassBaseViewHolder viewHolder);
}
