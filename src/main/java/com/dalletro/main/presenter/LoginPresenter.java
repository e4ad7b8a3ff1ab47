/*
 * Runs the login screen's two server calls: a verify-version check and a third-party login with
 * the given ThirdLogin data. Each request shows the loading state and ends it as soon as the reply
 * arrives. It then passes an error-free reply to the matching view callback, or shows the server's
 * error reason.
 */
package com.dalletro.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.VerifyVersionP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.ThirdLogin;

import app.bridge.DataCallback;
import app.mvp.view.LoginView;

/**
 * 登录
 */
public class LoginPresenter extends ProtocolPresenter {
    private LoginView view;
    private BaseProductApi controller;

    public LoginPresenter(LoginView mView) {
        super(mView);
        this.view = mView;
        this.controller = ControllerFactory.getPresenter();
    }

    /**
     * 检查验证版本
     */
    public void checkVersion() {
        view.startRequestData();
        controller.checkVerifyVersion(new DataCallback<VerifyVersionP>() {
            @Override
            public void dataCallback(VerifyVersionP object) {
                super.dataCallback(object);
                view.requestDataFinish();
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.onVerifyVersion(object);
                    } else {
                        view.showToast(object.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 第三方登录
     */
    public void thirdPartyLogin(ThirdLogin thirdLogin) {
        view.startRequestData();
        controller.thirdPartyLogin(thirdLogin, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                super.dataCallback(object);
                view.requestDataFinish();
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.onLoginResult(object);
                    } else {
                        // On a failed login with a non-empty error URL, the view is told to exit
                        // login unless that URL contains "bind_mobile". For example, a URL
                        // containing "bind_mobile", or an empty URL, only gets the toast below.
                        // The toast is shown in both cases.
                        if(!TextUtils.isEmpty(object.getError_url()) && !object.getError_url().contains("bind_mobile")){
                            view.onLoginExit();
                        }
                        view.showToast(object.getError_reason());
                    }
                }
            }
        });
    }
}
