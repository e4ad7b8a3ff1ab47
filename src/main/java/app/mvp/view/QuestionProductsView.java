package app.mvp.view;

import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;

import mvp.BaseView;

public interface QuestionProductsView extends BaseView {

    void showQuestionProductsDetails(QuestionProductsDetailsP p);

    /**
     * Shows loading while details are fetched.
     */
    void showLoading();
}
