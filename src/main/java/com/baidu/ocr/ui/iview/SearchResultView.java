/*
 * Four callbacks, each taking the page to one state. Only onSearchHistoriesLoaded carries data.
 */
package com.baidu.ocr.ui.iview;

import com.app.baseproduct.model.protocol.SearchRecordOcrP;
import com.app.iview.IView;

/**
 * 拍照搜题结果页：搜索中、搜到的记录、无结果，以及需要开通答疑服务时。
 */
public interface SearchResultView extends IView {

    void showSearchProgress();

    void onSearchHistoriesLoaded(SearchRecordOcrP protocol);

    void showNoResults();

    void onLoginRequired();
}
