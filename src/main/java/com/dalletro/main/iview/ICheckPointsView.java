/*
 * Callbacks for the checkpoints screen: materials data through two similar methods (getDataSucess
 * and getDateSuccess), a no-data signal, order creation, materials confirmation, and a discount
 * result as MaterialsSetIsDiscountP.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.MaterialsSetIsDiscountP;

public interface ICheckPointsView extends IBaseView {
    void getDataSucess(ExaminationMaterialsP examinationMaterialsP);

    void getNoData();

    void getDateSuccess(ExaminationMaterialsP data);

    void createOrderSuccess(ExaminationMaterialsP p);

    void examinationMaterialsConfirm(ExaminationMaterialsP p);

    void discountSuccess(MaterialsSetIsDiscountP p);
}
