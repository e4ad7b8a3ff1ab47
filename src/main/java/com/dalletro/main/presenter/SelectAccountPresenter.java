/*
 * Submits the chosen account id together with a SelectAccountForm through multipleAccountLogin,
 * then shows the result or the error reason as a toast.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.SelectAccountForm;
import com.app.baseproduct.model.protocol.SelectAccountP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.SelectAccountView;

public class SelectAccountPresenter extends ProtocolPresenter {

    SelectAccountView view;
    private BaseProductApi controller;
    /**
     * Must be set with setAccountForm before submitAccountSelection; while it is null, submissions
     * are ignored.
     */
    private SelectAccountForm form;

    public SelectAccountPresenter(SelectAccountView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void submitAccountSelection(String accountId) {
        // This return comes before startRequestData, so the view sees no loading state and no
        // result.
        if (form==null){
            return;
        }
        view.startRequestData();
        controller.multipleAccountLogin(accountId, form, new DataCallback<SelectAccountP>() {

            @Override
            public void dataCallback(SelectAccountP respond) {
                super.dataCallback(respond);
                if (checkResponse(respond,false)){
                    if (respond.isErrorNone()){
                        view.showSelectAccount(respond);
                    }else {
                        view.showToast(respond.getError_reason());
                    }
                }
                // Runs after the result or toast, and also when checkResponse rejects the
                // response, so loading always ends.
                view.requestDataFinish();

            }
        });
    }

    public void setAccountForm(SelectAccountForm form) {
        this.form = form;
    }
}
