package app.mvp.view;

import com.app.baseproduct.model.protocol.LogisticsInfoP;
import com.app.baseproduct.model.protocol.OrderDetailP;

import com.app.iview.IView;

/**
 * An order's detail and its shipment: what OrderDetailPresenter hands back.
 */
public interface OrderDetailView extends IView {

    /**
     * nowAt is the server's time of the answer.
     */
    void showOrderDetail(long nowAt, OrderDetailP orderDetail);

    /**
     * The order was cancelled.
     */
    void onOrderCanceled();

    /**
     * Receipt of the order was confirmed.
     */
    void onOrderReceived();

    /**
     * The shipment of the order.
     */
    void showLogistics(LogisticsInfoP logisticsInfo);
}
