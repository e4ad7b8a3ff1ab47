/*
 * Runs an icon load on the given looper's thread: any message it receives resolves the item's icon
 * URL and starts a bitmap load, whose callback posts the notification through the notifier.
 */
package com.app.baseproduct.message;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.bridge.Bridges;

import com.app.baseproduct.model.bean.NotifiesItemB;
import com.app.model.RuntimeData;
import com.app.model.form.NotificationForm;

class IconLoadHandler extends Handler {
  final MessageNotifier notifier; //持有外部类的引用
  final NotifiesItemB item;
  final NotificationForm form;
  IconLoadHandler(MessageNotifier notifier,
                  Looper looper,
                  NotifiesItemB item,
                  NotificationForm form) {
    super(looper);
    this.notifier = notifier;
    this.item = item;
    this.form = form;
  }

  @Override
  public void handleMessage(Message msg) {
    // Message contents are ignored, so each message starts a fresh load for the same item and
    // form.
    String target = RuntimeData.getInstance().getURL(item.getIcon_url());
    Bridges.getImageLoader().loadBitmap(target, new BitmapLoadCallback(this));
  }
}
