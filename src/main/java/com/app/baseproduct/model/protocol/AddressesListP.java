/*
 * Extends BaseListProtocol with a single list of AddressesInfoB entries, stored and returned by
 * reference with no copying; the list is null until setUser_addresses runs.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class AddressesListP extends BaseListProtocol {

    private List<AddressesInfoB> user_addresses;

    public List<AddressesInfoB> getUser_addresses() {
        return user_addresses;
    }

    public void setUser_addresses(List<AddressesInfoB> user_addresses) {
        this.user_addresses = user_addresses;
    }
}
