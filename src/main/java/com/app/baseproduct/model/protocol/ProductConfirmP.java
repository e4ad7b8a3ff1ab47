package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.bean.ExaminationInfo;
import com.app.model.protocol.BaseProtocol;

/**
 * Answer to confirming a product order: the product, and the user's default delivery address (none yet when
 * the user has no address).
 */
public class ProductConfirmP extends BaseProtocol {

    private ExaminationInfo product;
    /**
     * Null when the user has no address yet, so check it before reading any of its fields.
     */
    private AddressesInfoB user_address;

    public ExaminationInfo getProduct() {
        return product;
    }

    public void setProduct(ExaminationInfo product) {
        this.product = product;
    }

    public AddressesInfoB getUser_address() {
        return user_address;
    }

    public void setUser_address(AddressesInfoB user_address) {
        this.user_address = user_address;
    }
}
