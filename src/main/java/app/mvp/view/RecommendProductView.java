/*
 * Declares callbacks for a RecommendP object, a single ProductB entry and a finishRequest signal.
 */
package app.mvp.view;

import com.app.baseproduct.model.bean.ProductB;
import com.app.baseproduct.model.protocol.RecommendP;

import com.app.iview.IView;

public interface RecommendProductView extends IView {

    void showRecommend(RecommendP recommendP);

    void showProduct(ProductB productB);

    void finishRequest();
}
