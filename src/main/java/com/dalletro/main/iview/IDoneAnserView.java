/*
 * Callbacks for reviewing answered questions: the loaded analysis, a correction request and its
 * success, and a save request and its success. The save request and its success both pass the
 * question and a TextView.
 */
package com.dalletro.main.iview;

import android.widget.TextView;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;

public interface IDoneAnserView extends IBaseView {
	//错题 带批注
	void dailyExerciseAnsweranalysis(ChapterQuestionP chapterQuestionP);

	void chapterQuestionsCorrection(String id, String optionStr, String correctAnswer);

	void chapterQuestionsCorrectionSuccess();

	void userQuestionsSaveQuestionSuccess(ChapterQuestionB data, TextView view);

	void userQuestionsSaveQuestion(ChapterQuestionB data, String id, String params, TextView textView);
}
