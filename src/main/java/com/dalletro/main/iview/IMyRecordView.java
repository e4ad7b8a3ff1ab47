/*
 * Receives wrong and collected question records as WrongCollectP, and a string result from
 * resetting answer history.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.WrongCollectP;

public interface IMyRecordView extends IBaseView {
	void userQuestionsWrongCollect(WrongCollectP wrongCollectP);

	void userQuestionAnswerHistoriesResetAnswer(String data);
}
