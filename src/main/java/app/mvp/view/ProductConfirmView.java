package app.mvp.view;

import com.app.baseproduct.model.protocol.ProductConfirmP;
import com.app.baseproduct.model.protocol.SimpleResultP;

import com.app.iview.IView;

/**
 * Confirming a product order: what is bought and where it goes, then the order that was created.
 */
public interface ProductConfirmView extends IView {

    /**
     * What is bought and where it goes.
     */
    void showConfirmResult(ProductConfirmP productConfirmP);

    /**
     * The order created from the confirmation.
     */
    void showTagConfirmResult(SimpleResultP simpleResultP);
}
