/*
 * Presenter for the address screen. It asks the shared user controller for the address list, or
 * asks it to make one address the default, and reports the outcome to the view. Each request first
 * calls startRequestData on the view. Each reply callback ends with requestDataFinish, even when
 * checkCallbackData rejects the result. Callbacks are created on first use and kept in fields, so
 * repeated calls reuse one callback object for each request kind.
 */
package com.dalletro.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.IMyAddressView;

public class MyAddressPresenter extends BasePresenter {
    /**
     * The view that receives every result. It is set once in the constructor and read from every
     * callback.
     */
    IMyAddressView iview = null;

    public MyAddressPresenter(IMyAddressView viewer) {
        super(viewer);
        this.iview = viewer;
        controller = ControllerFactory.getUserController();
    }

    private IUserController controller;
    private RequestDataCallback<AddressesInfoP> callback = null;

    public void getAdddress() {
        iview.startRequestData();
        // The callback is built only on the first call. Later calls pass the same instance to the
        // controller again.
        if (callback == null) {
            callback = new RequestDataCallback<AddressesInfoP>() {
                @Override
                public void dataCallback(AddressesInfoP result) {
                    if (checkCallbackData(result, false)) {

                        // Success and the error-reason check are two separate ifs, not if/else. A
                        // result that is error-free but still carries a non-empty reason therefore
                        // reaches both dateSuccess and requestDataFail.
                        if (result.isErrorNone()) {
                            iview.dateSuccess(result);
                        }
                        if (!TextUtils.isEmpty(result.getError_reason())) {
                            iview.requestDataFail(result.getError_reason());
                        }

                    }
                    // This call sits outside the check, so the view's loading state is closed
                    // whatever the result was.
                    iview.requestDataFinish();
                }
            };
        }
        controller.getAddressessList(callback);
    }

    private RequestDataCallback<AddressesDetailsP> addressesDetailsPCallback = null;

    /**
     * Follows the same pattern as getAdddress. The addressId goes to the controller, and an
     * error-free reply goes to setSuccess.
     */
    public void setDefaultAdddress(int addressId) {
        iview.startRequestData();
        if (addressesDetailsPCallback == null) {
            addressesDetailsPCallback = new RequestDataCallback<AddressesDetailsP>() {
                @Override
                public void dataCallback(AddressesDetailsP result) {
                    if (checkCallbackData(result, false)) {

                        if (result.isErrorNone()) {
                            iview.setSuccess(result);
                        }
                        if (!TextUtils.isEmpty(result.getError_reason())) {
                            iview.requestDataFail(result.getError_reason());
                        }

                    }
                    iview.requestDataFinish();
                }
            };
        }
        controller.setDefaultAddresses(addressId, addressesDetailsPCallback);
    }

    private RequestDataCallback<GeneralResultP> dataCallback = null;

    public void setUserAddress(int addressId) {
        iview.startRequestData();
        if (dataCallback == null) {
            dataCallback = new RequestDataCallback<GeneralResultP>() {
                @Override
                public void dataCallback(GeneralResultP result) {
                    if (checkCallbackData(result, false)) {
                        result.isErrorNone();
                    }
                    iview.requestDataFinish();
                }
            };
        }
    }
}
