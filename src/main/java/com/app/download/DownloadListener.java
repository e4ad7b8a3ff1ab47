/*
 * Callbacks for one download task's life: start or retry, pause and resume, progress, and an end
 * as success, failure or cancel.
 */
package com.app.download;

/**
 * 下载任务的状态回调,在下载线程上调用。
 */
public interface DownloadListener {

    void onDownloadStart(DownloadTask task);

    void onDownloadResumed(DownloadTask task);

    void onDownloadPaused(DownloadTask task);

    void onDownloadFailed(DownloadTask task);

    /**
     * Sent instead of onDownloadStart when a task starts again while its key is still marked as
     * started.
     */
    void onDownloadRetry(DownloadTask task);

    void onDownloadCanceled(DownloadTask task);

    void onDownloadSuccessed(DownloadTask task);

    /**
     * 进度、速度有更新
     */
    void onDownloadUpdated(DownloadTask task);
}
