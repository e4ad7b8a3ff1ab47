/*
 * Drives a paged order list for an IOrderView. getFirstPage requests with no cursor, and each
 * successful response is kept in orderListP and handed to the view. getNextPage passes that stored
 * response back to the controller as the paging cursor, or tells the view there is no more data.
 * setType should be called before paging, since type is sent with every list request.
 * homeChangeExamination is separate: it asks the controller to switch the examination for one list
 * item and reports either success or the error reason.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.controller.impl.UserControllerImpl;
import com.app.baseproduct.model.bean.OrderListB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IOrderView;

public class OrderDetailsFragmentPresenter extends BasePresenter{

    private IOrderView iOrderView;
    private IUserController controller;
    /**
     * Last successful page response. It stays null until the first page arrives, and getNextPage
     * uses it both as the cursor and to test isLastPaged.
     */
    OrderListP orderListP;
    private String type;



    public OrderDetailsFragmentPresenter(IOrderView iOrderView) {
        super(iOrderView);
        this.iOrderView=iOrderView;
        controller = UserControllerImpl.getInstance();
    }
    /**
     * isLoadMore is captured so the view can tell a first page from an appended one. Responses
     * that fail isErrorNone are dropped silently and leave orderListP unchanged.
     */
    private RequestDataCallback<OrderListP> initCallback(final boolean isLoadMore) {
        return new RequestDataCallback<OrderListP>() {

            @Override
            public void dataCallback(OrderListP orderListP) {
                if (checkCallbackData(orderListP, false)) {
                    if (orderListP.isErrorNone()) {
                        OrderDetailsFragmentPresenter.this.orderListP = orderListP;
                        iOrderView.successData(orderListP, isLoadMore);
                    }
                }
            }
        };
    }

    public void setType(String type) {
        this.type = type;
    }

    public void getFirstPage() {

        controller.getOrderList(null, type, initCallback(false));
    }
    public void getNextPage(){
        // If no page has loaded yet (orderListP is null) or the last page was reached, no request
        // is sent and the view gets notDate instead.
        if (orderListP != null && !orderListP.isLastPaged()){
            controller.getOrderList(orderListP, type, initCallback(true));
        }else {
            iOrderView.notDate();
        }
    }
    public void showToast(String message){
        iOrderView.showToast(message);
    }

    public void homeChangeExamination(final OrderListB item, final int type){
        iOrderView.startRequestData();
        controller.homeChangeExamination(item.getChange_examination_id(), "", new RequestDataCallback<CurrentExaminationP>() {
            @Override
            public void dataCallback(CurrentExaminationP result) {
                super.dataCallback(result);
                // Loading is cleared before the result is checked, so it ends on success, on
                // server error and when checkCallbackData rejects the result.
                iOrderView.requestDataFinish();
                if(checkCallbackData(result, false)) {
                    if(result.isErrorNone()) {
                        iOrderView.homeChangeExaminationSuccess(item, result,type);
                    }else {
                        iOrderView.showToast(result.getError_reason());
                    }
                }
            }
        });
    }
}
