package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

/**
 * Answer to confirming a product order; only its result is read.
 */
public class ProductConfirmP extends BaseProtocol {
}
