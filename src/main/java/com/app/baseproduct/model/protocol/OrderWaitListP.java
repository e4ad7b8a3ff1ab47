/*
 * Carries a paged list of OrderWaitB entries; the orders list is null until set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.OrderWaitB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * 待支付订单
 */
public class OrderWaitListP extends BaseListProtocol {
    private List<OrderWaitB> orders;

    public List<OrderWaitB> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderWaitB> orders) {
        this.orders = orders;
    }
}
