/*
 * Receives coupon data as a BaseListProtocol.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.model.protocol.BaseListProtocol;

public interface ICouponsView extends IBaseView {
	void getDataSucess(BaseListProtocol p);
}
