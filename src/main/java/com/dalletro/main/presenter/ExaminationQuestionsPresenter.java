/*
 * Loads a set of exam questions for a QuestionsForm and submits answers to them. setQuestionsForm
 * must be called before questionsList, which keeps the successful response.
 * chapterQuestionsUserQuestionAnswer reads the form's method and the kept response's param data,
 * so it does nothing until a load has succeeded. Successful results go to the view; other results
 * that pass checkCallbackData are toasted with their error reason.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.IExaminationQuestionsView;

public class ExaminationQuestionsPresenter extends BasePresenter {
    private IExaminationQuestionsView iView;
    private IUserController iUserController;
    /**
     * Request parameters for loading and answering; must be set before either call.
     */
    private QuestionsForm questionsForm;
    /**
     * Last successfully loaded question set; null until a load succeeds.
     */
    private ChapterQuestionP chapterQuestionP;
    private String chapter_menu_id;

    public void setQuestionsForm(QuestionsForm questionsForm) {
        this.questionsForm = questionsForm;
    }

    public ChapterQuestionP getChapterQuestionP() {
        return chapterQuestionP;
    }

    public ExaminationQuestionsPresenter(IExaminationQuestionsView iView) {
        super(iView);
        this.iView = iView;
        iUserController = ControllerFactory.getUserController();
    }

    /**
     * 加载试卷
     */
    public void questionsList() {
        iView.startRequestData();
        iUserController.questionsList(questionsForm, new RequestDataCallback<ChapterQuestionP>() {
            @Override
            public void dataCallback(ChapterQuestionP chapterQuestionP) {
                super.dataCallback(chapterQuestionP);
                iView.requestDataFinish();
                if (!checkCallbackData(chapterQuestionP, false)) {
                    return;
                }
                if (chapterQuestionP.isErrorNone()) {
                    // The parameter shadows the field, hence the qualified assignment; only
                    // successful replies are kept.
                    ExaminationQuestionsPresenter.this.chapterQuestionP = chapterQuestionP;
                    iView.chapterQuestionsQuestions(chapterQuestionP);
                    return;
                }
                iView.showToast(chapterQuestionP.getError_reason());
            }
        });
    }


    /**
     * 提交答题
     *
     * @param questionId
     */
    public void chapterQuestionsUserQuestionAnswer(String questionId, String answer, String answer_content) {
        // Without a loaded question set there is no param data to send, so the call returns
        // silently.
        if (chapterQuestionP == null)
            return;
        // Sends the form's method and the loaded set's param data along with the question id and
        // both answer values.
        iUserController.questionsAnswerQuestion(questionsForm.getMethod(), chapterQuestionP.getParam_data(), questionId, answer, answer_content, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                // Unlike loading, answering neither starts nor ends the view's loading state.
                if (!checkCallbackData(generalResultP, false)) {
                    return;
                }
                if (generalResultP.isErrorNone()) {
                    iView.chapterQuestionsUserQuestionAnswer();
                    return;
                }
                iView.showToast(generalResultP.getError_reason());
            }
        });
    }
}
