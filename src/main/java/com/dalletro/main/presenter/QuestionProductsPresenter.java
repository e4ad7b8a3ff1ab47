/*
 * Loads purchase details for one question product and marks a question for a QuestionDetailsView.
 * Both requests read questionId, and loadProductDetails also reads productId, so the setters run
 * first; unset ids are sent as null.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;
import app.bridge.DataCallback;
import app.mvp.view.QuestionDetailsView;

public class QuestionProductsPresenter extends ProtocolPresenter {
    private BaseProductApi controller;
    private QuestionDetailsView view;
    private String questionId;
    private String productId;

    public QuestionProductsPresenter(QuestionDetailsView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    /**
     * Shows the details on success and toasts the error reason otherwise; the indicator ends
     * before the response is checked.
     */
    public void loadProductDetails() {
        view.startRequestData();
        controller.getBuyDetail(questionId, productId, new DataCallback<QuestionProductsDetailsP>() {
            @Override
            public void dataCallback(QuestionProductsDetailsP questionProductsDetailsP) {
                super.dataCallback(questionProductsDetailsP);
                view.requestDataFinish();
                if (checkResponse(questionProductsDetailsP, false)) {
                    if (questionProductsDetailsP.isErrorNone()) {
                        view.showQuestionProductsDetails(questionProductsDetailsP);
                    } else {
                        view.showToast(questionProductsDetailsP.getError_reason());
                    }
                }
            }
        });
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * Sends setExaminationDiscounted for questionId. On success it calls view.showLoading and does
     * not pass the response on. This handler skips super.dataCallback, and errors show nothing.
     */
    public void markQuestion() {
        view.startRequestData();
        controller.setExaminationDiscounted(questionId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                view.requestDataFinish();
                if (checkResponse(generalResultP, false)) {
                    if (generalResultP.isErrorNone()) {
                        view.showLoading();
                    }
                }
            }
        });
    }
}
