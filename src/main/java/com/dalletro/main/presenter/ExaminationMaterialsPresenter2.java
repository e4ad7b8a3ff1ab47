/*
 * Loads examination materials either by keyword or by menu id, with a loading state around each
 * request. The two paths handle failure differently. A failed keyword search is dropped without a
 * message, while a failed page load shows the server's error reason as a toast.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.ExaminationMaterialsView;

public class ExaminationMaterialsPresenter2 extends ProtocolPresenter {
    private ExaminationMaterialsView view;
    private BaseProductApi controller;

    public ExaminationMaterialsPresenter2(ExaminationMaterialsView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    /**
     * 根据关键字获取考试材料
     */

    public void loadMaterialsByKey(String keyword) {
        view.startRequestData();
        // The keyword goes to getRecommendLocation, and success is delivered through
        // showMaterials, not showMaterialsPage.
        controller.getRecommendLocation(keyword, new DataCallback<ExaminationMaterialsP>() {
            @Override
            public void dataCallback(ExaminationMaterialsP respond) {
                // Loading ends before the response is checked, so it also ends when checkResponse
                // rejects the response.
                view.requestDataFinish();
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        view.showMaterials(respond);
                    }
                }

            }
        });
    }

    /**
     * 获取某页的考试材料列表
     */
    public void loadMaterialsPage(String menuId) {
        view.startRequestData();
        // The second argument is passed as null, so only the menu id selects what comes back.
        controller.getExaminationMaterials(menuId, null, new DataCallback<ExaminationMaterialsP>() {
            @Override
            public void dataCallback(ExaminationMaterialsP respond) {
                super.dataCallback(respond);
                view.requestDataFinish();
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        view.showMaterialsPage(respond);
                    } else {
                        view.showToast(respond.getError_reason());
                    }
                }
            }
        });
    }
}
