/*
 * Declares callbacks for a RecommendInfoP object and for an empty state.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.RecommendInfoP;

import com.app.iview.IView;

public interface RecommendInfoView extends IView {

    void showRecommendInfo(RecommendInfoP recommendInfoP);

    void showEmpty();
}
