/*
 * Pages through the group-buy list for a CollageView. The last accepted reply is kept in collage
 * and passed back to the controller with each next-page request, while refresh clears it to null
 * so the request starts over. One shared callback stores and shows every accepted reply.
 * refreshing is set by refresh and cleared by loadMore, so the view can tell which kind of request
 * it is handling.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.CollageP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.CollageView;

public class CollagePresenter extends ProtocolPresenter {
    private BaseProductApi controller;

    private CollageView view;

    private boolean refreshing = false;

    private CollageP collage;

    public CollagePresenter(CollageView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    private DataCallback<CollageP> collageCallback = new DataCallback<CollageP>() {

        @Override
        public void dataCallback(CollageP collageP) {
            view.requestDataFinish();
            if (checkResponse(collageP, false)) {
                if (collageP.isErrorNone()) {
                    collage = collageP;
                    view.showCollage(collage);
                } else {
                    view.showToast(collageP.getError_reason());
                }
            }
        }
    };

    public boolean isRefreshing() {
        return refreshing;
    }

    public void loadMore() {
        refreshing = false;
        // No stored reply, or one marked as the last page, ends the view's request without a call;
        // for example, loadMore before any reply has arrived.
        if (collage == null || collage.isLastPaged()) {
            view.finishRequest();
            return;
        }
        controller.getGroupBuyList(collage, collageCallback);
    }

    public void refresh(boolean dialog) {
        if(dialog){
            view.startRequestData();
        }
        refreshing = true;
        // Clearing before the call makes the controller receive null instead of the previous page.
        collage = null;
        controller.getGroupBuyList(collage, collageCallback);
    }
}
