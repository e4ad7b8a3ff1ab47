package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * Answer to an address request; only its result is read.
 */
public class AddressesDetailsP extends BaseProtocol {
}
