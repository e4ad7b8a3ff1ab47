/*
 * Runs tasks on one shared thread, one at a time, in the order they were submitted.
 */
package com.baidu.ocr.ui.camera;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台线程依次执行图片处理任务。
 */
public class BackgroundTaskRunner {
    /**
     * No method here shuts this executor down.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
