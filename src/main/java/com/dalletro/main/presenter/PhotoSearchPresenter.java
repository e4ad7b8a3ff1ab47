/*
 * Loads the photo search questions for a PhotoSearchQuestionsView, showing the list on success or
 * the error reason as a toast.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.PhotoSearchQuestionsP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.PhotoSearchQuestionsView;

public class PhotoSearchPresenter extends ProtocolPresenter {

    PhotoSearchQuestionsView view;
    private BaseProductApi controller;

    public PhotoSearchPresenter(PhotoSearchQuestionsView view) {
        super(view);
        this.view =view;
        controller=ControllerFactory.getPresenter();
    }

    public void loadPhotoSearchQuestions(){
        view.startRequestData();
        controller.getPhotoSearchQuestions(new DataCallback<PhotoSearchQuestionsP>() {
            @Override
            public void dataCallback(PhotoSearchQuestionsP respond) {
                super.dataCallback(respond);
                if (checkResponse(respond,false)){
                    if (respond.isErrorNone()){
                        view.showPhotoSearchQuestions(respond);
                    }else {
                        view.showToast(respond.getError_reason());
                    }
                }
                // Called after the response is handled, and also when checkResponse rejects it, so
                // the loading state started above always ends.
                view.requestDataFinish();
            }
        });
    }
}
