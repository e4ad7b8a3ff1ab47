/*
 * Holds four strings, amount, amount_name, pay_list and select_pay_type, with plain accessors and
 * no derived values.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * 搜索题目VIP实体
 */
public class SearchQuestionsVipP extends BaseProtocol {

    /**
     * amount is text, so numeric use needs parsing; it is null if unset.
     */
    private String amount;
    private String amount_name;
    /**
     * pay_list is a single String, not a collection, so any splitting into entries happens outside
     * this class.
     */
    private String pay_list;
    private String select_pay_type;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_name() {
        return amount_name;
    }

    public void setAmount_name(String amount_name) {
        this.amount_name = amount_name;
    }

    public String getPay_list() {
        return pay_list;
    }

    public void setPay_list(String pay_list) {
        this.pay_list = pay_list;
    }

    public String getSelect_pay_type() {
        return select_pay_type;
    }

    public void setSelect_pay_type(String select_pay_type) {
        this.select_pay_type = select_pay_type;
    }
}
