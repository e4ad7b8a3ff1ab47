/*
 * Receives the leaderboard ranking information as RankInfoP.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.RankInfoP;

public interface ILeaderBoardView extends IBaseView {

    /**
     * 排行信息
     */
    void    successRankInfo(RankInfoP rankInfoP);

}
