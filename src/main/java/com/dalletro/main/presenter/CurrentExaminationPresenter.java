/*
 * Fetches the current examination for an id and shows it when the response is non-null and
 * error-free; failures are dropped without a message. Because the class is abstract, it can only
 * be used through a subclass.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.CurrentExaminationView;

public abstract class CurrentExaminationPresenter extends ProtocolPresenter {
    private CurrentExaminationView view;
    private BaseProductApi controller;

    public CurrentExaminationPresenter(CurrentExaminationView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void loadCurrentExamination(String examinationId) {
        // No startRequestData or requestDataFinish is called, so the view gets no loading state
        // for this request.
        controller.getAlterIndex(examinationId, new DataCallback<CurrentExaminationP>() {
            @Override
            public void dataCallback(CurrentExaminationP respond) {
                super.dataCallback(respond);
                // checkResponse is not called here; a null or error response is simply ignored.
                if(respond!=null&&respond.isErrorNone()){
                    view.showCurrentExamination(respond);
                }
            }
        });
    }
}
