package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ProvinceP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.iview.IView;
import app.bridge.DataCallback;
import app.mvp.view.ProvinceView;

/**
 * The view given must be a ProvinceView, or the cast in the constructor throws.
 */
public class ProvincePresenter extends ProtocolPresenter {
    private ProvinceView view19 = null;
    private BaseProductApi controller;
    String province;

    public ProvincePresenter(IView baseView) {
        super(baseView);
        this.view19 = (ProvinceView) baseView;
        controller = ControllerFactory.getPresenter();
    }

    public void loadProvinces(String id) {
        view19.startRequestData();
        controller.loadProvinces(id, new DataCallback<ProvinceP>() {
            @Override
            public void dataCallback(ProvinceP provinceP) {
                super.dataCallback(provinceP);
                view19.requestDataFinish();
                if (checkResponse(provinceP, false)) {
                    if (provinceP.isErrorNone()) {
                        view19.showProvince(provinceP);
                    }
                }
            }
        });
    }

    /**
     * Sends the stored province from setProvince together with the id given here; the stored one
     * may still be null.
     */
    public void loadCurrentExamination(String province_id) {
        view19.startRequestData();
        controller.changeExamination(province, province_id, new DataCallback<CurrentExaminationP>() {
            @Override
            public void dataCallback(CurrentExaminationP currentExaminationP) {
                super.dataCallback(currentExaminationP);
                view19.requestDataFinish();
                if (checkResponse(currentExaminationP, false)) {
                    if (currentExaminationP.isErrorNone()) {
                        // Success is reported through showEmpty; the reply body is not shown.
                        view19.showEmpty();
                    } else {
                        view19.showToast(currentExaminationP.getError_reason());
                    }
                }
            }
        });
    }

    public void setProvince(String provinceId) {
        this.province = provinceId;
    }
}
