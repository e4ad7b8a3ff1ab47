/*
 * Records one change of the coin balance as three Strings: the coin amount, a type text and a
 * creation time text. The amount stays text, so its sign or size is not checked here.
 */
package com.app.baseproduct.model.bean;

/**
 * A change of the coin balance.
 */
public class UserCoinsB {
    private String coin;
    private String type_text;
    private String created_at_text;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getCreated_at_text() {
        return created_at_text;
    }

    public void setCreated_at_text(String created_at_text) {
        this.created_at_text = created_at_text;
    }
}
