/*
 * Pages through a user's coin records for a UserCoinsView. loadFirstPage requests with no previous
 * response, while loadNextPage passes the last successful response so the controller can continue
 * from it. Both share coinsCallback, which stores each successful reply in coinsInfo and shows it.
 * page is only held and passed along; this class never changes it.
 */
package com.dalletro.main.presenter;

import android.os.Handler;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.UserCoinsB;
import com.app.baseproduct.model.protocol.UserCoinsP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.UserCoinsView;

import java.util.ArrayList;
import java.util.List;

public class UserCoinsPresenter extends ProtocolPresenter {

    private UserCoinsView userCoinsView = null;
    private BaseProductApi controller;

    private UserCoinsP coinsInfo = new UserCoinsP();

    private List<UserCoinsB> coinRecords = new ArrayList<>();

    public UserCoinsPresenter(UserCoinsView view) {
        super(view);
        this.userCoinsView = view;
        controller = ControllerFactory.getPresenter();
    }

    private DataCallback<UserCoinsP> coinsCallback = new DataCallback<UserCoinsP>() {
        @Override
        public void dataCallback(UserCoinsP p) {
            userCoinsView.requestDataFinish();
            if (!checkResponse(p, true))
                return;
            if (p.getError() == 0) {
                // Only a successful reply replaces coinsInfo, so after an error loadNextPage asks
                // again from the same response.
                coinsInfo = p;
                userCoinsView.showUserCoins(p);
            } else {
                userCoinsView.showToast(p.getError_reason());
            }
        }
    };

    private int page;

    public void loadFirstPage(){
        controller.getCoinRecords(null,page,coinsCallback);
    }

    public List<UserCoinsB> getCoinRecords(){
        return coinRecords;
    }


    public void loadNextPage(){
        if(coinsInfo == null) return;
        // On the last page no request goes out. The toast and requestDataFinish are posted 222 ms
        // later on the calling thread's looper, so the view gets them after this call returns.
        if(coinsInfo.isLastPaged()){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    userCoinsView.showToast("已经是最后一页了");
                    userCoinsView.requestDataFinish();
                }
            },222);
            return;
        }
        controller.getCoinRecords(coinsInfo,page,coinsCallback);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
