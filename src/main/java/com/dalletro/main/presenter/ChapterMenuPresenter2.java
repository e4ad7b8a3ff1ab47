/*
 * Loads the chapter menu for a subject and resets answers under a new name, reporting each
 * request's progress and outcome to a ChapterMenuListView. Both requests go through the controller
 * from ControllerFactory and share the SubjectListForm given to setSubjectForm, so that setter
 * should run before either call. Each callback ends the loading state first. It then shows the
 * reply only when checkResponse accepts it and it carries no error, or else toasts the server's
 * reason.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;
import app.bridge.DataCallback;
import app.mvp.view.ChapterMenuListView;

public class ChapterMenuPresenter2 extends ProtocolPresenter {

    private BaseProductApi controller;
    private ChapterMenuListView view;
    private SubjectListForm subjectForm;

    public ChapterMenuPresenter2(ChapterMenuListView view) {
        super(view);
        controller = ControllerFactory.getPresenter();
        this.view = view;
    }

    public void loadChapterMenu() {
        // Without a form no request is sent and no loading state is started, so the view stays
        // unchanged.
        if(subjectForm==null){
            return;
        }
        view.startRequestData();
        controller.getChapterMenus(subjectForm, new DataCallback<ChapterMenuP>() {

            @Override
            public void dataCallback(ChapterMenuP chapterMenuP) {
                super.dataCallback(chapterMenuP);
                view.requestDataFinish();
                if (checkResponse(chapterMenuP, false)) {
                    if(chapterMenuP.isErrorNone()){
                        view.showChapterMenuDetails(chapterMenuP);
                    }else {
                        view.showToast(chapterMenuP.getError_reason());
                    }
                }
            }
        });
    }

    public void setSubjectForm(SubjectListForm subjectForm) {
        this.subjectForm = subjectForm;
    }

    public void updateSubjectSetting(String name) {
        view.startRequestData();
        // subjectForm is passed as it stands, even when null. On success the view receives the
        // same name that was sent, not a value taken from the reply.
        controller.resetAnswer(name, subjectForm, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                view.requestDataFinish();
                if (checkResponse(generalResultP, false)) {
                    if(generalResultP.isErrorNone()){
                        view.showChapterMenuName(name);
                    }else {
                        view.showToast(generalResultP.getError_reason());
                    }
                }
            }
        });
    }
}
