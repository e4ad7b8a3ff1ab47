/*
 * Handles broadcasts: an OPEN_ACTIVITY action starts this app's own launch activity, and any other
 * action goes to the NoticeMessageReceiver base handling.
 */
package com.dalletro.main.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.app.baseproduct.receiver.NoticeMessageReceiver;

public class CardReceiver extends NoticeMessageReceiver {
	public void onReceive(final Context context, final Intent intent) {
		if ("OPEN_ACTIVITY".equals(intent.getAction())) {
			final PackageManager pm = context.getPackageManager();
			final Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
			context.startActivity(launchIntent);
		}else{
			super.onReceive(context,intent);
		}
	}
}
