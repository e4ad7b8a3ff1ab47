/*
 * Checks that calls on the product API facade reach a local ApiServer with the expected path and
 * params. Each test starts the server, points the app at it through a system property, and reads
 * server.getRequests() once the callback has arrived. Answer records what a RequestDataCallback
 * received and runs the main looper while it waits, so callbacks posted there can run. Each test
 * must call startApp before it touches the api field, and stopServer clears the property so a
 * later test that sets no server really sees none.
 */
package com.app.baseproduct.controller.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.NotesP;
import com.app.baseproduct.model.protocol.OrderListP;
import com.app.baseproduct.model.protocol.RankInfoP;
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
import java.util.Arrays;

import server.ApiServer;

/** The API facade's calls reach the API server stand-in at their paths, with their params. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseProductApiImplTest {

    /**
     * A new server is built for each test by startServer; tests read its recorded requests by
     * index, in the order the calls were made.
     */
    private ApiServer server;
    /**
     * Set only by startApp, so it stays null until a test calls that.
     */
    private BaseProductApi api;

    /** What a callback received. */
    private static class Answer<T> extends RequestDataCallback<T> {
        /**
         * Stays false when a call returns without calling back, and the no-server test relies on
         * that.
         */
        boolean called;
        T result;

        @Override
        public void dataCallback(T data) {
            called = true;
            result = data;
        }

        /**
         * Polls for up to 10 seconds; each round runs pending main-looper tasks, then sleeps 10 ms
         * so the request can progress. On timeout assertTrue fails the test instead of returning a
         * half-filled Answer. It returns itself so the call can be chained.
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
    public void startServer() throws Exception {
        // Reads the responses from stubs/server/data, relative to the test's working directory,
        // and passes the app's area code.
        server = new ApiServer(new File("stubs/server/data"), AppConstants.areaCode).start(0);
    }

    @After
    public void stopServer() {
        server.stop();
        // System properties last for the whole JVM, so without this one test's server URL would
        // leak into the next.
        System.clearProperty(RuntimeData.SERVER_PROPERTY);
    }

    /** As the app's start does it, with the server setting given or not. */
    private void startApp(String serverUrl) {
        // A null serverUrl leaves the property unset, which is how the no-server test starts the
        // app.
        if (serverUrl != null) {
            System.setProperty(RuntimeData.SERVER_PROPERTY, serverUrl);
        }
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(app);
        config.ip = AppConstants.ip;
        config.xCode = AppConstants.xCode;
        config.api_version = AppConstants.apiVersion;
        config.isEncryption = AppConstants.encryptionEnabled;
        config.area = AppConstants.areaCode;
        // A new RuntimeData is installed before init, so init runs on an instance that no earlier
        // test touched.
        RuntimeData.setInstance(new RuntimeData());
        RuntimeData.getInstance().init(app, config);
        api = ControllerFactory.getPresenter();
    }

    @Test
    public void aListAsksForThePageAfterTheOneItHoldsAndStartsOverAfterTheLast() throws Exception {
        startApp(server.getUrl());
        OrderListP held = new OrderListP();
        // Holding page 2 of 5, the next request must ask for page 3.
        held.setCurrent_page(2);
        held.setTotal_page(5);
        Answer<OrderListP> next = new Answer<>();
        api.getOrderList(held, "1", next);
        next.await();

        ApiServer.Request request = server.getRequests().get(0);
        assertEquals("/api/orders/list_v2", request.path);
        assertEquals("3", request.params.get("page"));
        assertEquals("1", request.params.get("type"));
        assertTrue(next.result.isErrorNone());

        // Page 5 of 5 is the last, so the next request is expected to wrap back to page 1.
        held.setCurrent_page(5);
        Answer<OrderListP> again = new Answer<>();
        api.getOrderList(held, "1", again);
        again.await();
        assertEquals("1", server.getRequests().get(1).params.get("page"));
    }

    @Test
    public void aPostSendsItsParamsAndLeavesOutAnEmptyOptionalOne() throws Exception {
        startApp(server.getUrl());
        Answer<NotesP> withData = new Answer<>();
        // The third argument fills param_data. The second call passes an empty string, which must
        // leave the key out entirely instead of sending it blank.
        api.createNote("12", "remember this", "p=1", withData);
        withData.await();
        Answer<NotesP> without = new Answer<>();
        api.createNote("13", "and this", "", without);
        without.await();

        ApiServer.Request first = server.getRequests().get(0);
        assertEquals("/api/user_notes/create_note", first.path);
        assertEquals("12", first.params.get("chapter_question_id"));
        assertEquals("remember this", first.params.get("describe"));
        assertEquals("p=1", first.params.get("param_data"));
        assertFalse(server.getRequests().get(1).params.containsKey("param_data"));
        assertTrue(withData.result.isErrorNone());
    }

    @Test
    public void anUploadSendsEachPictureUnderItsPlaceInTheList() throws Exception {
        startApp(server.getUrl());
        // Two real files of 3 and 2 bytes; the empty middle entry means there is no picture at
        // place 2.
        File first = File.createTempFile("correction", ".jpg");
        Files.write(first.toPath(), new byte[]{1, 2, 3});
        File third = File.createTempFile("correction", ".jpg");
        Files.write(third.toPath(), new byte[]{4, 5});
        Answer<GeneralResultP> answer = new Answer<>();
        api.updateCorrection("99", Arrays.asList(first.getPath(), "", third.getPath()), answer);
        answer.await();

        ApiServer.Request request = server.getRequests().get(0);
        assertEquals("/api/chapter_questions/update_correction", request.path);
        assertEquals("99", request.params.get("correction_question_id"));
        // The server records each uploaded file as its name plus its byte count. Keys are numbered
        // from 1 by list position, so the skipped second entry leaves no correction_image2, while
        // the third file still gets index 3.
        assertEquals(first.getName() + " (3 bytes)", request.params.get("correction_image1"));
        assertFalse(request.params.containsKey("correction_image2"));
        assertEquals(third.getName() + " (2 bytes)", request.params.get("correction_image3"));
        assertTrue(answer.result.isErrorNone());
    }

    @Test
    public void withNoServerSetACallReturnsWithoutCallingBack() throws Exception {
        startApp(null);
        Answer<OrderListP> answer = new Answer<>();
        // A null held list is passed. With no server property set, the call must neither call back
        // nor reach the server.
        api.getOrderList(null, "1", answer);
        // Uses a fixed 20 rounds of about 10 ms instead of await, because await would fail the
        // test when no callback arrives.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(answer.called);
        assertNull(answer.result);
        assertTrue(server.getRequests().isEmpty());
    }

    @Test
    public void recommendedFriendsAskForThePageAfterTheOneHeld() throws Exception {
        startApp(server.getUrl());
        // Holding page 1 of 3, page 2 is asked for; the test also expects a page size of 20.
        RankInfoP held = new RankInfoP();
        held.setCurrent_page(1);
        held.setTotal_page(3);
        Answer<RankInfoP> answer = new Answer<>();
        api.loadRecommendFriends(held, answer);
        answer.await();

        ApiServer.Request request = server.getRequests().get(0);
        assertEquals("/api/users/recommend_more_friend", request.path);
        assertEquals("2", request.params.get("page"));
        assertEquals("20", request.params.get("per_page"));
    }

    @Test
    public void aCorrectionRemarkArrivesWhole() throws Exception {
        startApp(server.getUrl());
        Answer<GeneralResultP> answer = new Answer<>();
        // Goes through UserControllerImpl directly, not the facade. The remark mixes an ampersand,
        // a hash and non-ASCII text, so it only arrives whole if the request encodes it properly.
        UserControllerImpl.getInstance().chapterQuestionsCorrection("2", "7", "选项B & C #错", answer);
        answer.await();

        ApiServer.Request request = server.getRequests().get(0);
        assertEquals("/api/chapter_questions/correction", request.path);
        assertEquals("选项B & C #错", request.params.get("remark"));
    }
}
