/*
 * Presenter that redeems an exchange coupon. acquireReceiveExchangeCoupon sends the ticket through
 * the shared user controller. The view's loading state is closed before the reply is checked. A
 * checked reply whose error code equals ERROR_NONE goes to getDataSucceed; any other error code is
 * shown as a toast with its error reason.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.IMyCouponsView;

public class MyCouponsPresenter extends BasePresenter {

    private IMyCouponsView iView=null;
    public MyCouponsPresenter(IMyCouponsView viewer) {
        super(viewer);
        this.iView=viewer;
        controller = ControllerFactory.getUserController();
    }


    private IUserController controller;
    public void acquireReceiveExchangeCoupon(String ticket) {
        // A new callback is made on every call, so overlapping redemptions each report back
        // separately.
        controller.acquireReceiveExchangeCoupon(ticket, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                iView.requestDataFinish();
                if (checkCallbackData(p, true)){
                    if (p.getError() == p.ERROR_NONE){
                        iView.getDataSucceed(p);
                    }else {
                        iView.showToast(p.getError_reason());
                    }
                }
            }
        });
    }

}
