/*
 * Takes a push payload from the "umeng_message" intent extra and, when it is non-empty, adds its
 * bytes to the MessagePushService queue.
 */
package com.app.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.msg.MessagePushService;
import com.umeng.message.UmengMessageService;

public class MyNotificationService extends UmengMessageService {

    public MyNotificationService(){
    }

    @Override
    public void onMessage(Context context, Intent intent) {
        String message = intent.getStringExtra("umeng_message");
        if(!TextUtils.isEmpty(message)){
            // getBytes uses the platform default charset.
            MessagePushService.getInstance().enqueueData(message.getBytes());
        }
    }
}
