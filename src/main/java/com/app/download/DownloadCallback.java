/*
 * Declares a single-method callback that receives a DownloadTask through onComplete.
 */
package com.app.download;

public interface DownloadCallback {
    void onComplete(DownloadTask task);
}
