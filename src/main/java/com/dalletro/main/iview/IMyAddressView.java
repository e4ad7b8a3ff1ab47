/*
 * Callbacks for one address. dateSuccess takes an AddressesInfoP even though its parameter is
 * named for details. setSuccess takes an AddressesDetailsP.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.AddressesInfoP;

public interface IMyAddressView extends IBaseView {

    /**
     * 数据成功
     *
     * @param addressesDetailsP data
     */
    void dateSuccess(AddressesInfoP addressesDetailsP);

    /**
     * 删除成功
     *
     * @param addressesDetailsP
     */
    void setSuccess(AddressesDetailsP addressesDetailsP);
}
