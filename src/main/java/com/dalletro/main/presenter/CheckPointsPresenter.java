/*
 * Loads an exam-materials detail and a paged list of related reading for one material id, and also
 * creates orders, sets discounts and confirms orders. The id given to setId is used by getData and
 * by both paging calls. Paging keeps the last error-free page reply in examinationMaterialsP:
 * firstPage clears it and requests with null, while nextPage passes the stored reply back to the
 * controller. isFrist records which of the two paging calls was made last, so the view can read it
 * when the reply arrives.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.MaterialsSetIsDiscountP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.ICheckPointsView;

public class CheckPointsPresenter extends BasePresenter {
    private ICheckPointsView iView = null;
    private String id;
    private ExaminationMaterialsP examinationMaterialsP;
    private IUserController controller;
    /**
     * Callback for the detail request; getData does not start the loading state, yet this callback
     * clears it, then passes a NONE-error reply to getDataSucess or shows the error reason.
     */
    private RequestDataCallback<ExaminationMaterialsP> callback = new RequestDataCallback<ExaminationMaterialsP>() {
        @Override
        public void dataCallback(ExaminationMaterialsP examinationMaterialsP) {
            iView.requestDataFinish();
            boolean code = checkCallbackData(examinationMaterialsP, true);
            if (!code) {
                return;
            }
            if (examinationMaterialsP.getError() == examinationMaterialsP.NONE) {
                iView.getDataSucess(examinationMaterialsP);
            } else {
                iView.showToast(examinationMaterialsP.getError_reason());
            }
        }
    };
    //判断第一页
    private boolean isFrist = true;

    public CheckPointsPresenter(ICheckPointsView view) {
        super(view);
        iView = view;
        controller = ControllerFactory.getUserController();
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void getData() {
        controller.examinationMaterialsDetail(id, callback);
    }

    public boolean isFrist() {
        return isFrist;
    }

    public void firstPage(boolean isShowLoadingDialog) {
        isFrist = true;
        if (isShowLoadingDialog) {
            iView.startRequestData();
        }
        // Clearing the stored reply means a nextPage call made before the first page returns ends
        // in getNoData instead of sending the old page state.
        examinationMaterialsP =null;
        controller.examinationMaterialsRelatedRead(id, null, examinationMaterialsPRequestDataCallback);
    }

    public void nextPage() {
        isFrist = false;
        // With no stored reply, or when the stored reply reports isLastPaged, no request is sent
        // and the view only gets getNoData.
        if (examinationMaterialsP == null || examinationMaterialsP.isLastPaged()) {
            iView.getNoData();
            return;
        }
        controller.examinationMaterialsRelatedRead(id, examinationMaterialsP, examinationMaterialsPRequestDataCallback);
    }

    /**
     * Shared by firstPage and nextPage; an error-free reply replaces the stored page state, while
     * a rejected reply or one with an error leaves it as it was and calls getNoData.
     */
    RequestDataCallback<ExaminationMaterialsP> examinationMaterialsPRequestDataCallback = new RequestDataCallback<ExaminationMaterialsP>() {
        @Override
        public void dataCallback(ExaminationMaterialsP p) {
            super.dataCallback(p);
            iView.requestDataFinish();
            if (checkCallbackData(p, false)) {
                if (p.isErrorNone()) {
                    examinationMaterialsP = p;
                    iView.getDateSuccess(p);

                } else {
                    iView.getNoData();
                }
            } else {
                iView.getNoData();
            }
        }
    };
    public void createOrder(String material_id) {
        iView.startRequestData();
        controller.examinationMaterialsCreateOrder(material_id,new RequestDataCallback<ExaminationMaterialsP>() {
            @Override
            public void dataCallback(ExaminationMaterialsP examinationMaterialsP) {
                iView.requestDataFinish();
                // Only success is reported; a reply that passes the check but carries an error
                // shows nothing.
                if (checkCallbackData(examinationMaterialsP,false)){
                    if (examinationMaterialsP.isErrorNone()) {
                        iView.createOrderSuccess(examinationMaterialsP);
                    }
                }
            }
        });
    }

    public void setProductsDiscount(String order_id){
        // No loading state is shown or cleared for the discount request; an error-free reply goes
        // to discountSuccess, otherwise the error reason is shown.
        controller.examinationMaterialsSetIsDiscount(order_id,new RequestDataCallback<MaterialsSetIsDiscountP>() {
            @Override
            public void dataCallback(MaterialsSetIsDiscountP p) {
                if (checkCallbackData(p, false)) {
                    if (p.isErrorNone()) {
                        iView.discountSuccess(p);
                    } else {
                        iView.showToast(p.getError_reason());
                    }
                }

            }
        });
    }

    public void examinationMaterialsConfirm(String order_id) {
        iView.startRequestData();
        controller.examinationMaterialsConfirm(order_id, new RequestDataCallback<ExaminationMaterialsP>() {
            @Override
            public void dataCallback(ExaminationMaterialsP examinationMaterialsP) {
                super.dataCallback(examinationMaterialsP);
                iView.requestDataFinish();
                // A confirm reply that passes the check goes to the view on success, or shows its
                // error reason otherwise.
                if (checkCallbackData(examinationMaterialsP, false)){
                    if (examinationMaterialsP.isErrorNone()) {
                        iView.examinationMaterialsConfirm(examinationMaterialsP);

                    }else{
                        iView.showToast(examinationMaterialsP.getError_reason());
                    }
                }
            }
        });
    }
}
