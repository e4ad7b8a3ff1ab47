package app.mvp.view;

import com.app.baseproduct.model.protocol.PhotoSearchQuestionsP;

import mvp.BaseView;

public interface PhotoSearchQuestionsView extends BaseView {

    /**
     * Delivers the photo search results.
     */
    void showPhotoSearchQuestions(PhotoSearchQuestionsP p);
}
