package app.mvp.view;

import com.app.baseproduct.model.protocol.RecommendInfoP;

import mvp.BaseView;

public interface RecommendInfoView extends BaseView {

    void showRecommendInfo(RecommendInfoP recommendInfoP);

    /**
     * Shown when there are no recommendations.
     */
    void showEmpty();
}
