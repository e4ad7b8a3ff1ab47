/*
 * Push message callback that reads the text payload from the "body" extra, logs it and forwards it
 * toward MessagePushService, either directly or by relaying it through MyNotificationService. A
 * missing or empty payload is dropped without logging.
 */
package com.app.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.app.msg.MessagePushService;
import com.app.util.Logger;
import com.umeng.message.UmengMessageService;

public class UmengNotificationService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        String message = intent.getStringExtra("body");
        if(!TextUtils.isEmpty(message)){
            Logger.info("umengNotificationService","message:"+message);
            // On API 23 and up the payload goes straight to MessagePushService; older releases relay it
            // through MyNotificationService under the "umeng_message" extra.
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
                MessagePushService.getInstance().enqueueData(message.getBytes());
            }else{
                // The explicit class target sends the intent to MyNotificationService, which reads
                // the same text back from the "umeng_message" extra and queues it there.
                Intent message_intent = new Intent();
                message_intent.setClass(context, MyNotificationService.class);
                message_intent.putExtra("umeng_message",message);
                context.startService(message_intent);
            }

        }
    }
}
