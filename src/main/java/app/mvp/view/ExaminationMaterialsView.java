package app.mvp.view;

import com.app.baseproduct.model.protocol.ExaminationMaterialsP;

import com.app.iview.IView;

/**
 * Exam materials found by keyword, and a menu's page of materials.
 */
public interface ExaminationMaterialsView extends IView {

    /**
     * Materials found by the keyword search.
     */
    void showMaterials(ExaminationMaterialsP materials);

    /**
     * One page of a menu's materials.
     */
    void showMaterialsPage(ExaminationMaterialsP materials);
}
