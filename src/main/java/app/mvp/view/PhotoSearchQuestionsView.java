/*
 * Declares one callback that receives a PhotoSearchQuestionsP result for display.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.PhotoSearchQuestionsP;

import com.app.iview.IView;

public interface PhotoSearchQuestionsView extends IView {

    void showPhotoSearchQuestions(PhotoSearchQuestionsP p);
}
