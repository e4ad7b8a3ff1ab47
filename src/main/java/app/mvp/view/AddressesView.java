/*
 * Declares display callbacks for an address info object and an address details object, extending
 * IView.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.AddressesInfoP;

import com.app.iview.IView;

public interface AddressesView extends IView {
    void showAddressesInfo(AddressesInfoP addressesInfoP);

    void showAddressesDetails(AddressesDetailsP addressesDetailsP);
}
