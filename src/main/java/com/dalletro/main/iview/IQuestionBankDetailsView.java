/*
 * Callbacks for a detail view: the loaded product details, and a no-argument signal once a
 * discount succeeds.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;

/**
 * Function: 题库详情
 */
public interface IQuestionBankDetailsView extends IBaseView {
    public void dataSuccess(QuestionProductsDetailsP p);

    public void discountSuccess();
}
