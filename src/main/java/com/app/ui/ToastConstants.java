/*
 * Declares three public integer codes with the values 0, 1 and 2.
 */
package com.app.ui;

public class ToastConstants {

	public static final int CODE_0 = 0;

	public static final int CODE_1 = 1;

	public static final int CODE_2 = 2;

}
