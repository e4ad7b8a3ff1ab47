/*
 * Loads question analyses for an IAnswerAnalysisWebView through getQuestionAnalysis. Both public
 * actions do nothing until setForm has supplied a form.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.QuestionsWebForm;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import com.dalletro.main.iview.IAnswerAnalysisWebView;

public class QuestionsWebPresenter extends ProtocolPresenter {
    private IAnswerAnalysisWebView view;
    private BaseProductApi controller;
    private QuestionsWebForm form;

    public QuestionsWebPresenter(IAnswerAnalysisWebView baseView) {
        super(baseView);
        this.view = baseView;
        controller = ControllerFactory.getPresenter();
    }

    /**
     * A null response is checked directly instead of through checkResponse and is ignored
     * silently; an error response is toasted.
     */
    public void loadChapterQuestion() {
        if (form == null) {
            return;
        }
        view.startRequestData();
        controller.getQuestionAnalysis(form, new DataCallback<ChapterQuestionP>() {
            @Override
            public void dataCallback(ChapterQuestionP chapterQuestionP) {
                super.dataCallback(chapterQuestionP);
                view.requestDataFinish();
                if (chapterQuestionP != null) {
                    if (chapterQuestionP.isErrorNone()) {
                        view.getQuestionsAnalysisSuccess(chapterQuestionP);
                    } else {
                        view.showToast(chapterQuestionP.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Only starts the view's loading indicator, and only when a form exists; no request is sent
     * and nothing here ends the indicator.
     */
    public void showLoading() {
        if (form == null) {
            return;
        }
        view.startRequestData();
    }

    public void setForm(QuestionsWebForm form) {
        this.form = form;
    }
}
