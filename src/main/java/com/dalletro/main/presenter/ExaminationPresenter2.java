/*
 * Drives an exercise screen for an ExaminationView. It loads the daily exercise, a chapter's
 * question set and related materials, and submits answers and feedback. Each method sends one
 * controller request and routes the reply to a matching view method; the loads that show progress
 * are wrapped in startRequestData and requestDataFinish. loadChapterQuestion stores a successful
 * response in chapterQuestion, and submitAnswer sends that response's param_data with the form's
 * method. So setForm and a successful loadChapterQuestion must come before any answer is
 * submitted.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.ExaminationP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import app.mvp.view.ExaminationView;

public class ExaminationPresenter2 extends ProtocolPresenter {

    private BaseProductApi controller;

    private ExaminationView examinationView;

    /**
     * Supplies the method for submitAnswer and the query for loadChapterQuestion. It is set
     * through setForm.
     */
    private QuestionsForm form;

    private String sessionId;

    public ExaminationPresenter2(ExaminationView view) {
        super(view);
        examinationView = view;
        controller = ControllerFactory.getPresenter();
    }

    public void showMessage(String msg) {
        examinationView.showToast(msg);
    }


    public void submitAnswer(String questionId, String answer, String time) {
        // Before the first successful loadChapterQuestion there is nothing to submit against, so
        // the call is dropped without notice.
        if (chapterQuestion == null) {
            return;
        }
        // Submissions do not change the loading state. A success only notifies the view through
        // onAnswerSubmitted.
        controller.submitAnswer(form.getMethod(), chapterQuestion.getParam_data(), questionId, answer, time, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                super.dataCallback(p);
                if (checkResponse(p, false)) {
                    if (p.isErrorNone()) {
                        examinationView.onAnswerSubmitted();
                    } else {
                        examinationView.showToast(p.getError_reason());
                    }
                }
            }
        });
    }


    public void loadExamination() {
        examinationView.startRequestData();
        controller.getDailyExerciseCourse(new DataCallback<ExaminationP>() {
            @Override
            public void dataCallback(ExaminationP p) {
                super.dataCallback(p);
                examinationView.requestDataFinish();
                if (checkResponse(p, false)) {
                    if (p.isErrorNone()) {
                        examinationView.showExamination(p);
                    } else {
                        examinationView.showToast(p.getError_reason());
                    }
                }
            }
        });
    }

    public void submitFeedback(String content) {
        examinationView.startRequestData();
        // The reply's error_reason is shown whatever the error code, so it serves as the result
        // message on success too.
        controller.setDailyExerciseCourses(content, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                super.dataCallback(p);
                examinationView.requestDataFinish();
                if (checkResponse(p, false)) {
                    examinationView.showToast(p.getError_reason());
                }
            }
        });

    }


    public ChapterQuestionP getChapterQuestion() {
        return chapterQuestion;
    }

    /**
     * Replaced only on a successful chapter load. A failed reload keeps the previous question set
     * for submitAnswer and getChapterQuestion.
     */
    private ChapterQuestionP chapterQuestion;

    public void loadMaterials(String topicId) {
        // Runs without a loading state, and error replies are not shown to the user.
        controller.getRecommendLocation(topicId, new DataCallback<ExaminationMaterialsP>() {
            @Override
            public void dataCallback(ExaminationMaterialsP p) {
                super.dataCallback(p);
                if (checkResponse(p, false)) {
                    if (p.isErrorNone()) {
                        examinationView.showExaminationMaterials(p);
                    }
                }
            }
        });
    }

    public void loadChapterQuestion() {
        examinationView.startRequestData();
        controller.listQuestions(form, new DataCallback<ChapterQuestionP>() {
            @Override
            public void dataCallback(ChapterQuestionP p) {
                super.dataCallback(p);
                examinationView.requestDataFinish();
                if (checkResponse(p, false)) {
                    if (p.isErrorNone()) {
                        chapterQuestion = p;
                        examinationView.showChapterQuestion(p);
                    } else {
                        examinationView.showToast(p.getError_reason());
                    }
                }
            }
        });
    }

    public void setForm(QuestionsForm form) {
        this.form = form;
    }

}
