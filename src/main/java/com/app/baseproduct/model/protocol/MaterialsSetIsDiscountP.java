/*
 * Holds coin and discounted coin amounts as Strings and a total amount as a double.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * 商品集是否有折扣
 */
public class MaterialsSetIsDiscountP extends BaseProtocol {

    private String coin;
    private String discount_coin;

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * A primitive double, so an unset total reads as 0.0, while coin and discount_coin stay null
     * instead.
     */
    private double total_amount;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getDiscount_coin() {
        return discount_coin;
    }

    public void setDiscount_coin(String discount_coin) {
        this.discount_coin = discount_coin;
    }
}
