/*
 * Callbacks for confirming a question-bank order: order creation reports a result with a success
 * flag, and examination confirmation delivers the exam bean.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.protocol.SimpleResultP;

/**
 * Function: 题库 确认订单
 */
public interface IQuestionBankConfirmView extends IBaseView {
    public void createSuccess(SimpleResultP simpleResultP,boolean isSuccess);
    public void examinationsConfirmSuccess(ExaminationB examinationB);

}
