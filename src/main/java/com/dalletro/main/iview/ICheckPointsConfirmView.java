/*
 * Receives the order-creation result and the materials confirmation result, both as
 * ExaminationMaterialsP.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;

public interface ICheckPointsConfirmView extends IBaseView {
    void createOrderSuccess(ExaminationMaterialsP examinationMaterialsP);

    void examinationMaterialsConfirm(ExaminationMaterialsP p);
}
