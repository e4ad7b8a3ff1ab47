package com.dalletro.main.iview;

import com.app.baseproduct.model.bean.ButtonMenuB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.iview.IView;

/**
 * One page of the order list: the orders of a page, the end of the paging, an exam switched from
 * an order's button, and an order that was cancelled.
 */
public interface OrderListView extends IView {

    /**
     * isLoadMore tells a following page from a first one.
     */
    void onOrderList(OrderListP orderListP, boolean isLoadMore);

    void onRequestFinished();

    /**
     * Gets the order button's menu entry together with the exam it switched to.
     */
    void openMenuUrl(ButtonMenuB h5Url, CurrentExaminationP examination);

    void onOrderCanceled(String orderNo);
}
