/*
 * Pages through the order list filtered by a keyword, and switches the current examination from a
 * menu button. The last successful page reply is kept in orderList and passed back to the
 * controller to request the page after it. Because of this, loadFirstPage must succeed before
 * loadNextPage fetches anything. switchExamination changes the examination and province given by
 * the button, then asks the view to open the menu URL with the returned examination data.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.bean.ButtonMenuB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import com.dalletro.main.iview.OrderListView;

public class OrderListPresenter extends ProtocolPresenter {
    private OrderListView view;
    private BaseProductApi controller;

    private String orderKeyword;
    /**
     * The last successful page, null until the first page arrives. It is replaced only on an
     * error-free reply, so a failed request keeps the previous page for the next loadNextPage.
     */
    OrderListP orderList;

    public OrderListPresenter(OrderListView mView) {
        super(mView);
        this.view = mView;
        this.controller = BaseProductApiImpl.getInstance();
    }

    private DataCallback<OrderListP> orderListCallback(final boolean refresh) {
        return new DataCallback<OrderListP>() {
            @Override
            public void dataCallback(OrderListP object) {
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        orderList = object;
                        view.onOrderList(object, refresh);
                    }
                }
            }
        };
    }

    public void loadFirstPage() {
        // A null page asks for the first page. The view gets refresh false here and true for the
        // pages after it.
        controller.loadOrderList(null, orderKeyword, orderListCallback(false));
    }

    public void loadNextPage() {
        // With no page yet, or with the last page already loaded, no request is sent and the view
        // is only told the request finished.
        if (orderList == null || orderList.isLastPaged()) {
            view.onRequestFinished();
        } else {
            controller.loadOrderList(orderList, orderKeyword, orderListCallback(true));
        }
    }

    /**
     * 切换专业
     */
    public void switchExamination(final ButtonMenuB buttonMenu) {
        view.startRequestData();
        controller.changeExamination(buttonMenu.getChange_examination_id(), buttonMenu.getChange_province_id(), new DataCallback<CurrentExaminationP>() {
            @Override
            public void dataCallback(CurrentExaminationP object) {
                super.dataCallback(object);
                view.requestDataFinish();
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.openMenuUrl(buttonMenu, object);
                    } else {
                        view.showToast(object.getError_reason());
                    }
                }
            }
        });
    }

    public void setType(String orderKeyword) {
        this.orderKeyword = orderKeyword;
    }

    public void showMessage(String str) {
        view.showToast(str);
    }

}
