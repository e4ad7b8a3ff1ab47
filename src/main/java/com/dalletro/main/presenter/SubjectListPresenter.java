/*
 * Serves a chapter list screen built from a SubjectListForm. loadChapterMenu fetches the chapter
 * menu for the form's type, level and ids. requestSubjectList resets answers for a position and
 * then opens that chapter. Both return without a request until setSubjectListForm has supplied a
 * form, and both frame their request with the view's loading state.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import app.mvp.view.MyCollectionView;

public class SubjectListPresenter  extends ProtocolPresenter {
    private MyCollectionView view;
    private SubjectListForm subjectListForm;
    private BaseProductApi controller;

    public SubjectListPresenter(MyCollectionView mView) {
        super(mView);
        this.view = mView;
        controller = ControllerFactory.getPresenter();
    }

    public void setSubjectListForm(SubjectListForm subjectListForm) {
        this.subjectListForm = subjectListForm;
    }

    /**
     * 重置答案
     */
    public void requestSubjectList(String position) {
        if (subjectListForm == null) {
            return;
        }
        view.startRequestData();
        // The form's type is sent as a string together with the position. Only an error-free reply
        // opens the chapter; an error reply shows no message.
        controller.resetAnswer(String.valueOf(subjectListForm.getType()), position, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                super.dataCallback(object);
                view.requestDataFinish();
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.openChapter(position);
                    }
                }
            }
        });
    }

    /**
     * 获取章节目录
     */
    public void loadChapterMenu() {
        if (subjectListForm == null) {
            return;
        }
        view.startRequestData();
        // The type goes as a string, and the level and ids as the form holds them. An error reply
        // shows its reason as a toast.
        controller.getWrongCollectList(String.valueOf(subjectListForm.getType()),subjectListForm.getLevel(), subjectListForm.getIds(), new DataCallback<ChapterMenuP>() {
            @Override
            public void dataCallback(ChapterMenuP object) {
                super.dataCallback(object);
                view.requestDataFinish();
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.showChapterMenus(object);
                    } else {
                        view.showToast(object.getError_reason());
                    }
                }
            }
        });
    }
}
