/*
 * Fetches two server results through the shared BaseProductApi and routes each to the
 * ExaminationMaterialsView. On success the response goes to the matching show method; otherwise
 * the error reason is toasted. Only the photo-search request brackets itself with startRequestData
 * and requestDataFinish; the materials request leaves the view's loading state alone.
 */
package com.baidu.ocr.ui.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.PhotoSearchQuestionsP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import com.baidu.ocr.ui.iview.ExaminationMaterialsView;

public class ExaminationMaterialsPresenter extends ProtocolPresenter {

    private BaseProductApi materialsController;
    ExaminationMaterialsView materialsView;

    public ExaminationMaterialsPresenter(ExaminationMaterialsView materialsView) {

        super(materialsView);

        this.materialsView = materialsView;
        materialsController = ControllerFactory.getPresenter();
    }

    /**
     * Issues getBannerLocation. Success here is tested by getError() equal to 0 after
     * checkResponse with true, while loadPhotoSearchQuestions uses isErrorNone after checkResponse
     * with false.
     */
    public void loadExaminationMaterials() {

        materialsController
                .getBannerLocation(new DataCallback<ExaminationMaterialsP>() {

                    @Override
                    public void dataCallback(
                            ExaminationMaterialsP examinationMaterialsP) {

                        if (checkResponse(examinationMaterialsP, true)) {
                            if (examinationMaterialsP.getError() == 0) {
                                materialsView.showExaminationMaterials(examinationMaterialsP);
                            } else {
                                materialsView.showToast(examinationMaterialsP.getError_reason());
                            }
                        }
                    }

                });
    }

    public void loadPhotoSearchQuestions() {

        materialsView.startRequestData();

        materialsController
                .getPhotoSearchQuestions(new DataCallback<PhotoSearchQuestionsP>() {

                    @Override
                    public void dataCallback(PhotoSearchQuestionsP photoSearchQuestionsP) {

                        super.dataCallback(photoSearchQuestionsP);

                        if (checkResponse(photoSearchQuestionsP, false)) {
                            if (photoSearchQuestionsP.isErrorNone()) {

                                materialsView.showPhotoSearchQuestions(photoSearchQuestionsP);

                            } else {

                                materialsView.showToast(photoSearchQuestionsP.getError_reason());
                            }

                        }

                        // Called outside the checks, so the loading state started above ends even
                        // when checkResponse rejects the response or the server reports an error.
                        materialsView.requestDataFinish();

                    }
                });
    }

}
