/*
 * Carries a list of ReciteBookPointB together with a weixin_qrcode_url string; both are stored and
 * returned unchanged.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ReciteBookPointB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class ReciteBookPointP extends BaseProtocol {

    /**
     * Package-private, so classes in this package can reach it without the accessors; null until
     * set.
     */
    List<ReciteBookPointB> recite_book_points;
    private String weixin_qrcode_url;

    public List<ReciteBookPointB> getRecite_book_points() {
        return recite_book_points;
    }

    public void setRecite_book_points(List<ReciteBookPointB> recite_book_points) {
        this.recite_book_points = recite_book_points;
    }

    public String getWeixin_qrcode_url() {
        return weixin_qrcode_url;
    }

    public void setWeixin_qrcode_url(String weixin_qrcode_url) {
        this.weixin_qrcode_url = weixin_qrcode_url;
    }
}
