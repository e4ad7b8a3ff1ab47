/*
 * Keeps a growing list of waiting orders, removes single orders and starts a payment.
 * orderWaitList holds the last page reply; it serves both as the paging cursor sent to the
 * controller and as the first-page marker. orderWaitItems gathers the orders of every page loaded
 * since the last refresh. refreshOrderWaitList starts over and loadMoreOrderWait adds the next
 * page, both through orderWaitCallback. payOrder picks WxPayManager or AlipayManager from the
 * channel string and hands it a PayForm.
 */
package com.dalletro.main.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.app.alipay.AlipayManager;
import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.OrderWaitB;
import com.app.baseproduct.model.protocol.OrderWaitListP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.form.PayForm;
import com.app.model.protocol.GeneralResultP;
import com.app.wxpay.WxPayManager;

import app.bridge.DataCallback;
import com.dalletro.main.iview.IOrderWaitListView;

import java.util.ArrayList;
import java.util.List;

public class OrderWaitListPresenter extends ProtocolPresenter {
    private IOrderWaitListView view = null;
    private OrderWaitListP orderWaitList = new OrderWaitListP();
    private BaseProductApi controller;
    /**
     * The list returned by getOrderWaitItems. The same instance is cleared and refilled and never
     * reassigned, so a caller holding it sees later pages.
     */
    private List<OrderWaitB> orderWaitItems = new ArrayList<OrderWaitB>();

    public OrderWaitListPresenter(IOrderWaitListView view) {
        super(view);
        this.view = view;
        this.controller = ControllerFactory.getPresenter();
    }

    private void fetchOrderWaitList() {
        controller.getOrderWaitList(orderWaitList, orderWaitCallback);
    }

    private DataCallback<OrderWaitListP> orderWaitCallback = new DataCallback<OrderWaitListP>() {
        @Override
        public void dataCallback(OrderWaitListP object) {
            view.requestDataFinish();
            if (checkResponse(object, true)) {
                if (object.getError() == 0) {
                    // Null orders on the held page mark a fresh holder, so the gathered items are
                    // cleared before this reply is added. Example: after a refresh, a reply of 10
                    // orders leaves 10 items; the next page of 10 finds a non-null orders list and
                    // grows the items to 20.
                    if (orderWaitList.getOrders() == null) {
                        orderWaitItems.clear();
                    }
                    orderWaitList = object;
                    // A reply without orders still becomes the held page, but nothing is added and
                    // the view is not updated.
                    if (object.getOrders() != null) {
                        orderWaitItems.addAll(object.getOrders());
                        view.showOrderWaitList(object);
                    }
                } else {
                    view.showToast(object.getError_reason());
                }
            }
        }
    };

    public void removeOrder(final String orderId) {
        controller.cancelOrder(orderId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.onOrderRemoved(orderId);
                    }
                    // The server's error_reason is shown whether or not the removal succeeded.
                    view.showToast(object.getError_reason());
                }
            }
        });
    }

    public void refreshOrderWaitList() {
        // A fresh page holder asks for page 1, and its null orders mark the reply as a first page.
        this.orderWaitList = new OrderWaitListP();
        orderWaitItems.clear();
        fetchOrderWaitList();
    }

    public List<OrderWaitB> getOrderWaitItems() {
        return this.orderWaitItems;
    }

    public void loadMoreOrderWait() {
        if (this.orderWaitList != null) {
            // On the last page no request is sent. The toast and the end of the loading state are
            // posted 222 ms later on a Handler bound to the calling thread's Looper.
            if (this.orderWaitList.isLastPaged()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.showToast("已经是最后一页了");
                        view.requestDataFinish();
                    }
                }, 222);
            } else {
                fetchOrderWaitList();
            }
        }
    }

    public void payOrder(String orderId, String weixin, String resultUrl) {
        // An empty channel falls back to "weixin". Any non-empty value other than "weixin" goes to
        // Alipay below.
        if (TextUtils.isEmpty(weixin)) {
            weixin = "weixin";
        }
        // The form carries the channel, the order id and an amount of 0.0. A non-empty resultUrl
        // is set on it as well.
        PayForm payForm = new PayForm(weixin, orderId, 0.0);
        if (!TextUtils.isEmpty(resultUrl)) {
            payForm.result_url = resultUrl;
        }
        if (weixin.equals("weixin")) {
            WxPayManager.getInstance().pay(payForm);
        } else {
            AlipayManager.getInstance().pay(payForm);
        }


    }
}
