/*
 * Declares callbacks for a question products details object and a loading state.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;

import com.app.iview.IView;

public interface QuestionDetailsView extends IView {

    void showQuestionProductsDetails(QuestionProductsDetailsP details);

    void showLoading();
}
