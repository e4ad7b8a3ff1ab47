package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import com.app.iview.IView;
import app.bridge.DataCallback;
import app.mvp.view.RankInfoView;

/**
 * Presenter for the rank list with paging, plus comment and rating submission. The constructor
 * casts the view to RankInfoView, so any other IView throws ClassCastException.
 */
public class RankPresenter2 extends ProtocolPresenter {

    RankInfoView rankView;

    private BaseProductApi controller;

    public RankPresenter2(IView view) {
        super(view);
        rankView = (RankInfoView) view;
        controller = ControllerFactory.getPresenter();
    }

    public void submitComment(String msg) {
        controller.cancelFollow(msg, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                super.dataCallback(p);
                if(p == null){
                    return;
                }
                if(p.isErrorNone()){
                    rankView.onSubmitSuccess();
                }
            }
        });
    }

    /**
     * Holds the last successful page. It is passed back to loadRecommendFriends so the controller can
     * request the next page.
     */
    RankInfoP rankInfo;

    public void loadRank() {
        prepareRankCallback();
        rankView.startRequestData();
        controller.loadRecommendFriends(null,rankCallback);
    }

    /**
     * This builds a new callback object for each request. It also calls startRequestData, so
     * loadRank() triggers that call twice.
     */
    public void prepareRankCallback(){
        rankView.startRequestData();
        rankCallback = new DataCallback<RankInfoP>() {
            @Override
            public void dataCallback(RankInfoP p) {
                super.dataCallback(p);
                if(p == null){
                    rankView.requestDataFinish();
                    return;
                }
                // Success, server error and null responses all call requestDataFinish.
                if(p.isErrorNone()){
                    rankView.requestDataFinish();
                    rankInfo = p;
                    rankView.showRankInfo(p);
                }else{
                    rankView.requestDataFinish();
                    rankView.showToast(p.getError_reason());
                }
            }
        };
    }

    public void loadMoreRank(){
        prepareRankCallback();
        // With no page loaded yet, or when the last page has been reached, the view is told there
        // is nothing more.
        if(rankInfo != null && !rankInfo.isLastPaged()){
            controller.loadRecommendFriends(rankInfo,rankCallback);
        }else{
            rankView.requestDataFinish();
            rankView.showNoMoreRank();
        }
    }

    DataCallback<RankInfoP> rankCallback;

    public void submitRating(String msg) {
        controller.setFollow(msg, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                super.dataCallback(p);
                // As in submitComment, a null response is ignored.
                if(p == null){
                    return;
                }
                if(p.isErrorNone()){
                    rankView.onSubmitSuccess();
                }
            }
        });
    }
}
