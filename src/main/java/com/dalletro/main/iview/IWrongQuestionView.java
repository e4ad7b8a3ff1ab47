/*
 * View contract that WrongQuestionPresenter hands a successful wrong-question collection result
 * to.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.WrongCollectP;

public interface IWrongQuestionView extends IBaseView {
    void userQuestionsWrongCollect(WrongCollectP registerP);
}
