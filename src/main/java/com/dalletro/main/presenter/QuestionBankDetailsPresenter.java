/*
 * Loads one question bank's details and marks its discount for the view, both keyed by the id set
 * earlier. Each request shows the view's loading state first. Its callback then ends that state
 * and passes a result on only when checkCallbackData accepts the response. setId must run before
 * either request, since both read the shared id field.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.IQuestionBankDetailsView;

public class QuestionBankDetailsPresenter extends BasePresenter {

    private IUserController iUserController;
    private IQuestionBankDetailsView iView;
    private String id;

    public QuestionBankDetailsPresenter(IQuestionBankDetailsView iQuestionBankDetails) {
        super(iQuestionBankDetails);
        this.iView = iQuestionBankDetails;
        iUserController = ControllerFactory.getUserController();
    }

    /**
     * Both requests pass the stored value to the controller as it is.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void getQuestionDetails(){
        iView.startRequestData();
        // The callback ends loading before anything else, so the indicator clears for every
        // response. An error reason goes to a toast and success data goes to dataSuccess.
        iUserController.getDetailsQB(id, new RequestDataCallback<QuestionProductsDetailsP>() {
            @Override
            public void dataCallback(QuestionProductsDetailsP questionProductsDetailsP) {
                super.dataCallback(questionProductsDetailsP);
                iView.requestDataFinish();
                if (checkCallbackData(questionProductsDetailsP, false)) {
                    if (questionProductsDetailsP.isErrorNone()) {
                        iView.dataSuccess(questionProductsDetailsP);

                    }else {
                        iView.showToast(questionProductsDetailsP.getError_reason());
                    }
                }
            }
        });
    }

    public void setIsDiscount(){
        iView.startRequestData();
        // Unlike the details request, this callback has no error branch, so only a successful
        // response reaches the view, through discountSuccess.
        iUserController.setIsDiscount(id, new RequestDataCallback<GeneralResultP>(){
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                iView.requestDataFinish();
                if (checkCallbackData(generalResultP, false)) {
                    if (generalResultP.isErrorNone())
                        iView.discountSuccess();
                }
            }
        });
    }
}
