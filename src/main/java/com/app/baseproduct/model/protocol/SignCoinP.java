/*
 * Holds two strings, coin and url; coin is text rather than a number, so callers parse it before
 * any arithmetic.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * 功能:签到鱼币
 */

public class SignCoinP extends BaseProtocol {

    private String coin;
    private String url;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
