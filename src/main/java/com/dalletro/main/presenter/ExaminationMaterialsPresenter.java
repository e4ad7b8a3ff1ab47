/*
 * Loads banner materials and product menus for an ExaminationMaterialsProductView, on top of the
 * behaviour inherited from CurrentExaminationPresenter. Both requests go through the controller
 * from ControllerFactory and either show data or toast the error reason. This class keeps its own
 * private view and controller references, set in the constructor after super(v).
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.ProductP;
import app.bridge.DataCallback;
import app.mvp.view.ExaminationMaterialsProductView;

public class ExaminationMaterialsPresenter extends CurrentExaminationPresenter {

    private ExaminationMaterialsProductView view;
    private BaseProductApi controller;

    public ExaminationMaterialsPresenter(ExaminationMaterialsProductView v) {
        super(v);
        view = v;
        controller = ControllerFactory.getPresenter();
    }

    /**
     * Requests banner materials without a loading indicator. Unlike the other handlers, it passes
     * true to checkResponse, compares getError() with 0 instead of calling isErrorNone, and does
     * not call super.dataCallback.
     */
    public void loadExaminationMaterials() {
        controller.getBannerLocation(new DataCallback<ExaminationMaterialsP>() {
            @Override
            public void dataCallback(ExaminationMaterialsP examinationMaterialsP) {
                if (checkResponse(examinationMaterialsP, true)) {
                    if (examinationMaterialsP.getError() == 0) {
                        view.showExaminationMaterials(examinationMaterialsP);
                    } else {
                        view.showToast(examinationMaterialsP.getError_reason());
                    }
                }
            }
        });
    }

	/**
	 * The loading indicator is started only when fromUser is false, yet requestDataFinish is
	 * called after every response either way.
	 */
	public void loadProduct(BaseForm form, boolean fromUser) {
        if (!fromUser) {
            view.startRequestData();
        }
        controller.getExamMenu2(form, new DataCallback<ProductP>() {
            @Override
            public void dataCallback(ProductP productP) {
                super.dataCallback(productP);
                if (checkResponse(productP, false)) {
                    if (productP.isErrorNone()) {
                        view.showProduct(productP);
                    } else {
                        view.showToast(productP.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });

    }
}
