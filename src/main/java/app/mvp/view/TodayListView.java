/*
 * Declares callbacks for a TodayListP object, an empty state and an examination materials object.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.TodayListP;

import com.app.iview.IView;

public interface TodayListView extends IView {

    void showTodayList(TodayListP p);

    void showEmpty();

    void showExaminationMaterials(ExaminationMaterialsP materialsP);
}
