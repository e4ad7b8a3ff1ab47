/*
 * Drives an addresses screen for an AddressesView. Each public method marks the view as loading,
 * sends one request through the BaseProductApi obtained from ControllerFactory, and reports back
 * through a callback. The callbacks are created lazily on first use and kept in fields, so
 * repeated calls reuse the same instance, which always talks to the view passed to the
 * constructor. Data is shown only when checkResponse accepts the response and its error flag is
 * clear.
 */
package com.dalletro.main.presenter;

import android.text.TextUtils;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import app.mvp.view.AddressesView;

public class AddressPresenter extends ProtocolPresenter {
    AddressesView view;

    public AddressPresenter(AddressesView view) {
        super(view);
        this.view = view;
        // Assigned after super(view) returns, so the controller is still null while the superclass
        // constructor runs.
        controller = ControllerFactory.getPresenter();
    }

    private BaseProductApi controller;

    private DataCallback<AddressesInfoP> addressesInfoCallback = null;
    private DataCallback<AddressesDetailsP> addressesDetailsCallback = null;
    private DataCallback<GeneralResultP> saveCallback = null;

    // 获取收货地址列表

    public void loadAddresses(){
        view.startRequestData();
        // Built only on the first call; later calls pass the same callback object to the
        // controller.
        if (addressesInfoCallback == null) {
            addressesInfoCallback = new DataCallback<AddressesInfoP>() {
                @Override
                public void dataCallback(AddressesInfoP respond) {
                    if (checkResponse(respond, false)) {
                        if (respond.isErrorNone()) {
                            view.showAddressesInfo(respond);
                        }
                        // Checked separately from the success branch, so a response that succeeds
                        // and also carries an error reason both shows the list and reports the
                        // failure.
                        if (!TextUtils.isEmpty(respond.getError_reason())) {
                            view.requestDataFail(respond.getError_reason());
                        }
                    }
                    // Runs even when checkResponse rejects the response, so the loading state
                    // started above always ends.
                    view.requestDataFinish();
                }
            };
        }
        controller.loadUserAddresses(addressesInfoCallback);
    }

    // 获取收货地址详情

    public void loadAddressDetails(int addressId) {
        view.startRequestData();
        if (addressesDetailsCallback == null) {
            addressesDetailsCallback = new DataCallback<AddressesDetailsP>() {
                @Override
                public void dataCallback(AddressesDetailsP respond) {
                    if (checkResponse(respond, false)) {
                        if (respond.isErrorNone()) {
                            view.showAddressesDetails(respond);
                        }
                        if (!TextUtils.isEmpty(respond.getError_reason())) {
                            view.requestDataFail(respond.getError_reason());
                        }
                    }
                    view.requestDataFinish();
                }
            };
        }
        // The address id is sent through setDefaultAddress, and the details in its response go to
        // showAddressesDetails.
        controller.setDefaultAddress(addressId,addressesDetailsCallback);
    }

    public void saveAddress(int addressId) {
        view.startRequestData();
        if (saveCallback == null) {
            saveCallback = new DataCallback<GeneralResultP>() {
                @Override
                public void dataCallback(GeneralResultP respond) {
                    if (checkResponse(respond, false)) {
                        if (respond.isErrorNone()) {

                        }
                    }
                    view.requestDataFinish();
                }
            };
        }

    }
}
