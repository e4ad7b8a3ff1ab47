/*
 * Wraps one list of UserCouponsB under user_coupons; getUser_coupons returns the stored reference,
 * or null if it was never set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.UserCouponsB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

/**
 * 功能:优惠卷
 */
public class UserCouponsP extends BaseListProtocol {

    private List<UserCouponsB> user_coupons;

    public List<UserCouponsB> getUser_coupons() {
        return user_coupons;
    }

    public void setUser_coupons(List<UserCouponsB> user_coupons) {
        this.user_coupons = user_coupons;
    }
}
