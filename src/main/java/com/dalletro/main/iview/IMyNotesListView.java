/*
 * Notes list contract combining actions with their results. The actions are answering, fetching
 * questions for a position, moving to the next question, saving, corrections, adding notes and
 * deleteAsk. The save result carries the save flag and a TextView, while the note-added and
 * deleteAsk results carry only a list position.
 */
package com.dalletro.main.iview;

import android.widget.TextView;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;

public interface IMyNotesListView extends IBaseView {

	void userQuestionsUserQuestionAnswer(String qustion_id, String options, String optionStr);

	/*获题列表 */
	void userQuestionsQuestions(ChapterQuestionP p, int position);

	/*下一题 */
	void nextQuestion();

	//题目收藏
	void userQuestionsSaveQuestion(String id, int isSave, TextView view);

	void chapterQuestionsCorrection(String id, String optionStr, String correctAnswer);

	void userQuestionsSaveQuestionSuccess(int isSave, TextView view);

	void addNotesSuccess(int position);

	void addNotes(ChapterQuestionB id, String name, int position);

	/**
	 * Unlike IBaseAnswer's deleteAsk, this version takes a position instead of a count and a View.
	 */
	void deleteAsk(String trim, int position);

	void deleteAskSuccess(int position);

}
