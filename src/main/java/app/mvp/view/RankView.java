package app.mvp.view;

import com.app.baseproduct.model.protocol.RankInfoP;

import com.app.iview.IView;

/**
 * Follow and fan lists: the list that arrived, and a follow or unfollow that went through.
 */
public interface RankView extends IView {

    void showRankInfo(RankInfoP rankInfoP);

    /**
     * A follow or unfollow went through.
     */
    void onSuccess();
}
