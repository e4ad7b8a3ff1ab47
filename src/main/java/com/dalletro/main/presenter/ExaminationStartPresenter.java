/*
 * Starts an examination by sending its id through changeExamination. On success it asks the
 * PromptView to show its prompt; otherwise the error reason is shown as a toast.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.PromptView;

public class ExaminationStartPresenter extends ProtocolPresenter {

    private PromptView view;
    private BaseProductApi controller;


    public ExaminationStartPresenter(PromptView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void startExamination(String examId){
        view.startRequestData();
        // An empty string is passed as the second argument. The response is used only for its
        // error flag and reason.
        controller.changeExamination(examId,"", new DataCallback<CurrentExaminationP>() {
            @Override
            public void dataCallback(CurrentExaminationP respond) {
                super.dataCallback(respond);
                // Loading ends before the checks, so a rejected response cannot leave the view
                // loading.
                view.requestDataFinish();
                if (checkResponse(respond,false)){
                    if (respond.isErrorNone()){
                        view.showPrompt();
                    }else {
                        view.showToast(respond.getError_reason());
                    }
                }

            }
        });
    }
}
