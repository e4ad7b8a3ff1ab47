/*
 * Declares callbacks for an order list object and an int order status.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.OrderListP;

import com.app.iview.IView;

public interface OrderListView extends IView {

    void showOrderList(OrderListP p);

    void showOrderStatus(int status);
}
