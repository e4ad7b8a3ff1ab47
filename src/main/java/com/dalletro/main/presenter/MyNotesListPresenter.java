/*
 * Presenter for a paged list of the user's questions in one chapter, and for actions on a single
 * question: saving, correcting, answering, adding notes and deleting. The chapter id, type and
 * page are set on the presenter first and then sent with each page request. userQuestionsQuestions
 * loads the first page. The front and next methods move one page from an item's current page and
 * share the nowPage guard against duplicate requests. Every page reply is stored in
 * chapterQuestionP and passed to the view with a TYPE_ constant saying which request produced it.
 */
package com.dalletro.main.presenter;

import android.widget.TextView;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.NotesP;
import com.app.baseproduct.model.protocol.SaveQuestionP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.IMyNotesListView;

public class MyNotesListPresenter extends BasePresenter {
    private IMyNotesListView iView;
    private IUserController iUserController;
    private String chapter_menu_id;
    private String type;
    /**
     * The page to request. The front and next methods overwrite it from the item's current page
     * before each request.
     */
    private int page = 0;
    /**
     * The last error-free page reply. It is null until one arrives; while it is null the front and
     * next methods do nothing and both isThereStill checks return false.
     */
    private ChapterQuestionP chapterQuestionP;

    public MyNotesListPresenter(IMyNotesListView iView) {
        super(iView);
        this.iView = iView;
        iUserController = ControllerFactory.getUserController();
    }

    public String getChapter_menu_id() {
        return chapter_menu_id;
    }

