/*
 * View hooks for showing a take-picture menu and starting an activity for a result.
 */
package com.app.iview;

import android.content.Intent;

public interface ICameraPresenterView {

	public void showTakePictureMenu();
	
	/**
	 * 给Activity传递值
	 */
	public void startActivityForResult(Intent intent, int requestCode);
}
