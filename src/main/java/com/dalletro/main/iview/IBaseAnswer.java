/*
 * Shared actions for question-answering screens: submitting an answer, moving to the next
 * question, saving, corrections, adding notes, deleteAsk and selectMater. IEasyPassView extends it
 * with the matching success callbacks.
 */
package com.dalletro.main.iview;

import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.bean.ChapterQuestionB;

public interface IBaseAnswer extends IBaseView {
	void userQuestionsUserQuestionAnswer(String qustion_id, String options, String optionStr);

	/*下一题 */
	void nextQuestion();

	//题目收藏
	void userQuestionsSaveQuestion(String id, int isSave, TextView view);

	/**
	 * Takes both the user's option string and the correct answer, so the implementer gets the full
	 * context for the correction.
	 */
	void chapterQuestionsCorrection(String id, String optionStr, String correctAnswer);

	void deleteAsk(String qustion_d, int cout, View view);

	//添加批注
	void addNotes(ChapterQuestionB data, String asString, int position);

	void selectMater(int position);
}
