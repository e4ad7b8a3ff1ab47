/*
 * Two confirmation callbacks: a simple result after an order is created, and a product-confirm
 * payload for a self-product order.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.ProductConfirmP;
import com.app.baseproduct.model.protocol.SimpleResultP;

/**
 * Function:订单确认
 */
public interface IProductConfirmView  extends IBaseView{
    public void ordersCreateOrderSucess(SimpleResultP simpleResultP);
    public void ordersCreateSelfProductOrder(ProductConfirmP productConfirmP);
}
