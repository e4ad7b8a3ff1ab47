/*
 * Runs the order-confirmation requests for a ProductConfirmView. These confirm a single product,
 * confirm an order from a link id, place a product order to an address, and confirm or create an
 * order from a list of recommendations. Each method starts the view's loading state, sends one
 * request and ends the loading state when the reply arrives. It then shows the result or the
 * server's error reason. The two recommendation methods first turn the list into JSON-like object
 * text keyed by type.
 */
package com.dalletro.main.presenter;

import android.util.Log;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.RecommendB;
import com.app.baseproduct.model.protocol.ProductConfirmP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.controller.RequestDataCallback;

import app.bridge.DataCallback;
import app.mvp.view.ProductConfirmView;

import java.util.List;

public class ProductConfirmPresenter extends ProtocolPresenter {
    private ProductConfirmView productConfirmView;
    private BaseProductApi controller;

    public ProductConfirmPresenter(ProductConfirmView view) {
        super(view);
        productConfirmView = view;
        controller = ControllerFactory.getPresenter();
    }


    public void confirmProduct(String productId) {
        productConfirmView.startRequestData();
        controller.confirmProduct2(productId, new DataCallback<ProductConfirmP>() {
            @Override
            public void dataCallback(ProductConfirmP productDetailP) {
                productConfirmView.requestDataFinish();
                if (checkResponse(productDetailP, false)) {
                    if (productDetailP.isErrorNone()) {
                        productConfirmView.showConfirmResult(productDetailP);
                    } else {
                        productConfirmView.showToast(productDetailP.getError_reason());
                    }
                }
            }
        });
    }

    //确认订单链接（app://orders/confirm?id=）的订单
    public void ordersConfirm(String id) {
        productConfirmView.startRequestData();
        // Uses the user controller from ControllerFactory instead of the product API, and a
        // RequestDataCallback instead of a DataCallback.
        ControllerFactory.getUserController().ordersConfirm(id, new RequestDataCallback<ProductConfirmP>() {
            @Override
            public void dataCallback(ProductConfirmP productConfirmP) {
                productConfirmView.requestDataFinish();
                if (checkResponse(productConfirmP, false)) {
                    if (productConfirmP.isErrorNone()) {
                        productConfirmView.showConfirmResult(productConfirmP);
                    } else {
                        productConfirmView.showToast(productConfirmP.getError_reason());
                    }
                }
            }
        });
    }

    //产品下单，寄到所选地址
    public void createProductOrder(String productId, String addressId) {
        productConfirmView.startRequestData();
        controller.createProductOrder(productId, addressId, new DataCallback<SimpleResultP>() {
            @Override
            public void dataCallback(SimpleResultP simpleResultP) {
                productConfirmView.requestDataFinish();
                if (checkResponse(simpleResultP, false)) {
                    // Success here goes to showTagConfirmResult, the same view method the
                    // tag-based order uses.
                    if (simpleResultP.isErrorNone()) {
                        productConfirmView.showTagConfirmResult(simpleResultP);
                    } else {
                        productConfirmView.showToast(simpleResultP.getError_reason());
                    }
                }
            }
        });
    }

    //确认产品，并且下单
    public void confirmRecommend(List<RecommendB> recommond) {
        productConfirmView.startRequestData();

        // Builds text of the form {"type":id,...}. With two entries of types a and b and ids 5 and
        // 7, the result is {"a":5,"b":7}, with the ids left unquoted. The list must be non-null.
        StringBuffer buffer = new StringBuffer("{");
        buffer.append("\"");
        for(int i = 0; i < recommond.size(); i++){
            buffer.append(recommond.get(i).getType());
            buffer.append("\":");
            buffer.append(recommond.get(i).getId());
            // A comma and the next key's opening quote are added only between entries, so the last
            // value is followed directly by the closing brace.
            if(i < recommond.size() - 1){
                buffer.append(",\"");
            }
        }
        buffer.append("}");

        controller.confirmOrder(buffer.toString(), new DataCallback<ProductConfirmP>() {
            @Override
            public void dataCallback(ProductConfirmP productConfirmP) {
                productConfirmView.requestDataFinish();
                // Unlike the first three requests, this checks the reply with checkResponse(…,
                // true) and tests getError() == 0 instead of isErrorNone.
                if (checkResponse(productConfirmP, true)) {
                    if (productConfirmP.getError() == 0) {
                        productConfirmView.showConfirmResult(productConfirmP);
                    } else {
                        productConfirmView.showToast(productConfirmP.getError_reason());
                    }
                }
            }
        });
    }


    //通过标识创建订单
    public void confirmRecommendWithTag(List<RecommendB> recommond,String tag){
        productConfirmView.startRequestData();


        // Same encoding as confirmRecommend; the tag is sent with it as a separate argument.
        StringBuffer buffer = new StringBuffer("{");
        buffer.append("\"");
        for (int i = 0; i < recommond.size(); i++) {
            buffer.append(recommond.get(i).getType());
            buffer.append("\":");
            buffer.append(recommond.get(i).getId());
            if(i < recommond.size() - 1){
                buffer.append(",\"");
            }
        }
        buffer.append("}");

        Log.e("bob", "被广播拦截");
        controller.createOrder(buffer.toString(),tag, new DataCallback<SimpleResultP>() {
            @Override
            public void dataCallback(SimpleResultP simpleResultP) {
                Log.e("bob", "没被拦截");
                // The result arrives as a SimpleResultP, not a ProductConfirmP, and goes to
                // showTagConfirmResult.
                productConfirmView.requestDataFinish();
                if (checkResponse(simpleResultP, true)) {
                    if (simpleResultP.getError() == 0) {
                        productConfirmView.showTagConfirmResult(simpleResultP);
                    } else {
                        productConfirmView.showToast(simpleResultP.getError_reason());
                    }
                }
            }
        });
    }
}
