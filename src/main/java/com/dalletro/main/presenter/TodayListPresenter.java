/*
 * Loads two things for a TodayListView: banner examination materials, with no loading state, and
 * today's list for a chapter and subject, with a loading state. The ids set through setChapterId
 * and setSubjectId are read only when loadTodayList runs, and any unset id is sent as null. Both
 * methods show the server's error reason as a toast on failure.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.TodayListP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.TodayListView;

public class TodayListPresenter extends ProtocolPresenter {

    TodayListView view;
    private BaseProductApi controller;

    public TodayListPresenter(TodayListView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void loadTodayExaminationMaterials() {
        controller.getBannerLocation(new DataCallback<ExaminationMaterialsP>() {
            @Override
            public void dataCallback(ExaminationMaterialsP respond) {
                // Passes true to checkResponse and tests success as getError() == 0 instead of
                // isErrorNone().
                if (checkResponse(respond, true)) {
                    if (respond.getError() == 0) {
                        view.showExaminationMaterials(respond);
                    } else {
                        view.showToast(respond.getError_reason());
                    }
                }
            }
        });
    }

    private String subjectId, chapterId;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void loadTodayList() {
        view.startRequestData();
        // The chapter id is passed before the subject id.
        controller.getTodayList(chapterId, subjectId, new DataCallback<TodayListP>() {
            @Override
            public void dataCallback(TodayListP respond) {
                super.dataCallback(respond);
                // Loading ends before the checks, so a rejected response still clears it.
                view.requestDataFinish();
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        view.showTodayList(respond);
                    } else {
                        view.showToast(respond.getError_reason());
                    }
                }
            }
        });
    }
}
