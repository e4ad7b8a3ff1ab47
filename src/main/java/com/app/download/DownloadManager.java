/*
 * A singleton that runs each task on a cached thread pool and routes its events to a listener
 * looked up by key. The key comes from Md5KeyProvider. runnables holds the tasks in progress,
 * listeners holds the current listener for each key, and started tells a first start from a
 * restart. The package-private on* methods end a task through end(), which frees the key so the
 * same task can be added again. The listener itself is removed only by removeTask.
 */
package com.app.download;

import com.app.util.FileCacheUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 下载管理:每个任务由一个 DownloadRunnable 在后台线程下载,进度和结果转给该任务的 DownloadListener。
 * 任务按地址的键区分,同一地址在下载中再加入时只换用新的监听。
 */
public class DownloadManager {

    private static DownloadManager instance = null;

    private final Config config = new Config();
    private final KeyProvider keyProvider = new Md5KeyProvider();
    /**
     * A cached pool gives every running task its own thread, with no upper limit on how many run
     * at once.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * A key present here means a download is in progress; addTask uses it to refuse a second
     * download of the same task.
     */
    private final Map<String, DownloadRunnable> runnables = new ConcurrentHashMap<>();
    /**
     * Kept apart from runnables so that a listener can be replaced while its download continues.
     */
    private final Map<String, DownloadListener> listeners = new ConcurrentHashMap<>();
    /** 已开始过的任务:出错后重连时再开始,算作重试 */
    private final Set<String> started = ConcurrentHashMap.newKeySet();
    /**
     * Notification ids are handed out starting at 1, so 0 on a task still means "not assigned".
     */
    private final AtomicInteger flags = new AtomicInteger();

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * 加入并开始下载
     */
    public void addTask(DownloadTask task, DownloadListener listener) {
        String key = keyProvider.generateKey(task);
        if (listener != null) {
            // The newest listener replaces any earlier one for this key. A null listener keeps
            // whichever is already registered.
            listeners.put(key, listener);
        }
        if (runnables.containsKey(key)) {
            // The task is already downloading, so only the listener swap above takes effect.
            return;
        }
        if (task.flag == 0) {
            // A nonzero flag is kept, so a task added again after it ended keeps its notification
            // id.
            task.flag = flags.incrementAndGet();
        }
        DownloadRunnable runnable = new DownloadRunnable(this, task);
        runnables.put(key, runnable);
        executor.execute(runnable);
    }

    /**
     * 移除任务和它的监听;仍在下载的任务会停止,不再回调。
     */
    public void removeTask(DownloadTask task) {
        String key = keyProvider.generateKey(task);
        // The listener is removed before stop(), so any event that stop() causes finds no listener
        // and isn't reported.
        listeners.remove(key);
        started.remove(key);
        DownloadRunnable runnable = runnables.remove(key);
        if (runnable != null) {
            runnable.stop();
        }
    }

    private DownloadListener listener(DownloadTask task) {
        return listeners.get(keyProvider.generateKey(task));
    }

    /**
     * 任务结束:不再占用键,监听留给回调里的 removeTask 去移除
     */
    private DownloadListener end(DownloadTask task) {
        String key = keyProvider.generateKey(task);
        runnables.remove(key);
        started.remove(key);
        return listener(task);
    }

    void onDownloadStart(DownloadTask task) {
        // add() returns true only the first time a key is added; later starts before the task ends
        // are reported as retries.
        boolean first = started.add(keyProvider.generateKey(task));
        DownloadListener listener = listener(task);
        if (listener == null) {
            return;
        }
        if (first) {
            listener.onDownloadStart(task);
        } else {
            listener.onDownloadRetry(task);
        }
    }

    void onDownloadPaused(DownloadTask task) {
        DownloadListener listener = listener(task);
        if (listener != null) {
            listener.onDownloadPaused(task);
        }
    }

    /**
     * 暂停中的等待被打断:结束这个任务
     */
    void onPauseInterrupted(DownloadTask task) {
        // The entry stays in runnables here; only a later end through end() or removeTask frees
        // the key.
        DownloadRunnable runnable = runnables.get(keyProvider.generateKey(task));
        if (runnable != null) {
            runnable.stop();
        }
    }

    void onDownloadProgress(DownloadTask task) {
        DownloadListener listener = listener(task);
        if (listener != null) {
            listener.onDownloadUpdated(task);
        }
    }

    void onDownloadStopped(DownloadTask task) {
        DownloadListener listener = end(task);
        if (listener != null) {
            listener.onDownloadCanceled(task);
        }
    }

    void onDownloadFinished(DownloadTask task) {
        // The status is set before the callback so the listener reads STATUS_FINISHED.
        task.setStatus(DownloadTask.STATUS_FINISHED);
        DownloadListener listener = end(task);
        if (listener != null) {
            listener.onDownloadSuccessed(task);
        }
    }

    void onDownloadFailed(DownloadTask task) {
        // As with success, the status is set first, then the key is freed and the listener is
        // told.
        task.setStatus(DownloadTask.STATUS_FAILED);
        DownloadListener listener = end(task);
        if (listener != null) {
            listener.onDownloadFailed(task);
        }
    }

    /**
     * 下载设置
     */
    public static class Config {

        /**
         * 下载文件保存的目录
         */
        public String getDownloadDir() {
            // The same directory FileCacheUtils reports; it is read again on each call, not
            // cached.
            return FileCacheUtils.getFileDir();
        }

        /**
         * 一个地址失败后的重试次数
         */
        public int getMaxRetryCount() {
            // A fixed 3: after the first try of a url fails, it may be tried up to three more
            // times.
            return 3;
        }
    }
}
