package app.mvp.view;

import com.app.baseproduct.model.protocol.RankInfoP;

import com.app.iview.IView;

/**
 * The leaderboard: its head (the countdown, the week's count, the tabs), a page of a ranking, the end of that
 * ranking, and a follow or unfollow that went through.
 */
public interface RankingView extends IView {

    /**
     * The head: the countdown, the week's count and the tabs.
     */
    void showRankInfo(RankInfoP rankInfoP);

    /**
     * A page of the chosen ranking.
     */
    void showRankList(RankInfoP rankInfoP);

    void showNoMoreData();

    /**
     * The follow state of the row at position changed.
     */
    void updateAttentionState(int position);
}
