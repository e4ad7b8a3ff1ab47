/*
 * Callbacks a view implements for data request progress and failure, network unavailability, and
 * toast messages.
 */
package com.app.iview;

public interface IView {
	public void startRequestData();

	public void requestDataFail(String message);

	public void netUnable();

	public void netUnablePrompt();

	public void requestDataFinish();

	public void showToast(String str);

	public void showToast(final int resID);
}
