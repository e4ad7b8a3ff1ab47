/*
 * Loads a chapter menu for the course, level and ids held in a SubjectListForm, and resets the
 * answer history of one chapter menu. Both requests show the view's loading state and end it in
 * the callback. Each forwards a result only when checkCallbackData accepts the response, and an
 * error reason goes to a toast. setBaseForm must be called before chapterMenusIndex, while the
 * reset call needs no form.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.model.protocol.ChapterMenuP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.ITrueTopicSetListView;

public class TrueTopicSetListPresenter extends BasePresenter {
    private IUserController iUserController;
    private SubjectListForm baseForm;
    private ITrueTopicSetListView view;

    public TrueTopicSetListPresenter(ITrueTopicSetListView iTrueTopicSetList) {
        super(iTrueTopicSetList);
        view = iTrueTopicSetList;
        iUserController = ControllerFactory.getUserController();
    }

    public void setBaseForm(SubjectListForm baseForm) {
        this.baseForm = baseForm;
    }

    public void chapterMenusIndex(){
        // Without a form the call returns before touching the view, so no loading state is shown
        // and no request is sent.
        if (baseForm == null) {
            return;
        }
        view.startRequestData();
        // The three form values are read at call time, so changes made to the form after this
        // point do not affect the request already sent.
        iUserController.chapterMenusIndex(baseForm.getCourse_id(), baseForm.getLevel(), baseForm.getIds(), new RequestDataCallback<ChapterMenuP>() {
            @Override
            public void dataCallback(ChapterMenuP chapterMenuP) {
                super.dataCallback(chapterMenuP);
                view.requestDataFinish();
                if (checkCallbackData(chapterMenuP, false)) {
                    if (chapterMenuP.isErrorNone()) {
                        view.chapterMenusIndex(chapterMenuP);
                    }else {
                        view.showToast(chapterMenuP.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * chapter_menu_id is final so the anonymous callback can read it. On success the same id goes
     * back to the view, because the response itself is not passed on and the id is what tells the
     * view which menu was reset.
     */
    public void userQuestionAnswerHistoriesResetAnswer(final String chapter_menu_id) {
        view.startRequestData();
        iUserController.userQuestionAnswerHistoriesResetAnswer(chapter_menu_id, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                view.requestDataFinish();
                if (checkCallbackData(generalResultP, false)) {
                    if (generalResultP.isErrorNone()) {
                        view.userQuestionAnswerHistoriesResetAnswer(chapter_menu_id);
                    }else {
                        view.showToast(generalResultP.getError_reason());
                    }
                }
            }
        });
    }
}
