/*
 * Collects runnables in a FIFO list, each tagged with a thread type; executeTasks then drains them
 * onto one single-thread executor so they run strictly in insertion order. Child-thread tasks run
 * on the executor thread directly. Main-thread tasks are wrapped so the executor thread posts them
 * to the main Handler and blocks until they finish, which holds back the next task. The object is
 * single-use, and shutdown can cancel it at any point.
 */
package com.app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务处理类
 * 可指定子线程或者主线程来处理一个Runnable对象
 *
 */
public class TaskManager {

    /**
     * 线程类型
     */
    public enum ThreadType {
        /**
         * 子线程，执行耗时和非UI任务
         */
        CHILD_THREAD,

        /**
         * 主线程，可以进行UI类操作的线程
         */
        MAIN_THREAD
    }

    private Handler mainHandler;

    private ExecutorService executor;

    /**
     * 当前是否已经执行任务列表
     */
    private boolean executed = false;

    /**
     * 是否强制取消任务列表的执行
     */
    private boolean cancelled;

    public TaskManager() {
        mainHandler = new Handler(Looper.getMainLooper());
        pendingTasks = new LinkedList<>();
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * 强制取消该任务列表的执行
     */
    public void shutdown() {
        // cancelled stops the drain loop. shutdownNow interrupts the executor thread, which also
        // releases a wrapper waiting on its latch. Removing callbacks drops main-thread tasks that
        // were posted but have not yet run.
        cancelled = true;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }

    /**
     * 等待队列
     *
     */
    private LinkedList<TaskEntry> pendingTasks;

    /**
     * 按顺序依次执行之前添加的任务（必须在MAIN_THREAD线程中执行）
     * <p>
     * 注意,一旦执行过后,该对象不可进行重复使用,调用方需要重新创建一个对象
     *
     */
    public void executeTasks() {

        // The executed flag makes a second call fail instead of running against a released
        // executor.
        if (executed) {
            throw new IllegalStateException("This object cannot repeated use,please renew");
        }

        executed = true;


        // 线程消费
        while (!cancelled) {
            // pollFirst gives null once the list is empty, ending the loop. Example: A(child),
            // B(main), C(child) runs A on the executor, then B on the main thread, then C only
            // after B returns.
            TaskEntry task = pendingTasks.pollFirst();

            if (task == null) {
                break;
            }

            if (task.threadType == ThreadType.CHILD_THREAD) {
                executor.execute(task.runnable);
            } else {
                // 主线程任务也在单线程队列里排队：前面的任务完成后才投递，跑完才轮到下一个
                final Runnable mainTask = task.runnable;
                // The handler is captured locally because the field is nulled at the end of
                // executeTasks, before queued wrappers run.
                final Handler handler = mainHandler;
                executor.execute(() -> {
                    CountDownLatch done = new CountDownLatch(1);
                    handler.post(() -> {
                        try {
                            mainTask.run();
                        } finally {
                            // Counting down in finally releases the executor thread even if the
                            // main task throws.
                            done.countDown();
                        }
                    });
                    try {
                        done.await();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag so the executor can see that shutdownNow was
                        // called.
                        Thread.currentThread().interrupt();
                    }
                });
            }
        }

        // 已提交的任务继续执行，只释放引用
        if (executor != null) {
            // shutdown, unlike shutdownNow, lets already-queued tasks finish while refusing new
            // ones.
            executor.shutdown();
        }
        executor = null;
        mainHandler = null;
    }

    /**
     * 添加一个任务到队列（这是一个子线程中执行的任务）
     *
     * @return 自己
     */
    public TaskManager addChildTask(Runnable r) {
        return addTask(r, ThreadType.CHILD_THREAD);
    }

    /**
     * 添加一个任务到队列
     *
     * @param threadType 在哪个线程中执行
     * @return 自己
     */
    public TaskManager addTask(Runnable r, ThreadType threadType) {
        TaskEntry entry = new TaskEntry();
        entry.runnable = r;
        entry.threadType = threadType;
        // Tasks added after executeTasks are never run, since the list is drained only once.
        pendingTasks.add(entry);
        return this;
    }

    /**
     * 队列中任务条目 实体
     */
    public class TaskEntry {
        Runnable runnable;
        ThreadType threadType;
    }
}
