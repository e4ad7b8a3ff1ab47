/*
 * Forwards a loaded bitmap, paired with its handler's download task, to that handler's notifier.
 */
package com.app.widget;

import android.graphics.Bitmap;

import app.bridge.DataCallback;

class IconCallback extends DataCallback<Bitmap> {

    final IconLoadHandler handler;

    IconCallback( IconLoadHandler handler){
        this.handler = handler;
    }

    @Override
    public void dataCallback(Bitmap result) {
        handler.downloadNotifier.postNotification(handler.task,result);
    }
}
