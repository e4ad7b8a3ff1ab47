/*
 * Contract for turning a download task into a key shared by tasks with the same address.
 */
package com.app.download;

/**
 * 为下载任务生成唯一的键,同一地址的任务得到同一个键。
 */
public interface KeyProvider {
    String generateKey(DownloadTask task);
}
