/*
 * Handles push broadcasts as a second path into MessagePushService. Action 10001 queues the
 * payload bytes, and action 10002 passes the client id to updateCid with the "getui" label.
 * Logging runs only when Logger.enabled is set.
 */
package com.app.msg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.app.util.Logger;

public class MsgReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Logger.enabled) {
            Log.v("XX", "接受推送:onReceive");
        }
        Bundle extras = intent.getExtras();
        // An intent with no extras is ignored.
        if (extras == null) {
            return;
        }

        // getInt returns 0 when the action extra is missing, and 0 matches neither branch, so the
        // broadcast is dropped.
        int action = extras.getInt("action");
        if (Logger.enabled) {
            Log.i("XX", "获取推送 action=" + action);
        }
        if (action == 10001) {
            byte[] payload = extras.getByteArray("payload");
            if (payload != null) {
                if (Logger.enabled) {
                    Logger.debug("XX", "获取透传数据:" + new String(payload));
                }
                MessagePushService.getInstance().enqueueData(payload);
            } else {
                if (Logger.enabled) {
                    Logger.error("XX", "获取透传数据 payload==null");
                }
            }
        } else if (action == 10002) {
            String cid = extras.getString("clientid");
            // A null or empty id ends handling without calling updateCid.
            if (TextUtils.isEmpty(cid)) {
                if (Logger.enabled) {
                    Logger.error("XX", "收到cid为空!");
                }
                return;
            }
            if (Logger.enabled) {
                Logger.debug("XX", "收到cid:" + cid);
            }
            MessagePushService.getInstance().updateCid(cid,"getui");
        }
    }


}
