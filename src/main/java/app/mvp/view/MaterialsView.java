package app.mvp.view;

import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.MaterialsSetIsDiscountP;

import com.app.iview.IView;

/**
 * An exam material's detail: the material, a page of related materials, the recommended slot, the share
 * discount, the exchange, and the end of a list request.
 */
public interface MaterialsView extends IView {

    /**
     * The material's own detail.
     */
    void onDetailLoaded(ExaminationMaterialsP materialP);

    /**
     * A page of related materials.
     */
    void onMaterialsLoaded(ExaminationMaterialsP materialP);

    /**
     * The material for the recommended slot.
     */
    void onRecommendLoaded(ExaminationMaterialsP materialP);

    /**
     * The share discount of the material.
     */
    void onDiscountLoaded(ExaminationMaterialsP materialP);

    /**
     * The result of setting the share discount.
     */
    void onDiscountSet(MaterialsSetIsDiscountP materialSetIsDiscountP);

    /**
     * The material obtained by the exchange.
     */
    void onExchangeSuccess(ExaminationMaterialsP materialP);

    /**
     * A list request has ended.
     */
    void finishRefresh();
}
