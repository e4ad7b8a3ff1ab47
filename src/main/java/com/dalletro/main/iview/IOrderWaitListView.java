package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.OrderWaitListP;

/**
 * Function: 待付款列表
 */
public interface IOrderWaitListView extends IBaseView {
    /**
     * Delivers the list of orders waiting for payment.
     */
    public void showOrderWaitList(OrderWaitListP orderWaitListP);

    /**
     * Called after a cancel succeeds, with the number of the cancelled order.
     */
    void onOrderRemoved(String orderId);
}
