/*
 * Pages through search history of type "2" and deletes entries from it, reporting to an
 * OcrFirstPageRecordView. loadFirstPage and loadNextPage share recordPage: each successful
 * response replaces it, and loadNextPage passes it to the controller as the point to continue
 * from. So loadFirstPage must succeed once before any next page can load. Each call ends the view
 * state it relates to (refresh, load-more or request) whatever the outcome.
 */
package com.baidu.ocr.ui.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.SearchRecordOcrP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import com.baidu.ocr.ui.iview.OcrFirstPageRecordView;

public class OcrFirstPageRecordPresenter extends ProtocolPresenter {

    private BaseProductApi recordController;
    private OcrFirstPageRecordView recordView;
    /**
     * Last successful page response; null until loadFirstPage succeeds.
     */
    private SearchRecordOcrP recordPage;

    public OcrFirstPageRecordPresenter(OcrFirstPageRecordView recordView) {

        super(recordView);

        this.recordView = recordView;
        recordController = ControllerFactory.getPresenter();
    }

    public void loadFirstPage() {

        // A null page is passed here, whereas loadNextPage passes the stored recordPage.
        recordController.loadOcrSearchHistories(null, "2",
                new DataCallback<SearchRecordOcrP>() {

                    @Override
                    public void dataCallback(SearchRecordOcrP searchRecordOcrP) {

                        super.dataCallback(searchRecordOcrP);

                        // A null response is checked directly rather than through checkResponse
                        // and gets no toast; finishRefresh still runs.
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

    public void loadNextPage() {

        // With nothing loaded yet, or with the last page already reached, no request is sent. The
        // view is told there is no more, and its load-more state is closed right away.
        if (recordPage == null || recordPage.isLastPaged()) {

            recordView.showNoMore();

            recordView.finishLoadMore();

            return;

        }

        recordController.loadOcrSearchHistories(recordPage, "2",
                new DataCallback<SearchRecordOcrP>() {

                    @Override
                    public void dataCallback(SearchRecordOcrP searchRecordOcrP) {

                        super.dataCallback(searchRecordOcrP);

                        if (searchRecordOcrP != null) {

                            if (searchRecordOcrP.isErrorNone()) {

                                // Only a successful page advances recordPage. After an error it
                                // stays unchanged, so the next call sends the same page again.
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
     * confirms the delete; on failure the reason is toasted instead.
     */
    public void deleteRecord(String id, final int position) {

        recordView.startRequestData();

        recordController.deleteSearchHistory(id, "2",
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
