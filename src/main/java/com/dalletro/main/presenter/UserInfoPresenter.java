/*
 * Fetches the user's details for a UserInfoView. It starts the loading state and sends one
 * getUserDetail request. When the reply arrives it ends the loading state, then shows the user
 * info or the server's error reason.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.UserInfoP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.UserInfoView;

public class UserInfoPresenter extends ProtocolPresenter {
    private UserInfoView userInfoView;
    private BaseProductApi controller;

    public UserInfoPresenter(UserInfoView view) {
        super(view);
        userInfoView = view;
        controller = ControllerFactory.getPresenter();
    }

    public void loadUserInfo() {
        userInfoView.startRequestData();
        controller.getUserDetail("", new DataCallback<UserInfoP>() {
            @Override
            public void dataCallback(UserInfoP p) {
                // The loading state ends before checkResponse runs, so it also ends for rejected
                // replies.
                userInfoView.requestDataFinish();
                if(checkResponse(p, false)){
                    if(p.isErrorNone()){
                        userInfoView.showUserInfo(p);
                    }else{
                        userInfoView.showToast(p.getError_reason());
                    }
                }
            }
        });
    }
}
