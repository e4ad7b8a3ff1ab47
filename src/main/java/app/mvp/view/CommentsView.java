package app.mvp.view;

import com.app.baseproduct.model.protocol.CommentsP;

import mvp.BaseView;

public interface CommentsView extends BaseView {

    /**
     * Delivers the comments to render.
     */
    void showComments(CommentsP comments);

}
