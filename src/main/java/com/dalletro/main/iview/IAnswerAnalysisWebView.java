/*
 * Receives answer analysis as ChapterQuestionP, and the result of resetting wrong questions for
 * re-practice as a ResetQuestiosB.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.bean.ResetQuestiosB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;

public interface IAnswerAnalysisWebView extends IBaseView {
	void getQuestionsAnalysisSuccess(ChapterQuestionP chapterQuestionP);

	/**
	 * 错题重刷
	 */
	void questionsResetNodeSuccess(ResetQuestiosB br);
	
}
