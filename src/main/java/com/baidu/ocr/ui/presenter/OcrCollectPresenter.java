/*
 * Sends a collect request for one search record and reports the outcome to an OcrCollectView. The
 * view gets onCollected on success and a toast with the server's error reason otherwise.
 */
package com.baidu.ocr.ui.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import com.baidu.ocr.ui.iview.OcrCollectView;

public class OcrCollectPresenter extends ProtocolPresenter {

    private BaseProductApi collectController;
    OcrCollectView collectView;

    public OcrCollectPresenter(OcrCollectView collectView) {

        super(collectView);

        this.collectView = collectView;
        collectController = ControllerFactory.getPresenter();
    }

    /**
     * Starts the view's loading state first. The callback always ends it with requestDataFinish,
     * including for responses that checkResponse rejects.
     */
    public void markAsCollected(String searchId) {

        collectView.startRequestData();
        collectController.addOcrSearchHistory(searchId,
                new DataCallback<GeneralResultP>() {

                    @Override
                    public void dataCallback(GeneralResultP generalResultP) {

                        super.dataCallback(generalResultP);

                        if (checkResponse(generalResultP, false)) {
                            if (generalResultP.isErrorNone()) {
                                collectView.onCollected();

                            } else {

                                collectView.showToast(generalResultP
                                        .getError_reason());
                            }

                        }

                        collectView.requestDataFinish();
                    }
                });
    }
}
