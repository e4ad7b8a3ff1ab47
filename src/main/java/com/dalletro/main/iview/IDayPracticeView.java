/*
 * Daily practice callbacks: the loaded questions, dailyExerciseAnswers with no payload, the
 * examination data, and a request to move to the next question.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.ExaminationP;

public interface IDayPracticeView extends IBaseView {
    void dailyExerciseQuestions(ChapterQuestionP questions);
    void dailyExerciseAnswers();
    void dailyExerciseExerciseExamination(ExaminationP examination);
    void nextQuestion();


}
