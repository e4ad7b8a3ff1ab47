/*
 * Declares the same two callbacks as QuestionDetailsView under a separate interface type.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;

import com.app.iview.IView;

public interface QuestionProductsView extends IView {

    void showQuestionProductsDetails(QuestionProductsDetailsP p);

    void showLoading();
}
