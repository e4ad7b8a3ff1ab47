/*
 * Receives an activity result with its request code, result code and intent.
 */
package com.app.iview;

import android.content.Intent;

public interface IActivityResult {
	public void onActivityResult(int requestCode, int resultCode, Intent intent);
}
