/*
 * Presenter that fetches the product order list and passes only its wait count to the view.
 * getData asks the shared user controller for orders of kind "product", with null as the first
 * argument. It closes the view's loading state on reply. It then reports getWait_num when the
 * error code equals ERROR_NONE, or shows the error reason as a toast otherwise.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IMyOrderView;

public class MyOrderPresenter extends BasePresenter {

    private IMyOrderView iView=null;
    public MyOrderPresenter(IMyOrderView viewer) {
        super(viewer);
        this.iView=viewer;
        controller = ControllerFactory.getUserController();
    }

    private IUserController controller;

    public void getData() {
        // A new callback is created on each call, so repeated calls each report back separately.
        controller.getOrderList(null, "product", new RequestDataCallback<OrderListP>() {
            @Override
            public void dataCallback(OrderListP p) {
                iView.requestDataFinish();
                if (checkCallbackData(p, true)) {
                    if (p.getError() == p.ERROR_NONE) {
                        iView.getDataSucceed(p.getWait_num());
                    } else {
                        iView.showToast(p.getError_reason());
                    }
                }
            }
        });
    }
}
