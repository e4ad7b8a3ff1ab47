/*
 * Inherits the paged list callbacks and adds showEmpty for a list with no records.
 */
package com.baidu.ocr.ui.iview;

/**
 * 搜题记录列表，另可清空全部记录。
 */
public interface OcrRecordListView extends OcrFirstPageRecordView {

    void showEmpty();
}
