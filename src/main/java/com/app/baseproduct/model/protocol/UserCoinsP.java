/*
 * Wraps one list of UserCoinsB under user_coins; the getter hands back the stored list itself, or
 * null before setUser_coins is called.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.UserCoinsB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * 功能:我的鱼币
 */
public class UserCoinsP extends BaseListProtocol {

    private List<UserCoinsB> user_coins;

    public List<UserCoinsB> getUser_coins() {
        return user_coins;
    }

    public void setUser_coins(List<UserCoinsB> user_coins) {
        this.user_coins = user_coins;
    }
}
