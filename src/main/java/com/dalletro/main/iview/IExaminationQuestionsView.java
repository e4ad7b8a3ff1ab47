/*
 * Adds callbacks for loaded questions and submitted answers to IBaseExaminationView.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.model.protocol.ChapterQuestionP;

public interface IExaminationQuestionsView extends IBaseExaminationView {
	void chapterQuestionsQuestions(ChapterQuestionP p);
	void chapterQuestionsUserQuestionAnswer();
}
