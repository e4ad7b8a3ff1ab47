// Stand-in for the Meizu push channel of Umeng push (org.android.agoo.mezu): a receiver that no Meizu push service calls here.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * There is no Meizu push service here, so a broadcast that reaches it carries nothing to handle.
 */
public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
