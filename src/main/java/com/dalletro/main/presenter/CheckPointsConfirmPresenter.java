/*
 * Confirms an exam-materials order and creates an order for a material through the user
 * controller, reporting each result to the view. Both calls show the loading state before the
 * request and clear it when the reply arrives, before checkCallbackData looks at the reply.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.ICheckPointsConfirmView;

public class CheckPointsConfirmPresenter extends BasePresenter {
    private ICheckPointsConfirmView iView;
    private IUserController iUserController;

    public CheckPointsConfirmPresenter(ICheckPointsConfirmView iView) {
        super(iView);
        this.iView = iView;
        this.iUserController = ControllerFactory.getUserController();
    }

    public void examinationMaterialsConfirm(String order_id){
       iView.startRequestData();
        iUserController.examinationMaterialsConfirm(order_id,new RequestDataCallback<ExaminationMaterialsP>(){
                    @Override
            public void dataCallback(ExaminationMaterialsP examinationMaterialsP) {
                super.dataCallback(examinationMaterialsP);
                iView.requestDataFinish();
                // A confirm reply that passes the check goes to the view on success, or shows its
                // error reason otherwise.
                if(checkCallbackData(examinationMaterialsP,false)){
                    if(examinationMaterialsP.isErrorNone()){
                        iView.examinationMaterialsConfirm(examinationMaterialsP);
                    }else {
                        iView.showToast(examinationMaterialsP.getError_reason());
                    }
                }
                        }
        });
    }

    public void createOrder(String material_id) {
        iView.startRequestData();
        iUserController.examinationMaterialsCreateOrder(material_id,new RequestDataCallback<ExaminationMaterialsP>() {
            @Override
            public void dataCallback(ExaminationMaterialsP examinationMaterialsP) {
                iView.requestDataFinish();
                // createOrder reports only success; a reply that passes the check but carries an
                // error is dropped without a message.
                if (checkCallbackData(examinationMaterialsP,false)){
                    if (examinationMaterialsP.isErrorNone()) {
                        iView.createOrderSuccess(examinationMaterialsP);
                    }
                }
            }
        });
    }
}
