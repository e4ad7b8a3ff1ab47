/*
 * Loads the icon bitmap for one download task on the looper's thread: it resolves the task's icon
 * address through runtime data and sends the result back through an IconCallback.
 */
package com.app.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.bridge.Bridges;
import com.app.download.DownloadTask;
import com.app.model.RuntimeData;

class IconLoadHandler  extends Handler{

    final DownloadNotifier downloadNotifier;
    final DownloadTask task;

    IconLoadHandler(DownloadNotifier notifier, Looper looper,DownloadTask downloadTask){
        super(looper);
        downloadNotifier = notifier;
        task = downloadTask;
    }

    @Override
    public void handleMessage(Message msg) {
        String iconUrl = RuntimeData.getInstance().getURL(task.getIconUrl());
        Bridges.getImageLoader().loadBitmap(iconUrl,new IconCallback(this));
    }
}
