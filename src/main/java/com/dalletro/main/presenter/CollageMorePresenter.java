/*
 * Pages through a list for the view and keeps the last response as the paging state for the next
 * request. refresh clears that state and asks again, while next reuses it until the response
 * reports the last page. The one shared callback stores each accepted response and pushes it to
 * the view. isRefresh lets the view tell whether incoming data came from a refresh or a next-page
 * load.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.CollageP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.ICollageMoreView;

public class CollageMorePresenter extends BasePresenter {

    private ICollageMoreView iView;
    private IUserController iUserController;
    private CollageP collageP;
    private boolean isRefresh = false;

    public CollageMorePresenter(ICollageMoreView iView) {
        super(iView);
        this.iView = iView;
        iUserController = ControllerFactory.getUserController();
    }

    private RequestDataCallback<CollageP> callback = new RequestDataCallback<CollageP>() {
        @Override
        public void dataCallback(CollageP responseProtocol) {
            iView.requestDataFinish();
            if (checkCallbackData(responseProtocol, false)) {
                if (responseProtocol.isErrorNone()) {
                    // Kept so next() can send it back and check isLastPaged. Only an error-free
                    // response replaces it.
                    collageP = responseProtocol;
                    iView.getList(collageP);
                } else {
                    iView.showToast(responseProtocol.getError_reason());
                }
            }
        }
    };

    public boolean isRefresh() {
        return isRefresh;
    }

    public void refresh(boolean isShowLoading) {
        if (isShowLoading) {
            iView.startRequestData();
        }
        isRefresh = true;
        collageP = null;
        // Passes null as the paging state, because collageP was just cleared.
        iUserController.groupBuyList(collageP, callback);
    }

    public void next() {
        isRefresh = false;
        // With no stored response yet, or on the last page, no request is sent and the view is
        // told there is no more data.
        if (collageP == null || collageP.isLastPaged()) {
            iView.getNoData();
        } else {
            iUserController.groupBuyList(collageP, callback);
        }
    }


}
