/*
 * Contract with a single callback method that takes no arguments and returns nothing.
 */
package com.app.widget;

public interface NetCallback {
	public void netCallback();
}
