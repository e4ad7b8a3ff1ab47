/*
 * Drives a question screen: loadQuestion fetches the questions for the current chapter and
 * question type and hands them to the view, and submitAnswer sends an answer string with the same
 * two values. Both requests read chapterId and questionType when they are made, so the setters
 * must run first for a request to carry a chapter. Each request is framed by the view's
 * startRequestData and requestDataFinish, and a server error reason is shown as a toast.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import app.mvp.view.ChapterQuestionView;

public class ChapterQuestionPresenter2 extends ProtocolPresenter {
    private ChapterQuestionView view;
    private BaseProductApi controller;

    public ChapterQuestionPresenter2(ChapterQuestionView mView) {
        super(mView);
        this.view = mView;
        this.controller = ControllerFactory.getPresenter();
    }

    private String chapterId;
    /**
     * Sent unchanged as the question type of both the load and the submit request until
     * setQuestionType replaces it.
     */
    private String questionType = "1";

    //正在提交
    private boolean submitting = false;

    /**
     * 提交答案
     */
    public void submitAnswer(String str) {
        // Drops a second submit while one is in flight. The flag is cleared only when the reply
        // passes checkResponse and carries an error. After a successful submit it stays set, so
        // later calls on this instance return here.
        if (submitting) {
            return;
        }
        submitting = true;
        view.startRequestData();
        controller.submitDailyAnswers(str, questionType, chapterId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                super.dataCallback(object);
                view.requestDataFinish();
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.showEmpty();
                        return;
                    }
                    //重新回来答题
                    view.showToast(object.getError_reason());
                }
                submitting = false;
            }
        });
    }

    /**
     * 加载题目
     */
    public void loadQuestion() {
        view.startRequestData();
        controller.loadDailyQuestions(questionType, chapterId, new DataCallback<ChapterQuestionP>() {
            @Override
            public void dataCallback(ChapterQuestionP object) {
                super.dataCallback(object);
                view.requestDataFinish();
                // An error-free reply goes to the view as a whole; an error reply shows its
                // reason, and a reply rejected by checkResponse shows nothing further.
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.showChapterQuestion(object);
                    } else {
                        view.showToast(object.getError_reason());
                    }
                }
            }
        });
    }

    public void showMessage(String str) {
        view.showToast(str);
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
}
