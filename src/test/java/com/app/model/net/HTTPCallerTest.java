/*
 * Runs HTTPCaller against a local ApiServer that answers from the files in stubs/server/data and
 * records each request it gets. Each test starts a server on a free port, points RuntimeData at it
 * through the system property and rebuilds RuntimeData. Answer records the result and whether it
 * came on the main thread, and await idles the main looper until it does. The tests cover an
 * encrypted POST with headers, a file upload, and null results for an error status, an unreachable
 * server and a body that is not JSON.
 */
package com.app.model.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.app.controller.RequestDataCallback;
import com.app.model.AppConfig;
import com.app.model.RuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/** Requests go through HTTPCaller to the API stand-in and their answers come back to the callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HTTPCallerTest {

    private ApiServer server;

    /** What a callback received, and whether on the main thread. */
    private static class Answer<T> extends RequestDataCallback<T> {
        boolean called;
        boolean onMainThread;
        T result;

        @Override
        public void dataCallback(T data) {
            called = true;
            // Shows whether the result was delivered on the UI thread.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            result = data;
        }

        /**
         * Robolectric's main looper runs posted work only when idled, so this idles it every 10 ms
         * for up to ten seconds. The assertion fails the test if no answer arrived.
         */
        Answer<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (!called && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("the callback was called", called);
            return this;
        }
    }

    @Before
    public void startServerAndApp() throws Exception {
        // Port 0 gets a free port. The server is given the same area code that init puts in the
        // app config.
        server = new ApiServer(new File("stubs/server/data"), AppConstants.areaCode).start(0);
        // Set before init, because RuntimeData reads the server address from this property when it
        // is initialised.
        System.setProperty(RuntimeData.SERVER_PROPERTY, server.getUrl());
        init();
    }

    /** As the app's start does it: the config that ProjectApplication fills, then RuntimeData.init. */
    public static void init() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(app);
        config.ip = AppConstants.ip;
        config.xCode = AppConstants.xCode;
        config.api_version = AppConstants.apiVersion;
        config.isEncryption = AppConstants.encryptionEnabled;
        config.area = AppConstants.areaCode;
        // A new instance replaces the earlier one, so each call acts as a fresh start of the app
        // while still reading what earlier instances stored.
        RuntimeData.setInstance(new RuntimeData());
        RuntimeData.getInstance().init(app, config);
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so later tests do not point at a stopped server.
        System.clearProperty(RuntimeData.SERVER_PROPERTY);
    }

    @Test
    public void aPostArrivesWithTheAppsParamsAndItsAnswerReachesTheCallbackParsedOnTheMainThread() throws Exception {
        // Set before posting, so the request has to carry it as the sid header.
        RuntimeData.getInstance().setSid("42abc");
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("hardware", "ranchu"));
        params.add(new NameValuePair("wh", "1080*2340"));
        Answer<GeneralResultP> answer = new Answer<>();
        HTTPCaller.Instance().post(GeneralResultP.class, RuntimeData.getInstance().getURL("/api/devices/active"), params, answer);

        answer.await();
        // The server was started fresh for this test, so its first recorded request is this POST.
        ApiServer.Request request = server.getRequests().get(0);
        assertEquals("/api/devices/active", request.path);
        assertTrue("the params went DES-encrypted with the area key", request.encrypted);
        assertEquals("ranchu", request.params.get("hardware"));
        assertEquals("1080*2340", request.params.get("wh"));
        assertEquals("42abc", request.headers.get("sid"));
        assertEquals(AppConstants.xCode, request.headers.get("code"));
        assertTrue(answer.onMainThread);
        // The sid and stable version checked below are the values in the stub answer for this
        // path.
        assertTrue(answer.result.isErrorNone());
        assertEquals("u10001a7c2e9f41", answer.result.getSid());
        assertEquals(75, answer.result.getAndroid_stable_version());
    }

    @Test
    public void postFileSendsTheFileAndTheOtherParams() throws Exception {
        File picture = File.createTempFile("ocr", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("search_id", "7"));
        // The true flag marks this value as the path of a file to upload, not as text.
        params.add(new NameValuePair("ocr_image", picture.getPath(), true));
        Answer<GeneralResultP> answer = new Answer<>();
        HTTPCaller.Instance().postFile(GeneralResultP.class, RuntimeData.getInstance().getURL("/api/ocr/update_ocr_image"), params, answer);

        answer.await();
        ApiServer.Request request = server.getRequests().get(0);
        assertEquals("/api/ocr/update_ocr_image", request.path);
        assertEquals("7", request.params.get("search_id"));
        assertTrue(request.encrypted);
        // The server records a file part as its name followed by its size in bytes.
        assertEquals(picture.getName() + " (3 bytes)", request.params.get("ocr_image"));
        assertTrue("a path without its file gives the plain success", answer.result.isErrorNone());
    }

    @Test
    public void anErrorStatusOrADeadServerGivesNull() throws Exception {
        Answer<GeneralResultP> notFound = new Answer<>();
        HTTPCaller.Instance().get(GeneralResultP.class, RuntimeData.getInstance().getURL("/no/such/page"), notFound);
        // The path does not exist on the server, so the callback still runs but gets null.
        assertNull(notFound.await().result);

        // A second server is started only to get a port that is already closed when the request is
        // made.
        ApiServer gone = new ApiServer(new File("stubs/server/data"), null).start(0);
        String deadUrl = gone.getUrl() + "/api/users/info";
        gone.stop();
        Answer<GeneralResultP> dead = new Answer<>();
        HTTPCaller.Instance().get(GeneralResultP.class, deadUrl, dead);
        assertNull(dead.await().result);
        // Even the connection failure is reported on the main thread.
        assertTrue(dead.onMainThread);
    }

    @Test
    public void anAnswerThatIsNoJsonGivesNull() throws Exception {
        // A temporary data folder holding api/broken.json with HTML in it makes the server answer
        // /api/broken with a body that cannot be parsed as JSON.
        File data = Files.createTempDirectory("api").toFile();
        new File(data, "api").mkdirs();
        Files.write(new File(data, "api/broken.json").toPath(), "<html>".getBytes());
        ApiServer broken = new ApiServer(data, null).start(0);
        try {
            Answer<GeneralResultP> answer = new Answer<>();
            HTTPCaller.Instance().get(GeneralResultP.class, broken.getUrl() + "/api/broken", answer);
            assertNull(answer.await().result);
            assertEquals("/api/broken", broken.getRequests().get(0).path);
        } finally {
            // Stopped in finally, so a failed assertion still frees the port.
            broken.stop();
        }
    }
}
