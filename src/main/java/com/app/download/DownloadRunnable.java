/*
 * Runs one HTTP download on a worker thread, writing the response body into a file in the
 * configured download directory and resuming from the task's finished byte count. run() opens the
 * file and the connection, records the save path, total size and MIME type, and reports the start.
 * It then copies the body in 10 KB chunks, reporting progress and speed to the DownloadManager.
 * pause(), resume() and stop() are called from other threads through volatile flags and this
 * object's monitor. I/O errors re-enter run's loop for a retry before the manager is told the
 * download failed.
 */
package com.app.download;

import android.text.TextUtils;

import com.app.util.FileCacheUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRunnable implements Runnable {

    private DownloadTask task;
    private DownloadManager manager;
    /**
     * Progress and speed are reported only after more than this many bytes have arrived since the
     * last report.
     */
    private static final long SPEED_SAMPLE_BYTES = 100 * 1024; // measure speed every n bytes received
    /**
     * These flags are volatile because a controlling thread sets them while the download thread
     * reads them in its copy loop.
     */
    private volatile boolean stopped;
    private volatile boolean paused;
    private String savePath;

    private int retryCount;

    DownloadRunnable(DownloadManager manager, DownloadTask task) {
        this.manager = manager;
        this.task = task;
        this.retryCount = 0;
    }

    /**
     * The file name comes from the URL and the folder from the manager's config. A missing folder
     * raises an IOException, which run treats like a network error and retries.
     */
    private RandomAccessFile openOutputFile() throws IOException {
        String name = FileCacheUtils.getFileName(task.getUrl());
        String dir = manager.getConfig().getDownloadDir();
        if (dir == null)
            throw new IOException("no storage for downloads");
        File file = new File(dir, name);
        if (!file.getParentFile().isDirectory()) {
            if (!file.getParentFile().mkdirs())
                throw new IOException("cannot create download folder");
        }
        file.exists();

        this.savePath = file.getAbsolutePath();
        // Mode "rw" opens an existing file without truncating it, so bytes from an earlier partial
        // download stay in place.
        RandomAccessFile outfile = new RandomAccessFile(file, "rw");

        // Resumes by writing from the byte count already finished, matching the Range header sent
        // in openConnection.
        if (task.getDownloadFinishedSize() != 0) {
            outfile.seek(task.getDownloadFinishedSize());
        }
        return outfile;
    }

    private HttpURLConnection openConnection() throws IOException {
        String url = task.getUrl();
        URL u = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) u.openConnection();
        connection.setConnectTimeout(30 * 1000);
        connection.setReadTimeout(30 * 1000);
        connection.setUseCaches(true);
        // The range is open-ended. For example, 5000 finished bytes produce "bytes=5000-", which
        // asks for byte 5000 through the end.
        if (task.getDownloadFinishedSize() != 0) {
            String range = "bytes=" + task.getDownloadFinishedSize() + "-";
            connection.setRequestProperty("Range", range);
        }
        return connection;
    }

    /**
     * Calling resume first wakes a thread blocked in wait(). It then writes its current buffer,
     * sees stopped at the loop test and reports onDownloadStopped.
     */
    void stop() {
        stopped = true;
        resume();
    }

    /**
     * Only the flag is set here. The download thread notices it after its next read returns and
     * then blocks.
     */
    void pause() {
        if (paused)
            return;
        paused = true;
    }

    void resume() {
        if (!paused)
            return;
        // The waiting thread rechecks paused under the same monitor before calling wait(). A
        // resume that clears the flag in between either prevents the wait, or its notify arrives
        // after the wait has begun.
        paused = false;
        synchronized (this) {
            notify();
        }
    }

    @Override
    public void run() {
        // Only the retry branches use continue; every other path returns after one pass.
        while (true) {

            RandomAccessFile out = null;
            HttpURLConnection connection = null;
            InputStream in = null;
            try {
                out = openOutputFile();
                connection = openConnection();

                connection.connect();
                // A server that ignores the range sends the whole body, so start over from zero.
                if (task.getDownloadFinishedSize() != 0
                        && connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    task.setDownloadFinishedSize(0);
                    out.setLength(0);
                    out.seek(0);
                }
                task.setDownloadSavePath(this.savePath);
                // The total size is filled only once. getContentLength returns -1 when the server
                // sends no length.
                if (task.getDownloadTotalSize() == 0) {
                    task.setDownloadTotalSize(connection.getContentLength());
                }

                if (TextUtils.isEmpty(task.getMimeType())) {
                    task.setMimeType(connection.getContentType());
                }

                task.setStatus(2);
                manager.onDownloadStart(task);

                in = connection.getInputStream();
                byte[] buffer = new byte[10240];
                // The counter starts at the resumed offset, so reported progress includes bytes
                // written in earlier runs.
                long total = task.getDownloadFinishedSize();
                long timeStamp = System.currentTimeMillis();
                long measureBytes = total;
                int len;
                while (!stopped && ((len = in.read(buffer)) != -1)) {
                    // The pause check sits after a read, so the chunk already read is written once
                    // the download resumes. onDownloadPaused is reported again on each wake that
                    // finds paused still set.
                    while (paused) {
                        manager.onDownloadPaused(task);
                        synchronized (this) {
                            try {
                                if (paused)
                                    this.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                // After an interrupt the inner loop rechecks paused and may wait
                                // again.
                                manager.onPauseInterrupted(task);
                            }
                        }
                    }
                    out.write(buffer, 0, len);
                    total += len;
                    long measureBytes2 = total - measureBytes;
                    // With full 10240-byte reads, a sample fires on the eleventh read: ten reads
                    // make exactly 102400, which is not greater. Speed is in bytes per second; for
                    // example, 112640 bytes over 500 ms gives 225280.
                    if (measureBytes2 > SPEED_SAMPLE_BYTES) {
                        long timeStamp2 = System.currentTimeMillis();
                        // at least 1 ms, so a fast sample does not divide by zero
                        long speed = measureBytes2 * 1000 / Math.max(timeStamp2 - timeStamp, 1);
                        timeStamp = timeStamp2;

                        task.setDownloadSpeed(speed);
                        task.setDownloadFinishedSize(total);
                        manager.onDownloadProgress(task);

                        measureBytes = total;
                    }
                }

                // This final report covers the bytes after the last sample, including a partial
                // chunk when the download was stopped.
                task.setDownloadFinishedSize(total);
                long timeStamp2 = System.currentTimeMillis();
                long speed = (total - measureBytes) * 1000 / Math.max(timeStamp2 - timeStamp, 1);
                task.setDownloadSpeed(speed);
                manager.onDownloadProgress(task);
                if (this.stopped) {
                    manager.onDownloadStopped(task);
                } else {
                    manager.onDownloadFinished(task);
                }

                // On success only the output file is closed here; the input stream and the
                // connection are closed in finally.
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            } catch (IOException e) {
                try {
                    if (out != null)
                        out.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
                // Because the test uses <=, a maximum of 3 allows retries at counts 0 through 3,
                // which is four retries after the first attempt.
                if (retryCount <= this.manager.getConfig().getMaxRetryCount()) {
                    retryCount++;
                    continue;
                }
                // A non-empty next URL resets the counter and loops again. openConnection reads
                // task.getUrl() afresh on each pass.
                if (!TextUtils.isEmpty(this.task.getNextUrl())) {
                    this.retryCount = 0;
                    continue;
                }
                // The failure is reported, then finally closes the stream and connection before
                // the return below.
                manager.onDownloadFailed(task);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null)
                    connection.disconnect();
            }
            return;
        }
    }

}
