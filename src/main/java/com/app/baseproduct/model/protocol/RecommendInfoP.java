/*
 * Carries one int, close_recommend, which reads as 0 until setClose_recommend is called; there is
 * no other state.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

//关闭推荐按钮
public class RecommendInfoP extends BaseProtocol {

    private int close_recommend;

    public int getClose_recommend() {
        return close_recommend;
    }

    public void setClose_recommend(int close_recommend) {
        this.close_recommend = close_recommend;
    }
}
