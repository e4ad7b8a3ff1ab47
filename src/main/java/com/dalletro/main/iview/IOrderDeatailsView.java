/*
 * Callbacks for an order detail view: order data loaded for a given id, logistics info, and
 * no-argument signals for the cancel and confirm-receipt outcomes.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.LogisticsInfoP;
import com.app.baseproduct.model.protocol.OrderDetailP;

/**
 * Function: 订单详情回调
 */
public interface IOrderDeatailsView extends IBaseView {
    public void successData(long id, OrderDetailP orderDetailP);
    public void lookExpressSucess(LogisticsInfoP logisticsInfoP);
    public void cancelOrder();
    public void confirmReceive();
}
