package app.mvp.view;

import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.AddressesInfoP;

import mvp.BaseView;

public interface AddressesView extends BaseView {
    /**
     * Info and details arrive through separate callbacks.
     */
    void showAddressesInfo(AddressesInfoP addressesInfoP);

    void showAddressesDetails(AddressesDetailsP addressesDetailsP);
}
