/*
 * Pairs one address, user_address, with a list of addresses and a can_change flag on top of
 * BaseProtocol; all three are set and read independently.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class AddressesInfoP extends BaseProtocol {

    private AddressesInfoB user_address;
    private List<AddressesInfoB> user_addresses;
    /**
     * Defaults to false, so a response that never sets it reads as not changeable.
     */
    private boolean can_change;

    public AddressesInfoB getUser_address() {
        return user_address;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object; null until set.
     */
    public List<AddressesInfoB> getUser_addresses() {
        return user_addresses;
    }

    public boolean isCan_change() {
        return can_change;
    }

    public void setCan_change(boolean can_change) {
        this.can_change = can_change;
    }

    public void setUser_address(AddressesInfoB user_address) {
        this.user_address = user_address;
    }

    public void setUser_addresses(List<AddressesInfoB> user_addresses) {
        this.user_addresses = user_addresses;
    }
}
