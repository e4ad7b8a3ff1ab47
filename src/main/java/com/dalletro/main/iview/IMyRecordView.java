package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.ChapterMenuP;

/**
 * Callbacks for the wrong and collected records screen.
 */
public interface IMyRecordView extends IBaseView {
	void userQuestionsWrongCollect(ChapterMenuP chapterMenuP);

	/**
	 * Called after the answer history has been reset.
	 */
	void userQuestionAnswerHistoriesResetAnswer(String data);
}
