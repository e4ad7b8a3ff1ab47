/*
 * Describes one download: source urls, display and notification options, where the file is saved,
 * and progress fields that are updated as bytes arrive. DownloadManager keys tasks by what its key
 * provider derives from them and sets status and flag. Listeners read the progress fields from the
 * same object. Every field is a primitive or a String, so the whole task serializes.
 */
package com.app.download;

import java.io.Serializable;

/**
 * 一个下载任务:地址、保存位置、进度和状态。经 Intent 传给下载服务,所以可序列化。
 */
public class DownloadTask implements Serializable {

    /** 下载中 */
    public static final int STATUS_DOWNLOADING = 2;
    /** 下载完成 */
    public static final int STATUS_FINISHED = 16;
    /** 下载失败 */
    public static final int STATUS_FAILED = 32;

    /**
     * Part of what the download is about; when nextUrl is set it is the first address tried.
     */
    private String url;
    /** 当前地址重试用尽后换用的地址,没有时为空 */
    private String nextUrl;
    private String name;
    private String iconUrl;
    /** 通知栏图标,-1 表示没有 */
    private int iconResourceId = -1;
    /**
     * Whether the user wants notification-bar progress for this task.
     */
    private boolean needNotify;
    private boolean autoOpenInstall;
    private String downloadSavePath;
    private long downloadTotalSize;
    /**
     * Percentage is finished * 100 / total, for example 2,500,000 of 10,000,000 gives 25. Check
     * total > 0 first, because it stays 0 until set.
     */
    private long downloadFinishedSize;
    /** 字节/秒 */
    private long downloadSpeed;
    private String mimeType;
    /**
     * 0 until set, which matches none of the STATUS_ constants.
     */
    private int status;
    /** 通知id,由 DownloadManager 在加入任务时分配 */
    int flag;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    public boolean isNeedNotify() {
        return needNotify;
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public boolean isAutoOpenInstall() {
        return autoOpenInstall;
    }

    public void setAutoOpenInstall(boolean autoOpenInstall) {
        this.autoOpenInstall = autoOpenInstall;
    }

    public String getDownloadSavePath() {
        return downloadSavePath;
    }

    public void setDownloadSavePath(String downloadSavePath) {
        this.downloadSavePath = downloadSavePath;
    }

    public long getDownloadTotalSize() {
        return downloadTotalSize;
    }

    public void setDownloadTotalSize(long downloadTotalSize) {
        this.downloadTotalSize = downloadTotalSize;
    }

    public long getDownloadFinishedSize() {
        return downloadFinishedSize;
    }

    public void setDownloadFinishedSize(long downloadFinishedSize) {
        this.downloadFinishedSize = downloadFinishedSize;
    }

    public long getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(long downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 0 until DownloadManager.addTask assigns one. The field is package-private, so only classes
     * in com.app.download can change it.
     */
    public int getFlag() {
        return flag;
    }
}
