/*
 * Receives an order success signal carrying only a position.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;

public interface IMyOrderView extends IBaseView {
	void getDataSucceed(int position);
}
