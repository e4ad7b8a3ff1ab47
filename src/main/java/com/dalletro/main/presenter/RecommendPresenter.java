/*
 * Loads a paged recommended-product list filtered by keyword. loadRecommend fetches the first page
 * and loadMoreRecommend passes the last page back for the next one. Each call builds a new
 * callback that stores a successful page in recommend.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.RecommendP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.RecommendProductView;

/**
 * description：推荐列表
 */

public class RecommendPresenter extends ProtocolPresenter {

    private RecommendProductView view;
    private BaseProductApi controller;
    private RecommendP recommend;
    private DataCallback<RecommendP> callback;
    /**
     * Search keyword sent with every page request; it may be null if setKeyword was never called.
     */
    private String keyword;

    public RecommendPresenter(RecommendProductView recommendProductView) {
        super(recommendProductView);
        view = recommendProductView;
        controller = ControllerFactory.getPresenter();
    }

    /**
     * Replaces the callback field; the callback stores and shows a successful page, toasts errors,
     * and ends the indicator afterwards in every case.
     */
    private void createCallback() {
        callback = new DataCallback<RecommendP>() {
            @Override
            public void dataCallback(RecommendP recommendP) {
                if (checkResponse(recommendP, false)) {
                    if (recommendP.isErrorNone()) {
                        recommend = recommendP;
                        view.showRecommend(recommend);
                    } else {
                        view.showToast(recommendP.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        };
    }

    /**
     * A null page argument asks for the first page; loading is set true here and cleared only by
     * loadMoreRecommend.
     */
    public void loadRecommend() {
        createCallback();
        loading = true;
        view.startRequestData();
        controller.getRecommendProducts(keyword, null, callback);
    }

    public String getKeyword() {
        return keyword;
    }

    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    /**
     * With no page yet, or the last page already loaded, it finishes the view's request instead of
     * calling the controller; the callback built first is then unused.
     */
    public void loadMoreRecommend() {
        createCallback();
        loading = false;
        if (recommend == null || recommend.isLastPaged()) {
            view.finishRequest();
        } else {
            controller.getRecommendProducts(keyword, recommend, callback);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
