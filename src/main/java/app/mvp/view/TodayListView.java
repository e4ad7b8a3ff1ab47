package app.mvp.view;

import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.TodayListP;

import mvp.BaseView;

public interface TodayListView extends BaseView {

    void showTodayList(TodayListP p);

    /**
     * Shown when the today list has no items.
     */
    void showEmpty();

    /**
     * Materials come through their own callback, apart from the list.
     */
    void showExaminationMaterials(ExaminationMaterialsP materialsP);
}
