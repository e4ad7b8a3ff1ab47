/*
 * Loads one order's details and carries out actions on it through the shared UserControllerImpl,
 * reporting back to an IOrderDeatailsView. A single callback, built once in the constructor,
 * serves every getOrderDetails call, which uses the order number stored by setOrder_no.
 * Cancelling, confirming receipt and looking up logistics take their id as an argument and build a
 * fresh callback each time. A successful cancel also posts ORDER_CANCELED on the app's EventBus
 * for its subscribers.
 */
package com.dalletro.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.controller.impl.UserControllerImpl;
import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.LogisticsInfoP;
import com.app.baseproduct.model.protocol.OrderDetailP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.baseproduct.utils.CCEvent;
import com.app.baseproduct.utils.EventBus;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.IOrderDeatailsView;

/**
 * @description 订单详情页presenter
 */

public class OrderDetailsPresenter extends BasePresenter {
    private UserControllerImpl controller;
    private IOrderDeatailsView iview;
    private String order_no;
    private RequestDataCallback<OrderDetailP> callback;

    public OrderDetailsPresenter(IBaseView view) {
        super(view);
        // The view must implement IOrderDeatailsView; otherwise this cast throws
        // ClassCastException at construction.
        iview = (IOrderDeatailsView) view;
        controller= UserControllerImpl.getInstance();
        initCallback();
    }
    /**
     * getOrderDetails sends whatever was stored here, which is null if this was never called.
     */
    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
    private void initCallback() {
        callback=new RequestDataCallback<OrderDetailP>() {
            @Override
            public void dataCallback(OrderDetailP result) {
                if(checkCallbackData(result,false)){
                    if(result.isErrorNone()){
                        // Passes the response's now_at value to the view alongside the full
                        // result.
                        OrderDetailsPresenter.this.iview.successData(result.getNow_at(),result);
                    }else{
                        // Blank error reasons are skipped, so a failed load with no reason shows
                        // no toast.
                        if(!TextUtils.isEmpty(result.getError_reason())) {
                            iview.showToast(result.getError_reason());
                        }
                    }
                }
                // Runs after every response, including ones rejected by checkCallbackData, so the
                // loading state begun in getOrderDetails always ends.
                iview.requestDataFinish();
            }

        };
    }

    public void getOrderDetails(){
        iview.startRequestData();
        controller.getOrderDetail(order_no,callback);
    }

    /**
     * @param orderNo 取消订单
     */
    public void cancelOrder(String orderNo){
        // No startRequestData or requestDataFinish call surrounds this request; the view only
        // hears back through cancelOrder or a toast.
        controller.cancleOrderProducts(orderNo, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if(checkCallbackData(result,false)){
                    if(result.isErrorNone()){
                        iview.cancelOrder();
                        // The event is posted only after the view has handled the cancel, and only
                        // on success.
                        EventBus.getInstance().post(CCEvent.ORDER_CANCELED);
                    }else {
                        iview.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * @param orderNo 确认收货
     */
    public void confirmReceiver(String orderNo) {
        controller.confirmReceive(orderNo, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if(checkCallbackData(result,false)){
                    if(result.isErrorNone()){
                        iview.confirmReceive();
                    }
                    // Runs for both outcomes, showing whatever error_reason the response carries,
                    // including after a successful confirmation.
                    iview.showToast(result.getError_reason());
                }
            }
        });
    }

    /**
     * 查看物流信息
     */
    public void lookExpressDetail(String expressNo){
        controller.lookExpressDetail(expressNo, new RequestDataCallback<LogisticsInfoP>() {
            @Override
            public void dataCallback(LogisticsInfoP result) {
                // Clears the view's loading state before the result is examined, whatever the
                // outcome.
                iview.requestDataFinish();
                // Passes true to checkCallbackData, unlike the other callbacks in this class.
                if (checkCallbackData(result, true)) {
                    // Success here is tested as error code 0, not through isErrorNone.
                    if (result.getError() == 0) {
                        iview.lookExpressSucess(result);
                    } else {
                        iview.showToast(result.getError_reason());
                    }
                }
            }
        });
    }
}
