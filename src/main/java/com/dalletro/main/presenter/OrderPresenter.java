/*
 * Fetches order data for an OrderListView in two separate requests: one for the waiting count of
 * product orders and one for the order tabs. Each callback ends the loading state, then passes the
 * accepted reply on or toasts its error reason. Neither method starts the loading state itself.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.OrderListView;

public class OrderPresenter extends ProtocolPresenter {

    private BaseProductApi controller;

    private OrderListView view = null;

    public OrderPresenter(OrderListView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void loadWaitingOrders() {
        // The first argument is null and the type is "product". Only the reply's wait_num reaches
        // the view, not the list.
        controller.getOrderList(null, "product", new DataCallback<OrderListP>() {

            @Override
            public void dataCallback(OrderListP obj) {
                view.requestDataFinish();
                if (checkResponse(obj, true)) {
                    if (obj.getError() == 0) {
                        view.showOrderStatus(obj.getWait_num());
                    } else {
                        view.showToast(obj.getError_reason());
                    }
                }
            }
        });
    }

    public void loadAllOrders() {
        controller.getOrderTabs(new DataCallback<OrderListP>() {

            @Override
            public void dataCallback(OrderListP obj) {
                view.requestDataFinish();
                if (checkResponse(obj, true)) {
                    if (obj.getError() == 0) {
                        // The whole reply goes to showOrderList.
                        view.showOrderList(obj);
                    } else {
                        view.showToast(obj.getError_reason());
                    }
                }
            }
        });
    }
}
