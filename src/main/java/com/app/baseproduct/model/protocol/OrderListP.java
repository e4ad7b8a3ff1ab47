/*
 * Holds four lists of the same OrderListB bean (order, order_products, orders, tab_list) and an
 * int wait count. It extends the list protocol base.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.OrderListB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class OrderListP extends BaseListProtocol {
    /**
     * order and orders differ only by a trailing s, yet they are separate fields; setting one
     * leaves the other unchanged.
     */
    private List<OrderListB> order;
    private List<OrderListB> order_products;
    private List<OrderListB> orders;
    private List<OrderListB> tab_list;
    /**
     * A primitive int, so it reads 0 when unset.
     */
    private int wait_num;

    public List<OrderListB> getOrder() {
        return order;
    }

    public void setOrder(List<OrderListB> order) {
        this.order = order;
    }

    public List<OrderListB> getOrder_products() {
        return order_products;
    }

    public void setOrder_products(List<OrderListB> order_products) {
        this.order_products = order_products;
    }

    public List<OrderListB> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderListB> orders) {
        this.orders = orders;
    }

    public List<OrderListB> getTab_list() {
        return tab_list;
    }

    public void setTab_list(List<OrderListB> tab_list) {
        this.tab_list = tab_list;
    }

    public int getWait_num() {
        return wait_num;
    }

    public void setWait_num(int wait_num) {
        this.wait_num = wait_num;
    }
}
