/*
 * Marker view interface for an address screen; it adds nothing to IBaseView.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;

public interface IAddressView extends IBaseView {



}
