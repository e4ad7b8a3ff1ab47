/*
 * Manages search history of type "1" for an OcrRecordListView: loading the first page, paging
 * further, deleting one entry and clearing all. recordPage links the loads: loadRecords and each
 * successful loadMoreRecords store the latest page, and loadMoreRecords passes it to the
 * controller as the point to continue from. Each method closes the view state it relates to
 * (refresh, load-more or request) whatever the outcome.
 */
package com.baidu.ocr.ui.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.SearchRecordOcrP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import com.baidu.ocr.ui.iview.OcrRecordListView;

public class OcrRecordListPresenter extends ProtocolPresenter {

    private BaseProductApi recordController;
    private OcrRecordListView recordView;
    /**
     * Latest successful page. It is null until loadRecords succeeds, and while null,
     * loadMoreRecords stops at once.
     */
    private SearchRecordOcrP recordPage;

    public OcrRecordListPresenter(OcrRecordListView recordView) {

        super(recordView);

        this.recordView = recordView;
        recordController = ControllerFactory.getPresenter();
    }

    /**
     * Clears the history through clearSearchHistory, which takes no type argument, and on success
     * shows the view's empty state. recordPage is left as it was until a later loadRecords
     * replaces it.
     */
    public void clearRecords() {

        recordView.startRequestData();

        recordController.clearSearchHistory(new DataCallback<GeneralResultP>() {

            @Override
            public void dataCallback(GeneralResultP generalResultP) {

                super.dataCallback(generalResultP);

                if (checkResponse(generalResultP, false)) {
                    if (generalResultP.isErrorNone()) {
                        recordView.showEmpty();
                    } else {
                        recordView.showToast(generalResultP.getError_reason());
                    }
                }

                recordView.requestDataFinish();
            }
        });
    }

    public void loadRecords() {

        recordController.loadOcrSearchHistories(null, "1",
                new DataCallback<SearchRecordOcrP>() {

                    @Override
                    public void dataCallback(SearchRecordOcrP searchRecordOcrP) {

                        super.dataCallback(searchRecordOcrP);

                        // A null response skips the checks and the toast but still reaches
                        // finishRefresh. Non-null errors are toasted and leave recordPage
                        // unchanged.
                        if (searchRecordOcrP != null) {

                            if (searchRecordOcrP.isErrorNone()) {

                                recordPage = searchRecordOcrP;
                                recordView.showRecords(searchRecordOcrP);

                            } else {

                                recordView.showToast(searchRecordOcrP.getError_reason());
                            }

                        }

                        recordView.finishRefresh();

                    }
                });
    }

    public void loadMoreRecords() {

        // Example: if loadRecords stored a page that reports isLastPaged, this returns at once
        // with showNoMore and finishLoadMore and sends nothing.
        if (recordPage == null || recordPage.isLastPaged()) {

            recordView.showNoMore();

            recordView.finishLoadMore();

            return;

        }

        recordController.loadOcrSearchHistories(recordPage, "1",
                new DataCallback<SearchRecordOcrP>() {

                    @Override
                    public void dataCallback(SearchRecordOcrP searchRecordOcrP) {

                        super.dataCallback(searchRecordOcrP);

                        if (searchRecordOcrP != null) {

                            if (searchRecordOcrP.isErrorNone()) {

                                // Only successful responses advance recordPage, so after a failure
                                // the next call repeats the same page request.
                                recordPage = searchRecordOcrP;

                                recordView.appendRecords(searchRecordOcrP);

                            } else {

                                recordView.showToast(searchRecordOcrP.getError_reason());
                            }

                        }

                        recordView.finishLoadMore();

                    }
                });
    }

    /**
     * The row index is captured for the callback. The row is removed only after the server
     * confirms the delete; on failure the list stays as it is and the reason is toasted.
     */
    public void deleteRecord(String id, final int position) {

        recordView.startRequestData();

        recordController.deleteSearchHistory(id, "1",
                new DataCallback<GeneralResultP>() {

                    @Override
                    public void dataCallback(GeneralResultP searchRecordOcrP) {

                        super.dataCallback(searchRecordOcrP);

                        if (checkResponse(searchRecordOcrP, false)) {
                            if (searchRecordOcrP.isErrorNone()) {

                                recordView.removeRecord(position);

                                recordView.showToast("删除成功");
                            } else {
                                recordView.showToast(searchRecordOcrP.getError_reason());
                            }
                        }

                        recordView.requestDataFinish();

                    }
                });
    }

}
