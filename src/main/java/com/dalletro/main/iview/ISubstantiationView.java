/*
 * Callbacks with the same shape as the question-bank detail view: loaded product details, then a
 * no-argument discount-success signal.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;

/**
 * Function: 实证详情
 */
public interface ISubstantiationView extends IBaseView {
    public void dataSuccess(QuestionProductsDetailsP p);

    public void discountSuccess();
}
