/*
 * Loads one product's details for an examination and province. removeProduct sends a product id
 * through the controller's setVideoDiscounted call and tells the view the product was removed when
 * the reply has no error. setExaminationId and setProvinceId supply the values loadProductDetails
 * sends, so they should be set before it runs. Error-free replies go to the view, and error
 * replies show the server's error reason.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import app.mvp.view.ProductDetailsView;

public class QuestionProductsDetailsPresenter extends ProtocolPresenter{

    private ProductDetailsView view;
    private BaseProductApi controller;

    private String provinceId;
    private String examinationId;

    public QuestionProductsDetailsPresenter(ProductDetailsView mView) {
        super(mView);
        this.view = mView;
        this.controller = ControllerFactory.getPresenter();

    }

    /**
     * 加载产品详情
     */
    public void loadProductDetails() {
        view.startRequestData();
        // The examination id goes first and the province id second. Both are sent as they stand,
        // so they are null if never set.
        controller.getVideoDetail(examinationId, provinceId, new DataCallback<QuestionProductsDetailsP>() {
            @Override
            public void dataCallback(QuestionProductsDetailsP object) {
                super.dataCallback(object);
                view.requestDataFinish();
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.showProductDetails(object);
                    } else {
                        view.showToast(object.getError_reason());
                    }
                }
            }
        });
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    /**
     * 删除我的产品
     */
    public void removeProduct(String mpId) {
        // No loading state is shown for this request, unlike loadProductDetails.
        controller.setVideoDiscounted(mpId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.onProductRemoved();
                    } else {
                        view.showToast(object.getError_reason());
                    }
                }
            }
        });
    }
}
