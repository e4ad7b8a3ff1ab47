/*
 * Presenter with no view callback and empty attach and detach hooks; it only hands out the app
 * controller's action bridge.
 */
package com.app.webwidget;

import android.content.Context;

import app.bridge.AppActions;

import com.app.presenter.BasePresenter;

import com.app.iview.IView;

public class WebWidgetPresenter extends BasePresenter {
	@Override
	public IView getViewCallback() {
		return null;
	}

	@Override
	public void onAttach(Context context) {
	}

	@Override
	public void onDetach() {
	}

	/**
	 * Looked up anew on every call, not cached.
	 */
	public AppActions getBridge() {
		return this.getAppController().getController();
	}
}
