/*
 * showRecords replaces the list with a first page and appendRecords adds a later one.
 * finishRefresh and finishLoadMore end the matching loading states.
 */
package com.baidu.ocr.ui.iview;

import com.app.baseproduct.model.protocol.SearchRecordOcrP;
import com.app.iview.IView;

/**
 * 分页的搜题记录列表：首页、追加下一页、删除一条。
 */
public interface OcrFirstPageRecordView extends IView {

    void showRecords(SearchRecordOcrP data);

    void appendRecords(SearchRecordOcrP data);

    void removeRecord(int position);

    void finishRefresh();

    void finishLoadMore();

    void showNoMore();
}
