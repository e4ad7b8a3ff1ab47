package app.mvp.view;

import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.PhotoSearchQuestionsP;

import com.app.iview.IView;

/**
 * Exam materials found by keyword or banner slot, a menu's page of materials, and the photo search questions.
 */
public interface ExaminationMaterialsView extends IView {

    void showMaterials(ExaminationMaterialsP materials);

    void showMaterialsPage(ExaminationMaterialsP materials);

    void showPhotoSearchQuestions(PhotoSearchQuestionsP questions);
}
