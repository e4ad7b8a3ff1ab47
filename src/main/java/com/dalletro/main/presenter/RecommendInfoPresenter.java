/*
 * Fetches and updates recommendation info for a RecommendInfoView. Unlike the other presenters
 * here, it takes its controller from BaseProductApiImpl.getInstance() rather than
 * ControllerFactory. Both requests run under a loading indicator that ends before the response is
 * checked.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.protocol.RecommendInfoP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.RecommendInfoView;

public class RecommendInfoPresenter extends ProtocolPresenter {
    RecommendInfoView view;
    private BaseProductApi controller;

    public RecommendInfoPresenter(RecommendInfoView baseView) {
        super(baseView);
        this.view = baseView;
        controller = BaseProductApiImpl.getInstance();
    }

    /**
     * The info is shown only when checkResponse and isErrorNone both pass; otherwise nothing is
     * shown.
     */
    public void loadRecommendInfo() {
        view.startRequestData();
        controller.getRecommendInfo(new DataCallback<RecommendInfoP>() {
            @Override
            public void dataCallback(RecommendInfoP recommendInfoP) {
                super.dataCallback(recommendInfoP);
                view.requestDataFinish();
                if (checkResponse(recommendInfoP, false)) {
                    if (recommendInfoP.isErrorNone()) {
                        view.showRecommendInfo(recommendInfoP);
                    }
                }
            }
        });
    }

    /**
     * Sends the chosen position to setRecommendInfo. On success the view is only told to show its
     * empty state; the returned info is not displayed.
     */
    public void requestRecommendation(int position) {
        view.startRequestData();
        controller.setRecommendInfo(position, new DataCallback<RecommendInfoP>() {
            @Override
            public void dataCallback(RecommendInfoP infoP) {
                super.dataCallback(infoP);
                view.requestDataFinish();
                if (checkResponse(infoP, false)) {
                    if (infoP.isErrorNone()) {
                        view.showEmpty();
                    }
                }
            }
        });
    }
}
