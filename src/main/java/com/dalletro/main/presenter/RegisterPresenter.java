/*
 * Registers a mobile account and requests verification codes for a RegisterView. Both methods
 * start the loading state, send one request and end the loading state when any reply arrives. They
 * then report success to the view or show the server's error reason.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.model.bean.VerifyCodeB;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import app.mvp.view.RegisterView;

/**
 * 注册
 */
public class RegisterPresenter extends ProtocolPresenter {
    private BaseProductApi controller;
    private RegisterView registerView;
    /**
     * Sent as the code type with every verification request. It starts as register and can be
     * replaced with setCodeType before sendVerifyCode.
     */
    private String codeType = "register";

    public RegisterPresenter(RegisterView view) {
        super(view);
        registerView = view;
        controller = BaseProductApiImpl.getInstance();
    }

    public void register(String mobile, String password, String verifyCode, String inviterCode) {
        registerView.startRequestData();
        // Registration goes through bindMobile, which receives the mobile, password, verification
        // code and inviter code in that order.
        controller.bindMobile(mobile, password, verifyCode, inviterCode, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                registerView.requestDataFinish();
                if (checkResponse(generalResultP, false)) {
                    if (generalResultP.isErrorNone()) {
                        registerView.onRegisterSuccess(generalResultP);
                    } else {
                        registerView.showToast(generalResultP.getError_reason());
                    }
                }
            }
        });
    }

    public void sendVerifyCode(String mobile) {
        registerView.startRequestData();
        // The code type in effect when the call is made is the one sent, so setCodeType affects
        // only later calls.
        controller.sendAuthCode(mobile, codeType, new DataCallback<VerifyCodeB>() {
            @Override
            public void dataCallback(VerifyCodeB verifyCodeB) {
                super.dataCallback(verifyCodeB);
                registerView.requestDataFinish();
                if (checkResponse(verifyCodeB, false)) {
                    if (verifyCodeB.isErrorNone()) {
                        registerView.onVerifyCodeSent(verifyCodeB);
                    } else {
                        registerView.showToast(verifyCodeB.getError_reason());
                    }
                }
            }
        });
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

}
