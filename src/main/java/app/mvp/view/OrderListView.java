package app.mvp.view;

import com.app.baseproduct.model.protocol.OrderListP;

import mvp.BaseView;

public interface OrderListView extends BaseView {

    void showOrderList(OrderListP p);

    /**
     * status is the order status as an int.
     */
    void showOrderStatus(int status);
}
