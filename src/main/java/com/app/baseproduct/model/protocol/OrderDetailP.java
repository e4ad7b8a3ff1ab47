/*
 * Wraps one order detail bean. It extends the plain protocol base, and the order stays null until
 * set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.OrderDetailB;
import com.app.model.protocol.BaseProtocol;

/**
 * des:订单详情协议类
 */
public class OrderDetailP extends BaseProtocol {
    private OrderDetailB order;

    public OrderDetailB getOrder() {
        return order;
    }

    public void setOrder(OrderDetailB order) {
        this.order = order;
    }
}
