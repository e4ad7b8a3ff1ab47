/*
 * Pages through the user's coupons for one status and accumulates them in couponList for a
 * BaseListView. Each request sends the status and the last reply, coupons, and the shared callback
 * replaces that reply on success and appends its coupons. getFirstPage resets both before loading,
 * and getNextPage loads again unless the last reply is marked as the last page. setStatus only
 * changes the value for later requests, so getFirstPage is what brings the list in line with a new
 * status.
 */
package com.dalletro.main.presenter;

import android.os.Handler;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.UserCouponsB;
import com.app.baseproduct.model.protocol.UserCouponsP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.BaseListView;

import java.util.ArrayList;
import java.util.List;

public class CouponsPresenter extends ProtocolPresenter {

    private BaseProductApi controller;

    private BaseListView view = null;

    public CouponsPresenter(BaseListView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    /**
     * Status sent with every request; it stays "1" until setStatus changes it.
     */
    private String couponStatus = "1";

    private UserCouponsP coupons = new UserCouponsP();
    private List<UserCouponsB> couponList = new ArrayList<>();

    private void loadCoupons() {

        controller.getUserCoupons(couponStatus, coupons, couponsCallback);
    }

    private DataCallback<UserCouponsP> couponsCallback = new DataCallback<UserCouponsP>() {

        @Override
        public void dataCallback(UserCouponsP obj) {
            view.requestDataFinish();
            if (checkResponse(obj, true)) {
                if (obj.getError() == 0) {
                    // A stored reply with no coupon list marks a first page, so couponList is
                    // emptied before appending. After getFirstPage, for example, page one's
                    // coupons replace anything left from before.
                    if (coupons.getUser_coupons() == null) {
                        couponList.clear();
                    }
                    coupons = obj;
                    // A reply whose coupon list is null becomes the stored state, but nothing is
                    // shown.
                    if (obj.getUser_coupons() != null) {
                        couponList.addAll(obj.getUser_coupons());
                        view.showBaseList(obj);
                    }
                } else {
                    view.showToast(obj.getError_reason());
                }
            }
        }
    };

    /**
     * A fresh cursor asks for page 1, and its empty coupons let the callback treat the reply as
     * the first page.
     */
    public void getFirstPage() {
        coupons = new UserCouponsP();
        couponList.clear();
        loadCoupons();
    }

    public List<UserCouponsB> getList() {
        return couponList;
    }

    public void getNextPage() {
        if (coupons != null) {
            // A null coupons does nothing at all. The toast and requestDataFinish are posted 222
            // ms later on a Handler bound to the calling thread's Looper, so the caller needs one.
            if (coupons.isLastPaged()) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        view.showToast("已经是最后一页了");
                        view.requestDataFinish();
                    }
                }, 222);
            } else {
                loadCoupons();
            }
        }
    }

    public void setStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }
}
