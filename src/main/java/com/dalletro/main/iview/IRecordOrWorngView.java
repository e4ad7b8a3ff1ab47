/*
 * View contract for the question screen. RecordOrWorngPresenter calls userQuestionsQuestions with
 * a loaded question list. It calls userQuestionsSaveQuestionSuccess after a favorite toggle
 * succeeds, passing back the same position and TextView it received. The other methods take
 * question ids and user input.
 */
package com.dalletro.main.iview;

import android.widget.TextView;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.ChapterQuestionP;

public interface IRecordOrWorngView extends IBaseView {
    void userQuestionsQuestions(ChapterQuestionP registerP);

    void userQuestionsSaveQuestionSuccess(int position, TextView txtDoneAnswerFavorite);

    void userQuestionsUserQuestionAnswer(String questionId, String option, String userId);

    void nextQuestion();

    void userQuestionsSaveQuestion(String questionId, int position, TextView txtDoneAnswerFavorite);

    void chapterQuestionsCorrection(String questionId, String correctionType, String content);
}
