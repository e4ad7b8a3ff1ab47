/*
 * View callbacks for the address manager: it receives the loaded address list, and the result of a
 * set action on one address as AddressesInfoP.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.app.baseproduct.model.protocol.AddressesListP;

public interface IAddressManagerView extends IBaseView {
    /**
     * 成功列表
     *
     * @param addressesListP
     */
    void successList(AddressesListP addressesListP);

    void setSuccess(AddressesInfoP addressesInfoP);
}
