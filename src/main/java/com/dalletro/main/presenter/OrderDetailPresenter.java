/*
 * Backs an order detail screen. After setOrderId, loadOrderDetail fetches the order and shows it
 * along with the reply's now_at value. The other methods cancel the order, confirm receipt or look
 * up logistics by express id. The detail callback is built once in the constructor and reused for
 * every detail load. Only loadOrderDetail starts the view's loading state; the detail and
 * logistics callbacks end it, and the cancel and receipt callbacks leave it untouched.
 */
package com.dalletro.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.protocol.LogisticsInfoP;
import com.app.baseproduct.model.protocol.OrderDetailP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.baseproduct.utils.CCEvent;
import com.app.baseproduct.utils.EventBus;
import com.app.model.protocol.GeneralResultP;

import com.app.iview.IView;
import app.bridge.DataCallback;
import app.mvp.view.OrderDetailView;

public class OrderDetailPresenter extends ProtocolPresenter {
    private OrderDetailView view;
    private BaseProductApiImpl controller;
    /**
     * Built by initCallbacks, so repeated detail loads share one callback instance.
     */
    private DataCallback<OrderDetailP> orderDetailCallback;
    private String orderId;

    public OrderDetailPresenter(IView baseView) {
        super(baseView);
        this.view = (OrderDetailView) baseView;
        this.controller = BaseProductApiImpl.getInstance();

        initCallbacks();
    }

    private void initCallbacks() {
        orderDetailCallback = new DataCallback<OrderDetailP>() {
            @Override
            public void dataCallback(OrderDetailP object) {
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.showOrderDetail(object.getNow_at(), object);
                    } else if (!TextUtils.isEmpty(object.getError_reason())) {
                        view.showToast(object.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        };
    }

    public void cancelOrder(final String orderId) {
        controller.cancelOrder2(orderId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.onOrderCanceled();
                        // After the view reacts, CCEvent.ORDER_CANCELED is posted on the app's
                        // EventBus, so any subscriber to that event hears of the cancel.
                        EventBus.getInstance().post(CCEvent.ORDER_CANCELED);
                    } else {
                        view.showToast(object.getError_reason());
                    }
                }
            }
        });
    }

    public void confirmReceipt(String orderId) {
        controller.receiveOrder(orderId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.onOrderReceived();
                    }
                    // The server's error_reason is shown whether or not the receipt succeeded.
                    view.showToast(object.getError_reason());
                }
            }
        });
    }

    public void loadOrderDetail() {
        view.startRequestData();
        controller.getOrderDetail(orderId, orderDetailCallback);
    }

    public void queryLogistics(String expressId) {
        controller.getExpressDetail(expressId, new DataCallback<LogisticsInfoP>() {
            @Override
            public void dataCallback(LogisticsInfoP object) {
                view.requestDataFinish();
                // Unlike the other calls here, the logistics reply is checked with
                // checkResponse(object, true), and success is read as getError() == 0.
                if (checkResponse(object, true)) {
                    if (object.getError() == 0) {
                        view.showLogistics(object);
                    } else {
                        view.showToast(object.getError_reason());
                    }

                }
            }
        });
    }

    /**
     * Must be set before loadOrderDetail, which sends this id. The cancel and receipt methods take
     * their own id.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
