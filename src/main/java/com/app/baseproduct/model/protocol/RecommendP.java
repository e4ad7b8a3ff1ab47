/*
 * Holds a list of RecommendListB together with two amount strings; nothing is computed from the
 * list, so the totals are only what the setters were given.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.RecommendListB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * 功能:推荐报名课程
 */
public class RecommendP extends BaseListProtocol {
    private List<RecommendListB> recommend;

    /**
     * Amounts are Strings, so any sum or comparison needs parsing and a null check first.
     */
    private String total_amount;
    private String total_market_amount;

    public List<RecommendListB> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendListB> recommend) {
        this.recommend = recommend;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getTotal_market_amount() {
        return total_market_amount;
    }

    public void setTotal_market_amount(String total_market_amount) {
        this.total_market_amount = total_market_amount;
    }
}
