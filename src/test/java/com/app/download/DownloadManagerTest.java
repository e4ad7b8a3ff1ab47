/*
 * Runs DownloadManager against a local com.sun HttpServer that serves a 300 KB byte pattern at
 * /soft/app.apk, then checks the listener calls, the task's final state and the saved bytes. setUp
 * gives RuntimeData the application context and registers roomy storage stats for the external
 * files folder before any task runs. download adds the task with a listener that logs each call
 * and counts down a latch on cancel, failure or success. On failure or success it also removes the
 * task from the manager. Any other path answers with the HttpServer's default 404.
 */
package com.app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.model.RuntimeData;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The update download: DownloadManager runs the task and reports it to the task's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadManagerTest {

    /**
     * setUp fills it with i mod 256, so a shifted or truncated copy fails the byte comparison.
     */
    private final byte[] apk = new byte[300 * 1024];
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RuntimeData.getInstance().setContext(app);
        // Registers 100000 total, free and available blocks for the external files folder, so the
        // download sees room; the last test overrides this with 100, 1 and 1.
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100000, 100000, 100000);
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        // Binds to loopback on port 0 so the system picks a free port; url() reads that port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/soft/app.apk", exchange -> {
            // Sends the exact length, 307200 bytes. It ignores any Range header and always answers
            // 200 with the full body.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the task and returns the listener calls, in order, once it ends. */
    private List<String> download(DownloadTask task) throws Exception {
        // The latch wait blocks the test thread, so the listener calls must arrive on another
        // thread, hence the synchronized list.
        List<String> calls = Collections.synchronizedList(new ArrayList<String>());
        CountDownLatch end = new CountDownLatch(1);
        DownloadManager.getInstance().addTask(task, new DownloadListener() {
            public void onDownloadStart(DownloadTask t) { calls.add("start"); }
            public void onDownloadResumed(DownloadTask t) { calls.add("resumed"); }
            public void onDownloadPaused(DownloadTask t) { calls.add("paused"); }
            public void onDownloadRetry(DownloadTask t) { calls.add("retry"); }
            public void onDownloadUpdated(DownloadTask t) { calls.add("updated"); }
            public void onDownloadCanceled(DownloadTask t) { calls.add("canceled"); end.countDown(); }
            public void onDownloadFailed(DownloadTask t) {
                calls.add("failed");
                // Removing the finished task keeps the singleton manager from holding it into the
                // next test.
                DownloadManager.getInstance().removeTask(t);
                end.countDown();
            }
            public void onDownloadSuccessed(DownloadTask t) {
                calls.add("success");
                DownloadManager.getInstance().removeTask(t);
                end.countDown();
            }
        });
        // Bounded at 20 seconds, so a download that never ends fails the test instead of hanging
        // it.
        assertTrue(end.await(20, TimeUnit.SECONDS));
        return calls;
    }

    @Test
    public void theFileIsSavedAndTheListenerToldOfProgressAndSuccess() throws Exception {
        DownloadTask task = new DownloadTask();
        task.setUrl(url("/soft/app.apk"));
        task.setName("V1.8.1");

        List<String> calls = download(task);

        assertEquals("start", calls.get(0));
        assertTrue(calls.contains("updated"));
        assertEquals("success", calls.get(calls.size() - 1));
        assertEquals(DownloadTask.STATUS_FINISHED, task.getStatus());
        assertEquals(apk.length, task.getDownloadFinishedSize());
        assertTrue(task.getFlag() > 0);
        File saved = new File(task.getDownloadSavePath());
        // The saved file is expected to take the last segment of the URL path, not the task name
        // V1.8.1.
        assertEquals("app.apk", saved.getName());
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aMissingFileIsRetriedThenFails() throws Exception {
        DownloadTask task = new DownloadTask();
        task.setUrl(url("/soft/missing.apk"));

        List<String> calls = download(task);

        // A 404 must give start, then four retries, then one failure, with no updated call in
        // between.
        assertEquals(Arrays.asList("start", "retry", "retry", "retry", "retry", "failed"), calls);
        assertEquals(DownloadTask.STATUS_FAILED, task.getStatus());
    }

    @Test
    public void aResumeThatTheServerAnswersWithTheWholeFileStartsOver() throws Exception {
        DownloadTask task = new DownloadTask();
        task.setUrl(url("/soft/app.apk"));
        // Claims 1000 bytes are already saved. The server ignores Range and sends all 307200 bytes
        // with status 200, and the saved file must equal them exactly, not 1000 stale bytes
        // followed by the whole body.
        task.setDownloadFinishedSize(1000);

        List<String> calls = download(task);

        assertEquals("success", calls.get(calls.size() - 1));
        assertArrayEquals(apk, Files.readAllBytes(new File(task.getDownloadSavePath()).toPath()));
    }

    @Test
    public void withoutRoomOnTheStorageTheDownloadFails() throws Exception {
        // 100 blocks in total but a single free and available block, far too little for the 300 KB
        // file.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 100, 1, 1);
        DownloadTask task = new DownloadTask();
        task.setUrl(url("/soft/app.apk"));

        List<String> calls = download(task);

        assertEquals("failed", calls.get(calls.size() - 1));
    }
}
