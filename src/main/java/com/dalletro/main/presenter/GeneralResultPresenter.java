/*
 * Deletes an item identified by a key and reports the outcome to a GeneralResultView.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import app.mvp.view.GeneralResultView;

public class GeneralResultPresenter extends ProtocolPresenter {
    private GeneralResultView view = null;
    private BaseProductApi controller;

    public GeneralResultPresenter(GeneralResultView view) {
        super(view);
        this.view = view;
        controller=ControllerFactory.getPresenter();
    }

    public void deleteItem(String key){
        // No startRequestData is issued here, yet every callback calls requestDataFinish; a caller
        // that wants a loading state must start it itself.
        controller.deleteItem(key,new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP respond) {
                view.requestDataFinish();
                // Unlike most presenters here, checkResponse gets true, and success is tested as
                // getError() == 0 rather than isErrorNone().
                if (checkResponse(respond,true)){
                    if (respond.getError()==0){
                       view.showGeneralResult(respond);
                    }else {
                        view.showToast( respond.getError_reason());
                    }
                }
            }
        });

    }
}
