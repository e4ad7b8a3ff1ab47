/*
 * Receives coupon data as a GeneralResultP.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;
import com.app.model.protocol.GeneralResultP;

public interface IMyCouponsView extends IBaseView {
	void getDataSucceed(GeneralResultP p);
}
