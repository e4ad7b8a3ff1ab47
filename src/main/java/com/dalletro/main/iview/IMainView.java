/*
 * Main screen contract with one call beyond IBaseView, showGuide.
 */
package com.dalletro.main.iview;

import com.app.baseproduct.iview.IBaseView;

public interface IMainView extends IBaseView {
	
	void showGuide();

}
