/*
 * Declares no members; it is a distinct subtype of BaseProtocol and nothing more.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

public class AuthorizationB extends BaseProtocol {
}
