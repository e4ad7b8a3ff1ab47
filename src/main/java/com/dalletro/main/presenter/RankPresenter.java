/*
 * Loads follow lists and changes follow state for a RankView. The two list loads share the
 * callback field, which createRankCallback replaces before each request and which also starts the
 * loading indicator. reportRank and rateRank send a single call each, with no indicator, and call
 * onSuccess when it succeeds.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;
import com.app.iview.IView;
import app.bridge.DataCallback;
import app.mvp.view.RankView;

public class RankPresenter extends ProtocolPresenter {
    RankView view;
    BaseProductApi controller;
    DataCallback<RankInfoP> callback;

    public RankPresenter(IView baseView) {
        super(baseView);
        // Casts the given IView to RankView, so any other view type throws ClassCastException.
        this.view = (RankView) baseView;
        controller = ControllerFactory.getPresenter();
    }

    public void reportRank(String rankId) {
        // reportRank calls cancelFollow for the id; failures are not reported to the view.
        controller.cancelFollow(rankId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                if (checkResponse(generalResultP, false)) {
                    if (generalResultP.isErrorNone()) {
                        view.onSuccess();
                    }
                }
            }});
    }

    /**
     * Sends the first list request with a fresh callback; refreshRank is the same except that it
     * calls getFollowedList.
     */
    public void loadRankInfo() {
        createRankCallback();
        controller.getFollowList(callback);
    }

    public void refreshRank() {
        createRankCallback();
        controller.getFollowedList(callback);
    }

    /**
     * Must run before each list request, since it sets the callback that the request uses. The
     * callback shows the result once checkResponse passes, with no isErrorNone check, and ends the
     * indicator afterwards in every case.
     */
    public void createRankCallback() {
        view.startRequestData();
        callback = new DataCallback<RankInfoP>() {
            @Override
            public void dataCallback(RankInfoP rankInfoP) {
                super.dataCallback(rankInfoP);
                if (checkResponse(rankInfoP, false)) {
                    view.showRankInfo(rankInfoP);
                }
                view.requestDataFinish();
            }
        };
    }

    /**
     * Calls setFollow for the id and shows success the same way reportRank does.
     */
    public void rateRank(String rankId) {
        controller.setFollow(rankId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                if (checkResponse(generalResultP, false)) {
                    if (generalResultP.isErrorNone()) {
                        view.onSuccess();
                    }
                }
            }
        });
    }}
