/*
 * Adds success callbacks to IBaseAnswer's actions: loaded questions, answer submitted, save state
 * with its TextView, note added, deleteAsk done, and a master-question success.
 */
package com.dalletro.main.iview;

import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.model.protocol.ChapterQuestionP;

public interface IEasyPassView extends IBaseAnswer {

    void chapterQuestionsQuestions(ChapterQuestionP questions);

	void chapterQuestionsUserQuestionAnswer();

	void userQuestionsSaveQuestionSuccess(int isSave, TextView view);

	//添加批注
	void addNotesSuccess(int position);

	//删除批注
	void deleteAskSuccess(int qustion_d, View view);

    void userMasterQuestionSuccess();

}
