/*
 * Base for exam question views: answer submission and moving to the next question.
 * IExaminationQuestionsView extends it.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;

public interface IBaseExaminationView extends IBaseView {
	void userQuestionsUserQuestionAnswer(String qustion_id, String options, String optionStr);

	/*下一题 */
	void nextQuestion();
}
