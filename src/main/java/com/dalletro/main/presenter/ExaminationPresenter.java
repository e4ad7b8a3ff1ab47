/*
 * Handles one examination for a SimpleResultExaminationView: loadExamination fetches its details
 * through confirmExamination, and submitResult creates an order for it. Both requests show a
 * loading indicator, and each handler passes the response to the view only when checkResponse and
 * isErrorNone pass.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.SimpleResultExaminationView;

public class ExaminationPresenter extends ProtocolPresenter {

    private SimpleResultExaminationView view;
    private BaseProductApi controller;

    public ExaminationPresenter(SimpleResultExaminationView v) {
        super(v);
        this.view = v;
        this.controller = ControllerFactory.getPresenter();

    }

    /**
     * The save flag is not sent to the server; it is passed unchanged to showSimpleResult with the
     * response. The indicator ends before the response is checked, and this handler skips
     * super.dataCallback.
     */
    public void submitResult(String examinationId, final boolean save) {
        view.startRequestData();
        controller.createExaminationOrder(examinationId, new DataCallback<SimpleResultP>() {
            @Override
            public void dataCallback(SimpleResultP simpleResultP) {
                view.requestDataFinish();
                if (checkResponse(simpleResultP, false)) {
                    if (simpleResultP.isErrorNone()) {
                        view.showSimpleResult(simpleResultP, save);
                    } else {
                        view.showToast(simpleResultP.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * A response with the error flag set is ignored without a toast; the indicator ends after
     * handling, in both the success and error cases.
     */
    public void loadExamination(String examinationId) {
        view.startRequestData();
        controller.confirmExamination(examinationId, new DataCallback<ExaminationB>() {
            @Override
            public void dataCallback(ExaminationB examinationB) {
                super.dataCallback(examinationB);
                if (checkResponse(examinationB, false)) {
                    if (examinationB.isErrorNone()) {
                        view.showExamination(examinationB);
                    }
                }
                view.requestDataFinish();
            }
        });
    }
}
