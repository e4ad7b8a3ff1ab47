/*
 * Callbacks for an order list view: a page of orders with a success flag, an empty-result signal,
 * a cancel message, and an examination-switch result with a status code.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.bean.OrderListB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.OrderListP;

public interface IOrderView extends IBaseView {
    public void successData(OrderListP p, boolean success);

    public void notDate();

    public void cancelSuccess(String text);

    public void homeChangeExaminationSuccess(OrderListB orderListB, CurrentExaminationP currentExaminationP, int status);
}
