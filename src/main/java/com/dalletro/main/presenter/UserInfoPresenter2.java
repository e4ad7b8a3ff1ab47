/*
 * Loads the user's details and submits profile changes for a view that implements UserInfoView. It
 * talks to BaseProductApiImpl.getInstance() directly rather than through ControllerFactory, and it
 * starts or ends no loading state. Both callbacks act only on accepted, error-free replies and
 * stay silent otherwise.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.protocol.UserInfoP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.iview.IView;
import com.app.baseproduct.listener.SuccessCallback;
import app.bridge.DataCallback;
import app.mvp.view.UserInfoView;

import java.util.HashMap;

public class UserInfoPresenter2 extends ProtocolPresenter {
    private UserInfoView view;
    private BaseProductApiImpl controller;

    /**
     * The view must implement UserInfoView, or the cast throws ClassCastException.
     */
    public UserInfoPresenter2(IView view) {
        super(view);
        this.view = (UserInfoView) view;
        controller = BaseProductApiImpl.getInstance();
    }

    public void loadUserInfo() {

        // The user id argument is an empty string.
        controller.getUserDetail("", new DataCallback<UserInfoP>() {

            @Override
            public void dataCallback(UserInfoP obj) {
                if (checkResponse(obj, false)) {
                   if(obj.isErrorNone()){
                        view.showUserInfo(obj);
                    }
                }
            }
        });
    }

    public void changePassword(HashMap<String, String> param,final SuccessCallback successCallback) {
        // param goes to updateUser unchanged. On success successCallback runs before the toast,
        // and a failed reply never calls it.
        controller.updateUser(param, new DataCallback<UserInfoP>() {
            @Override
            public void dataCallback(UserInfoP userP) {
                if(checkResponse(userP,false)){
                    if(userP.isErrorNone()){
                        successCallback.onSuccess();
                        view.showToast("修改成功!");
                    }
                }
            }
        });
    }
}
