/*
 * Loads product details for a question and submits a discount key. setProductCode and
 * setQuestionCode must be called before loadQuestionProducts, which sends both codes in one
 * request; any code left unset is passed on as null. Success shows the details, and failure shows
 * the server's error reason as a toast.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import app.mvp.view.QuestionDetailsView;

public class QuestionProductsPresenter2 extends ProtocolPresenter {
    private QuestionDetailsView view;
    private BaseProductApi controller;

    public QuestionProductsPresenter2(QuestionDetailsView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    /**
     * Both fields start null and are read only when loadQuestionProducts runs.
     */
    private String questionCode;
    private String productCode;

    public void loadQuestionProducts() {
        view.startRequestData();
        // The product code goes first and the question code second, the reverse of the field
        // order.
        controller.getProductDetail(productCode, questionCode,
                new DataCallback<QuestionProductsDetailsP>() {
                    @Override
                    public void dataCallback(QuestionProductsDetailsP respond) {
                        super.dataCallback(respond);
                        view.requestDataFinish();
                        if (checkResponse(respond, false)) {
                            if (respond.isErrorNone()) {
                                view.showQuestionProductsDetails(respond);
                            } else {
                                view.showToast( respond.getError_reason());
                            }
                        }

                    }
                });
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void submitQuestion(String key) {
        // No startRequestData is called here. On success the callback calls showLoading, and a
        // failure shows the error reason as a toast.
        controller.setProductDiscount(key, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP respond) {
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        view.showLoading();
                    } else {
                        view.showToast(respond.getError_reason());
                    }
                }
            }
        });
    }
}
