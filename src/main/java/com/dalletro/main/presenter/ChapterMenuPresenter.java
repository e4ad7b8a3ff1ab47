/*
 * Loads the chapter menu for a subject and resets answers for a chosen chapter, both through the
 * shared BaseProductApi. setSubjectForm must be called first: loadChapterMenu does nothing while
 * the form is null, and selectChapter sends the stored form along with the chapter id. Each
 * callback clears the loading state before inspecting the response. It then either passes the
 * result to the view or shows the server's error reason as a toast.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.model.bean.ChapterMenuB;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import app.mvp.view.ChapterMenuView;

public class ChapterMenuPresenter extends ProtocolPresenter {

    private ChapterMenuView view;
    private BaseProductApi controller;
    /**
     * Set only through setSubjectForm and null until then.
     */
    private SubjectListForm subjectForm;

    public ChapterMenuPresenter(ChapterMenuView view) {
        super(view);
        controller = ControllerFactory.getPresenter();
        this.view = view;
    }


    public void loadChapterMenu() {
        // Returns before startRequestData, so a missing form leaves the view with neither a
        // loading nor a finish call.
        if (subjectForm == null) {
            return;
        }
        view.startRequestData();
        controller.getChapterMenus(subjectForm, new DataCallback<ChapterMenuP>() {
            @Override
            public void dataCallback(ChapterMenuP respond) {
                super.dataCallback(respond);
                // Called before checkResponse, so the loading state ends on every path, including
                // a rejected response.
                view.requestDataFinish();
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        view.showChapterMenuDetails(respond);
                    } else {
                        view.showToast( respond.getError_reason());
                    }
                }
            }
        });
    }

    public void setSubjectForm(SubjectListForm subjectForm) {
        this.subjectForm = subjectForm;
    }

    public void selectChapter(ChapterMenuB chapterMenu) {
        view.startRequestData();
        // chapterMenu is captured by the anonymous callback. On success, the same object that was
        // passed in goes to showChapterMenu, not data from the response.
        controller.resetAnswer(chapterMenu.getChapter_menu_id(), subjectForm, new DataCallback<GeneralResultP>() {

            @Override
            public void dataCallback(GeneralResultP respond) {
                super.dataCallback(respond);
                view.requestDataFinish();
                if (checkResponse(respond, false)) {
                    if (respond.isErrorNone()) {
                        view.showChapterMenu(chapterMenu);
                    } else {
                        view.showToast( respond.getError_reason());
                    }
                }
            }
        });

    }
}