    public void setChapter_menu_id(String chapter_menu_id) {
        this.chapter_menu_id = chapter_menu_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Passed to the view with each page reply to say which request produced it: the previous page,
     * the next page or the first load.
     */
    public static final int TYPE_FRONT = 0;
    public static final int TYPE_NEXT = 1;
    public static final int TYPE_FIRST = 2;

    public ChapterQuestionP getChapterQuestionP() {
        return chapterQuestionP;
    }

    public void userQuestionsQuestions() {
        iView.startRequestData();
        // Unlike front and next, this request bypasses the nowPage guard, so it is sent even while
        // a paging request is still in flight.
        iUserController.userQuestionsQuestions(chapter_menu_id, type, page, new RequestDataCallback<ChapterQuestionP>() {
            @Override
            public void dataCallback(ChapterQuestionP p) {
                super.dataCallback(p);
                iView.requestDataFinish();
                // Clears the guard so that a later front or next request for any page can be sent.
                nowPage = -1;
                if (checkCallbackData(p, false)) {
                    if (p.isErrorNone()) {
                        chapterQuestionP = p;
                        iView.userQuestionsQuestions(p, TYPE_FIRST);
                    } else {
                        iView.showToast(p.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * The page of the paging request now in flight, or -1 when none is pending. It is compared
     * with page to drop a repeat request.
     */
    private int nowPage = -1;

    public void userQuestionsQuestions(RequestDataCallback<ChapterQuestionP> requestDataCallback) {
        // Example: the current page is 3 and next is triggered twice before the reply. Both calls
        // set page to 4; the second finds nowPage == 4 and returns without sending. The reply
        // callbacks reset nowPage to -1.
        if (nowPage == page) return;
        nowPage = page;

        iUserController.userQuestionsQuestions(chapter_menu_id, type, page, requestDataCallback);
    }

    public void frontUserQuestionsQuestions(ChapterQuestionB list) {
        if (chapterQuestionP == null) return;

        // Example: current_page 3 gives page 2. Nothing here stops below page 1; that bound is
        // checked only in isThereStillFront.
        page = list.getCurrent_page() - 1;
        userQuestionsQuestions(frontRequestDataCallback);
    }

    public void nextUserQuestionsQuestions(ChapterQuestionB list) {
        if (chapterQuestionP == null) return;

        // Example: current_page 3 gives page 4. The upper bound is checked only in
        // isThereStillNext.
        page = list.getCurrent_page() + 1;
        userQuestionsQuestions(nextRequestDataCallback);
    }

    RequestDataCallback<ChapterQuestionP> frontRequestDataCallback = new RequestDataCallback<ChapterQuestionP>() {
        @Override
        public void dataCallback(ChapterQuestionP p) {
            super.dataCallback(p);
            // The guard is reset before the check, so a failed or rejected reply also frees it.
            nowPage = -1;
            if (checkCallbackData(p, false)) {
                if (p.isErrorNone()) {
                    chapterQuestionP = p;
                    iView.userQuestionsQuestions(p, TYPE_FRONT);
                } else {
                    iView.showToast(p.getError_reason());
                }
            }
        }
    };
    RequestDataCallback<ChapterQuestionP> nextRequestDataCallback = new RequestDataCallback<ChapterQuestionP>() {
        @Override
        public void dataCallback(ChapterQuestionP p) {
            super.dataCallback(p);
            // The guard is reset before the check, so a failed or rejected reply also frees it.
            nowPage = -1;
            if (checkCallbackData(p, false)) {
                if (p.isErrorNone()) {
                    chapterQuestionP = p;
                    iView.userQuestionsQuestions(p, TYPE_NEXT);
                } else {
                    iView.showToast(p.getError_reason());
                }
            }
        }
    };

    /**
     * The second controller argument is fixed at "1". On success the position and TextView are
     * handed unchanged to the view; failures are not reported.
     */
    public void userQuestionsSaveQuestion(String ids, final int position, final TextView txtDoneAnswerFavorite) {

        iView.startRequestData();
        iUserController.userQuestionsSaveQuestion(ids, "1", new RequestDataCallback<SaveQuestionP>() {
            @Override
            public void dataCallback(SaveQuestionP p) {
                super.dataCallback(p);
                iView.requestDataFinish();
                if (checkCallbackData(p, false)) {
                    if (p.isErrorNone()) {
                        iView.userQuestionsSaveQuestionSuccess(position, txtDoneAnswerFavorite);
                    }
                }
            }
        });
    }

    public void chapterQuestionsCorrection(String id, String content, String correction) {
        iView.startRequestData();
        iUserController.chapterQuestionsCorrection(id, content, correction, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                super.dataCallback(p);
                iView.requestDataFinish();
                // The reply's error reason is shown as a toast in every checked case, success
                // included.
                if (checkCallbackData(p, false)) {
                    iView.showToast(p.getError_reason());
                }
            }
        });
    }

    public boolean isThereStillFront(ChapterQuestionB list) {
        // True only after a page has loaded and when the item is past page 1.
        return chapterQuestionP != null && list.getCurrent_page() > 1;
    }

    public boolean isThereStillNext(ChapterQuestionB list) {
        // Example: with total_page 5, pages 1 to 4 have a next page and page 5 does not.
        return chapterQuestionP != null && list.getCurrent_page() < chapterQuestionP.getTotal_page();
    }

    /**
     * No loading state is shown and an error-free reply updates nothing on the view. Only a failed
     * answer is reported, as a toast.
     */
    public void userQuestionsUserQuestionAnswer(String question_id, String user_questions_answer_id, String answers) {

        iUserController.userQuestionsUserQuestionAnswer(question_id, type, user_questions_answer_id, answers, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                super.dataCallback(p);
                if (checkCallbackData(p, false)) {
                    if (!p.isErrorNone())
                        iView.showToast(p.getError_reason());
                }
            }
        });
    }

    public void addNotes(final ChapterQuestionB chapterQuestionB, String notes, final int position) {
        iView.startRequestData();
        iUserController.userNotesCreateNote(chapterQuestionB.getId(), notes, new RequestDataCallback<NotesP>() {
            @Override
            public void dataCallback(NotesP p) {
                super.dataCallback(p);
                iView.requestDataFinish();
                if (checkCallbackData(p, false)) {
                    if (p.isErrorNone()) {
                        if (p.getUser_note() != null) {
                            // The new note is inserted at index getAdsPosition() + 1 only when the
                            // item already has notes. A null or empty notes list is left
                            // unchanged, but addNotesSuccess is still called with the position.
                            if (chapterQuestionB.getUser_notes() != null && chapterQuestionB.getUser_notes().size() > 0) {
                                chapterQuestionB.getUser_notes().add(chapterQuestionB.getAdsPosition() + 1, p.getUser_note());
                            }

                            iView.addNotesSuccess(position);
                        }
                    } else {
                        iView.showToast(p.getError_reason());
                    }
                }
            }
        });
    }


    public void deleteAsk(String id, final int position) {
        iView.startRequestData();
        // The first argument is fixed at "3". On success, the caller's list position is passed
        // back to deleteAskSuccess.
        iUserController.deleteQuestions("3", id, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                super.dataCallback(p);
                iView.requestDataFinish();
                if (checkCallbackData(p, false)) {
                    if (p.isErrorNone()) {
                        iView.deleteAskSuccess(position);
                    }
                }
            }
        });
    }
}
