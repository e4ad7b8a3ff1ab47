/*
 * Fetches the chapter menus of old exams for the subject in the form given to setSubjectForm and
 * hands the reply to a ChapterView. loadChapters does nothing until that form is set. Once a
 * request is sent, the callback ends the loading state, then shows the menu or toasts the error
 * reason; a reply rejected by checkResponse gets neither.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.ChapterView;

public class ChapterPresenter extends ProtocolPresenter {

    private BaseProductApi controller;
    private ChapterView view;
    private SubjectListForm subjectForm;

    public ChapterPresenter(ChapterView view) {
        super(view);
        controller = ControllerFactory.getPresenter();
        this.view = view;
    }

    public void loadChapters() {
        // A missing form skips both the request and the loading indicator.
        if(subjectForm==null){
            return;
        }
        view.startRequestData();
        controller.listOldExamChapterMenus(subjectForm, new DataCallback<ChapterMenuP>() {

            @Override
            public void dataCallback(ChapterMenuP chapterMenuP) {
                super.dataCallback(chapterMenuP);
                view.requestDataFinish();
                if (checkResponse(chapterMenuP, false)) {
                    if(chapterMenuP.isErrorNone()){
                        view.showChapterMenu(chapterMenuP);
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
}
