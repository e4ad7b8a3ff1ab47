/*
 * Runs an OCR search for an image hash and callback sign and reports the outcome to a
 * SearchResultView. Separately, it sends a keyword with a record id through updateOcrImage.
 * setKeyword stores the keyword, and addToQuestionBank does nothing until it is non-empty.
 */
package com.baidu.ocr.ui.presenter;

import android.text.TextUtils;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.SearchRecordOcrP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import com.baidu.ocr.ui.iview.SearchResultView;

public class OcrSearchPresenter extends ProtocolPresenter {

    private BaseProductApi searchController;
    private SearchResultView searchView;
    private String keyword;

    public OcrSearchPresenter(SearchResultView searchView) {

        super(searchView);

        this.searchView = searchView;
        searchController = ControllerFactory.getPresenter();
    }

    public void requestSearch(String imgHash, String callbackSign) {

        // Progress is shown before the request; requestDataFinish in the callback runs in every
        // case.
        searchView.showSearchProgress();

        searchController.searchOcr(imgHash, callbackSign,
                new DataCallback<SearchRecordOcrP>() {

                    @Override
                    public void dataCallback(SearchRecordOcrP searchRecordOcrP) {

                        super.dataCallback(searchRecordOcrP);

                        if (checkResponse(searchRecordOcrP, false)) {
                            if (searchRecordOcrP.isErrorNone()) {
                                searchView.onSearchHistoriesLoaded(searchRecordOcrP);
                            } else {
                                // Error code -113 additionally calls onLoginRequired. Every error,
                                // that one included, is toasted and followed by showNoResults.
                                if (searchRecordOcrP.getError_code() == -113) {
                                    searchView.onLoginRequired();
                                }
                                searchView.showToast(searchRecordOcrP.getError_reason());
                                searchView.showNoResults();
                            }
                        }

                        searchView.requestDataFinish();
                    }
                });
    }

    public void setKeyword(String keyword) {

        this.keyword = keyword;
    }

    public void addToQuestionBank(String id) {

        // A null or empty keyword ends the call without a request.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // The response only reaches super.dataCallback; the view gets no success or error feedback
        // from this call.
        searchController.updateOcrImage(id, keyword,
                new DataCallback<GeneralResultP>() {
                    @Override
                    public void dataCallback(GeneralResultP generalResultP) {

                        super.dataCallback(generalResultP);

                    }
                });
    }
}
