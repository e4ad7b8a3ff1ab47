/*
 * Lists provinces and switches the current examination by province for a ProvinceView. The
 * province value set through setProvince is sent, together with the id argument, when the
 * examination is changed.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ProvinceP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.iview.IView;
import app.bridge.DataCallback;
import app.mvp.view.ProvinceView;

public class ProvincePresenter extends ProtocolPresenter {
    private ProvinceView view = null;
    private BaseProductApi controller;
    /**
     * Sent as the first argument of changeExamination; it stays null until setProvince is called.
     */
    String province;

    public ProvincePresenter(IView baseView) {
        super(baseView);
        // The constructor accepts any IView but casts it to ProvinceView, so passing another view
        // type throws ClassCastException.
        this.view = (ProvinceView) baseView;
        controller = ControllerFactory.getPresenter();
    }

    /**
     * Shows the province list for the given id; error responses are dropped without a toast.
     */
    public void loadProvinces(String id) {
        view.startRequestData();
        controller.loadProvinces(id, new DataCallback<ProvinceP>() {
            @Override
            public void dataCallback(ProvinceP provinceP) {
                super.dataCallback(provinceP);
                view.requestDataFinish();
                if (checkResponse(provinceP, false)) {
                    if (provinceP.isErrorNone()) {
                        view.showProvince(provinceP);
                    }
                }
            }
        });
    }

    /**
     * On success the view is only told to show its empty state; the response itself is not passed
     * on.
     */
    public void loadCurrentExamination(String province_id) {
        view.startRequestData();
        controller.changeExamination(province, province_id, new DataCallback<CurrentExaminationP>() {
            @Override
            public void dataCallback(CurrentExaminationP currentExaminationP) {
                super.dataCallback(currentExaminationP);
                view.requestDataFinish();
                if (checkResponse(currentExaminationP, false)) {
                    if (currentExaminationP.isErrorNone()) {
                        view.showEmpty();
                    } else {
                        view.showToast(currentExaminationP.getError_reason());
                    }
                }
            }
        });
    }

    public void setProvince(String provinceId) {
        this.province = provinceId;
    }
}
