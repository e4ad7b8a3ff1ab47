package com.dalletro.main.iview;

import com.dalletro.main.adapter.ExaminationQueationsAdapter;

/**
 * Option-selection callback for ExaminationQueationsAdapter rows.
 */
public interface IExaminationOptiondapterView {
    /**
     * 选项接口类
     * @param isSubject 是否是单项    单项不用多选
     * @param viewHolder
     */
    void selectOption(boolean isSubject, ExaminationQueationsAdapter.EasyPassBaseViewHolder viewHolder);
}
