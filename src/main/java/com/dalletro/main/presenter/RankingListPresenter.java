/*
 * Loads a ranking list page by page for a RankingView, optionally filtered by a keyword, plus a
 * separate rank summary. It also follows or unfollows users in the list. Pages share one callback:
 * loadFirstPage sends a null cursor, and each successful reply is stored in rankInfo. loadNextPage
 * sends rankInfo back as the cursor until it reports the last page. setKeyword must be called
 * before a load for the keyword to apply.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.protocol.RankInfoP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import app.mvp.view.RankingView;
import com.app.iview.IView;

/**
 * 排行榜
 */
public class RankingListPresenter extends ProtocolPresenter {
    private BaseProductApiImpl controller = BaseProductApiImpl.getInstance();
    private DataCallback<RankInfoP> rankCallback;
    private RankingView rankingView;
    /**
     * Last successful page, used as the paging cursor; error replies leave it unchanged.
     */
    RankInfoP rankInfo;
    String keyword;

    public RankingListPresenter(IView view) {
        super(view);
        // The view must implement RankingView, or this cast throws.
        this.rankingView = (RankingView) view;
    }

    /**
     * Rebuilt before every page request. When checkResponse fails, this callback does not end the
     * loading state.
     */
    private void createCallback() {
        rankCallback = new DataCallback<RankInfoP>() {
            @Override
            public void dataCallback(RankInfoP rankInfoP) {
                if (checkResponse(rankInfoP, false)) {
                    if (rankInfoP == null) {
                        rankingView.requestDataFinish();
                        return;
                    }
                    if (rankInfoP.isErrorNone()) {
                        rankingView.requestDataFinish();
                        rankInfo = rankInfoP;
                        rankingView.showRankList(rankInfo);
                    } else {
                        // On a server error the loading state is ended here, and the stored
                        // page is kept.
                        rankingView.requestDataFinish();
                        rankingView.showToast(rankInfoP.getError_reason());
                    }
                }
            }
        };
    }

    /**
     * 取消关注
     */
    public void attentionUser(String user_id, final int position){
        // Sends cancelFollow for the user and tells the view to update the row at position only on
        // success; null or error replies are ignored without a message.
        controller.cancelFollow(user_id, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP responseP) {
                super.dataCallback(responseP);
                if (responseP == null) {
                    return;
                }
                if (responseP.isErrorNone()) {
                    rankingView.updateAttentionState(position);
                }
            }
        });
    }

    /**
     * 关注
     */
    public void cancelAttention(String user_id,final int postion) {
        // Sends setFollow and otherwise works like attentionUser, updating the row at postion only
        // on success.
        controller.setFollow(user_id, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP responseP) {
                super.dataCallback(responseP);
                if (responseP == null) {
                    return;
                }
                if (responseP.isErrorNone()) {
                    rankingView.updateAttentionState(postion);
                }
            }
        });
    }

    public void loadFirstPage() {
        createCallback();
        rankingView.startRequestData();
        controller.getRankList(null, keyword, rankCallback);
    }

    public void loadRankInfo() {
        // Separate from paging: the summary does not touch rankInfo or the loading state, and
        // error replies are not shown.
        controller.getRankInfo(new DataCallback<RankInfoP>() {
            @Override
            public void dataCallback(RankInfoP rankInfoP) {
                if (checkResponse(rankInfoP, false)) {
                    if (rankInfoP.isErrorNone()) {
                        rankingView.showRankInfo(rankInfoP);
                    }
                }
            }
        });
    }


    public void loadNextPage() {
        createCallback();
        // Only loadFirstPage starts the loading state. This method sends the next request
        // directly, or reports no more data when nothing has loaded yet or the last page was
        // reached.
        if ( rankInfo!= null && !rankInfo.isLastPaged()) {
            controller.getRankList(rankInfo, keyword, rankCallback);
        } else {
            rankingView.showNoMoreData();
        }
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
