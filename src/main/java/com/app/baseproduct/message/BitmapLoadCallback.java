/*
 * Bridges an asynchronous bitmap load back to notification posting, reading the item, form and
 * notifier from its IconLoadHandler.
 */
package com.app.baseproduct.message;

import android.graphics.Bitmap;

import app.bridge.DataCallback;

class BitmapLoadCallback extends DataCallback<Bitmap> {
  final IconLoadHandler iconLoadHandler;
  BitmapLoadCallback(IconLoadHandler iconLoadHandler) {
    this.iconLoadHandler = iconLoadHandler;
  }

  @Override
  public void dataCallback(Bitmap bitmap) {
    // Whatever bitmap the loader delivers is forwarded unchanged.
    iconLoadHandler.notifier.postNotification(
            iconLoadHandler.item,
            bitmap,
            iconLoadHandler.form
    );
  }
}
