/*
 * Fetches a product's details and applies a product discount for an ISubstantiationView. The
 * details request uses the id stored by setId, while setProductsDiscount takes its id as an
 * argument, so the two may target different products. Each callback forwards only responses that
 * checkCallbackData accepts. Success data goes to the view and an error reason goes to a toast.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.ISubstantiationView;

public class SubstantiationPresenter extends BasePresenter {

    private IUserController iUserController;
    private ISubstantiationView iView;
    private String id;

    public SubstantiationPresenter(ISubstantiationView iSubstantiationView) {
        super(iSubstantiationView);
        this.iView = iSubstantiationView;
        iUserController = ControllerFactory.getUserController();
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Loading is shown before the request and ended in the callback before the response is
     * checked, so it ends whatever the check decides.
     */
    public void getProductDetails(){
        iView.startRequestData();
        iUserController.getProductDetails(id, new RequestDataCallback<QuestionProductsDetailsP>() {
           @Override
           public void dataCallback(QuestionProductsDetailsP questionProductsDetailsP) {
               super.dataCallback(questionProductsDetailsP);
               iView.requestDataFinish();
               if (checkCallbackData(questionProductsDetailsP,false)){
                  if (questionProductsDetailsP.isErrorNone()){
                      iView.dataSuccess(questionProductsDetailsP);
                  }else {
                      iView.showToast(questionProductsDetailsP.getError_reason());
                  }
               }
           }
       });
    }

    /**
     * This request neither starts nor ends the view's loading state, so the view shows no progress
     * while it runs.
     */
    public void setProductsDiscount(String id){
        iUserController.setProductsDiscount(id, new RequestDataCallback<GeneralResultP>(){
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                if (checkCallbackData(generalResultP, false)){
                    if (generalResultP.isErrorNone()){
                        iView.discountSuccess();
                    }else {
                        iView.showToast(generalResultP.getError_reason());
                    }
                }
            }
        });
    }
}
