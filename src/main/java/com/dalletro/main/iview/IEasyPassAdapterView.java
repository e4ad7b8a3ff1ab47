package com.dalletro.main.iview;

import com.dalletro.main.adapter.EasyPassAdapter;

/**
 * Option-selection callback for EasyPassAdapter rows; same shape as IEasyOptiondapterView.
 */
public interface IEasyPassAdapterView {
    /**
     * 选项接口类
     * @param isSubject 是否是单项    单项不用多选
     * @param viewHolder
     */
    void selectOption(boolean isSubject, EasyPassAdapter.EasyPassViewHolder viewHolder);
}
