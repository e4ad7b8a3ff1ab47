package app.mvp.view;

import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;

import mvp.BaseView;

public interface QuestionDetailsView extends BaseView {

    /**
     * Delivers the details to render.
     */
    void showQuestionProductsDetails(QuestionProductsDetailsP details);

    /**
     * Shows the loading state before the details arrive.
     */
    void showLoading();
}
