/*
 * The type string passed to onQuestionUpdated and onSearchFinished tells which load the call
 * belongs to.
 */
package com.baidu.ocr.ui.iview;

import com.app.baseproduct.model.bean.SearchRecordOcrB;
import com.app.iview.IView;

/**
 * 搜题记录详情：按来源(0 首次、1 上一条、2 下一条)加入的记录，加载失败和删除。
 */
public interface OcrQuestionView extends IView {

    void onQuestionUpdated(SearchRecordOcrB item, String type);

    void onSearchFinished(String type);

    void removeRecord(int position);
}
