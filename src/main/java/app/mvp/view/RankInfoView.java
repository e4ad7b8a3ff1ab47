package app.mvp.view;

import com.app.baseproduct.model.protocol.RankInfoP;

import com.app.iview.IView;

/**
 * People the user may know: a page that arrived, the end of the list, and a follow or unfollow that went
 * through.
 */
public interface RankInfoView extends IView {

    void showRankInfo(RankInfoP rankInfoP);

    /**
     * No further page of people exists.
     */
    void showNoMoreRank();

    /**
     * A follow or unfollow went through.
     */
    void onSubmitSuccess();
}
