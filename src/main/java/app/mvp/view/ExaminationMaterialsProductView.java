/*
 * Adds callbacks for examination materials and a ProductP object to those inherited from
 * CurrentExaminationView.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.ProductP;

public interface ExaminationMaterialsProductView extends CurrentExaminationView {

    void showExaminationMaterials(ExaminationMaterialsP m);

    void showProduct(ProductP p);

}
