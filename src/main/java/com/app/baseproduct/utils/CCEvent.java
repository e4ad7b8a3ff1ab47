/*
 * Event keys posted through EventBus, each carrying the description that getDesc returns for log
 * output.
 */
package com.app.baseproduct.utils;

public enum CCEvent implements  EventBus.Event {

    /**
     * 取消订单
     */
    ORDER_CANCELED("取消订单"),

    /**
     * 支付成功
     */
    PAY_SUCCESS("支付成功");

    private final String des;

    CCEvent(String des) {
        this.des = des;
    }

    @Override
    public String getDesc() {
        return des;
    }

}
