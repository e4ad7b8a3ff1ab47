package app.mvp.view;

import com.app.baseproduct.model.protocol.QuestionProductsDetailsP;

import com.app.iview.IView;

/**
 * A video product's details as they arrived, and the product removed from the user's list.
 */
public interface ProductDetailsView extends IView {

    void showProductDetails(QuestionProductsDetailsP details);

    /**
     * The product was removed from the user's list.
     */
    void onProductRemoved();
}
