/*
 * Loads a user's details by id, and sends two single-value requests through the controller's
 * cancelFollow and setFollow calls. Both of those end in the view's finishRequest when the reply
 * has no error. Only loadUserInfo uses the loading state and shows server errors; the other two
 * report nothing on failure.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.protocol.UserInfoP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import app.mvp.view.UserInfoView3;

public class UserInfoPresenter3 extends ProtocolPresenter {

    private UserInfoView3 view;
    private BaseProductApi controller;

    public UserInfoPresenter3(UserInfoView3 mView) {
        super(mView);
        this.view = mView;
        controller = BaseProductApiImpl.getInstance();
    }


    public void sendVerificationCode(String realName) {
        controller.cancelFollow(realName, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                super.dataCallback(object);
                // Only a null reply is screened here, with no checkResponse call. A non-null reply
                // with an error is ignored.
                if (null == object) {
                    return;
                }
                if (object.isErrorNone()) {
                    view.finishRequest();
                }
            }
        });
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo(String user_id) {
        view.startRequestData();
        controller.getUserDetail(user_id, new DataCallback<UserInfoP>() {
            @Override
            public void dataCallback(UserInfoP object) {
                // The loading state ends before the reply is checked, so it ends even when
                // checkResponse rejects the reply.
                view.requestDataFinish();
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.showUserInfo(object);
                    } else {
                        view.showToast(object.getError_reason());
                    }
                }
            }
        });
    }

    public void bindAccount(String verification_code) {
        controller.setFollow(verification_code, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                super.dataCallback(object);
                // Same outcome as sendVerificationCode, but the reply goes through checkResponse
                // first.
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.finishRequest();
                    }
                }
            }
        });
    }


}
