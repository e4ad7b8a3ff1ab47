/*
 * Fetches ranking info and passes successful results to the view; results without a clean error
 * state are dropped without a toast.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.impl.UserControllerImpl;
import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.ILeaderBoardView;

public class LeaderBoardPresenter extends BasePresenter {

    private UserControllerImpl controller;
    private ILeaderBoardView iview;

    public LeaderBoardPresenter(IBaseView iView) {
        super(iView);
        controller = UserControllerImpl.getInstance();
        // The view must implement ILeaderBoardView, or this cast throws ClassCastException at
        // construction.
        this.iview = (ILeaderBoardView) iView;
    }

    public void getRankInfo() {
        controller.getRanking(new RequestDataCallback<RankInfoP>() {
            @Override
            public void dataCallback(RankInfoP rankInfoP) {
                // No loading state is started or ended around this request.
                if (!checkCallbackData(rankInfoP,false))
                    return;
                if (rankInfoP.isErrorNone())
                    iview.successRankInfo(rankInfoP);
            }
        });
    }

}
